/*
 * Exercises the DeviceInfo, Storage and privacy functions through SdkTest.invoke. Results are
 * compared with Robolectric's device and with values written just before the call. Storage is
 * checked as separate PUBLIC and PRIVATE stores, where write saves the keys held in memory and
 * read restores them.
 */
package com.unity3d.services.core.di

import android.media.AudioManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DeviceStoragePrivacyFunctionsTest : SdkTest() {
    @Test
    fun deviceInfoIsReadFromTheDevice() {
        context.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        val metrics = context.resources.displayMetrics
        // Robolectric's default active network is a connected mobile one, which is reported as
        // cellular.
        assertEquals("cellular", invoke("core.api.DeviceInfo.getConnectionType"))
        assertEquals(5, invoke("core.api.DeviceInfo.getDeviceVolume"))
        // 15 is the music stream's maximum in Robolectric's AudioManager, and 5 is the volume set
        // above.
        assertEquals(15, invoke("core.api.DeviceInfo.getDeviceMaxVolume"))
        assertEquals(metrics.heightPixels, invoke("core.api.DeviceInfo.getScreenHeight"))
        assertEquals(metrics.widthPixels, invoke("core.api.DeviceInfo.getScreenWidth"))
    }

    @Test
    fun storageKeepsEachTypeApartAndRestoresWhatItWrote() {
        invoke("core.api.Storage.set", "PUBLIC", "a", 1)
        invoke("core.api.Storage.set", "PUBLIC", "b", "two")
        invoke("core.api.Storage.set", "PRIVATE", "c", true)
        assertEquals("two", invoke("core.api.Storage.get", "PUBLIC", "b"))
        // Keys come back as a JSON array, and only PUBLIC's a and b appear, not PRIVATE's c.
        assertEquals("[\"a\",\"b\"]", invoke("core.api.Storage.getKeys", "PUBLIC").toString())
        invoke("core.api.Storage.delete", "PUBLIC", "b")
        assertThrows(NoSuchElementException::class.java) { invoke("core.api.Storage.get", "PUBLIC", "b") }
        // write saves PUBLIC after b was deleted, so clearing the memory and then reading brings
        // back a alone.
        invoke("core.api.Storage.write", "PUBLIC")
        invoke("core.api.Storage.clear", "PUBLIC")
        assertEquals("[]", invoke("core.api.Storage.getKeys", "PUBLIC").toString())
        invoke("core.api.Storage.read", "PUBLIC")
        assertEquals(1, invoke("core.api.Storage.get", "PUBLIC", "a"))
        assertEquals(true, invoke("core.api.Storage.get", "PRIVATE", "c"))
        // SHARED is not a storage type, so the call is rejected.
        assertThrows(IllegalArgumentException::class.java) { invoke("core.api.Storage.get", "SHARED", "a") }
    }

    @Test
    fun privacySettersAreReadBackByTheirGetters() {
        invoke("ads.api.AdViewer.setPrivacyFsm", "fsm-state")
        invoke("ads.api.AdViewer.setPrivacyPayload", "payload")
        invoke("ads.api.AdViewer.setPrivacyAllowedPii", JSONObject().put("idfa", true))
        assertEquals("fsm-state", invoke("ads.api.AdViewer.getPrivacyFsm"))
        assertEquals("payload", invoke("ads.api.AdViewer.getPrivacyPayload"))
        assertEquals("{\"idfa\":true}", invoke("ads.api.AdViewer.getPrivacyAllowedPii").toString())
    }

    @Test
    fun anUnknownLocationIsAnError() {
        assertThrows(IllegalArgumentException::class.java) { invoke("ads.api.AdViewer.unknown") }
    }
}
