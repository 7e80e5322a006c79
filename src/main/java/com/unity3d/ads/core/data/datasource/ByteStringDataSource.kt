/*
 * get suspends until the store emits its current bytes and takes just that first value; set
 * replaces the stored bytes outright, ignoring what was there before.
 */
package com.unity3d.ads.core.data.datasource

import androidx.datastore.core.DataStore
import com.google.protobuf.ByteString
import kotlinx.coroutines.flow.first

/** Reads and writes the bytes of one DataStore. */
class ByteStringDataSource(private val dataStore: DataStore<ByteString>) {
    suspend fun get(): ByteString = dataStore.data.first()

    suspend fun set(data: ByteString) {
        dataStore.updateData { data }
    }
}
