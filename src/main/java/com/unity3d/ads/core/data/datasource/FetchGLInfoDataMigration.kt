/*
 * Migrates only when the stored bytes are empty, replacing them with the renderer read, and has
 * nothing to clean up. An empty read leaves the check true, so the next DataStore start tries
 * again.
 */
package com.unity3d.ads.core.data.datasource

import androidx.datastore.core.DataMigration
import com.google.protobuf.ByteString
import com.unity3d.ads.core.domain.GetAndroidOpenGLRendererInfo

/** Fills an empty glinfo.pb with the device's renderer information. */
class FetchGLInfoDataMigration(
    private val getOpenGLRendererInfo: GetAndroidOpenGLRendererInfo,
) : DataMigration<ByteString> {
    override suspend fun shouldMigrate(currentData: ByteString) = currentData.isEmpty

    override suspend fun migrate(currentData: ByteString) = getOpenGLRendererInfo()

    override suspend fun cleanUp() = Unit
}
