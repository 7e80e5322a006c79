/*
 * Checks that the named ByteStringDataSource stores fill themselves on first read. idfi.pb and
 * auid.pb take a value left in the old SharedPreferences and remove it there. An empty idfi.pb
 * gets a fresh UUID, and glinfo.pb gets the GL renderer string. Each store is fetched from Koin by
 * its name and decoded as UTF-8.
 */
package com.unity3d.services.core.di

import android.content.Context
import android.opengl.GLES20
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.koin.core.qualifier.named
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

class DataMigrationsTest : SdkTest() {
    @Test
    fun anInstallIdLeftInThePreferencesMovesIntoIdfi() = assertMoved("unityads-installinfo", "install_id", "idfi.pb")

    @Test
    fun anAuidLeftInThePreferencesMovesIntoAuid() = assertMoved("supersonic_shared_preferen", "auid", "auid.pb")

    @Test
    fun anEmptyIdfiGetsANewId() {
        // fromString throws unless the new id parses as a UUID, which is the whole check.
        UUID.fromString(read("idfi.pb"))
    }

    @Test
    fun aFilledIdfiKeepsItsOwnId() {
        preferences("unityads-installinfo").edit().putString("install_id", "left-over").commit()
        // The store's file already holds bytes, so the left-over preference is not moved over
        // them.
        File(context.filesDir, "idfi.pb").writeText("own-id")
        assertEquals("own-id", read("idfi.pb"))
    }

    @Test
    @Config(shadows = [ShadowRenderer::class])
    fun anEmptyGlInfoGetsTheDevicesRenderer() = assertEquals("Test Renderer", read("glinfo.pb"))

    private fun assertMoved(preferencesName: String, key: String, store: String) {
        preferences(preferencesName).edit().putString(key, "id-from-preferences").commit()
        assertEquals("id-from-preferences", read(store))
        assertFalse(preferences(preferencesName).contains(key))
    }

    private fun preferences(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun read(store: String) =
        runBlocking { koin.get<ByteStringDataSource>(named(store)).get().toStringUtf8() }
}

/** The device's GPU, which Robolectric does not have. */
@Implements(GLES20::class)
class ShadowRenderer {
    companion object {
        @JvmStatic
        @Implementation
        fun glGetString(name: Int) = if (name == GLES20.GL_RENDERER) "Test Renderer" else null
    }
}
