/*
 * Resolves the JsonStorage that Koin registered under the given name. A name with no definition
 * throws IllegalArgumentException rather than returning null.
 */
package com.unity3d.ads.core.data.manager

import com.unity3d.services.core.di.IServiceComponent
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.qualifier.named

/** Finds the "PUBLIC" or "PRIVATE" JsonStorage by its name. */
class AndroidStorageManager : StorageManager, IServiceComponent {
    fun getStorage(type: String): JsonStorage =
        getKoin().getOrNull(named(type)) ?: throw IllegalArgumentException("Unknown storage type: $type")
}
