/*
 * Drives the AdViewer functions through SdkTest.invoke, which passes each location and its
 * arguments to the handler built for SdkTest's AdObject. The tests then check the effects on the
 * repositories taken from Koin, on the activities the app starts, on the file cache and on the
 * OMID session state.
 */
package com.unity3d.services.core.di

import android.content.Intent
import com.sun.net.httpserver.HttpServer
import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AdSessionCacheOmidFunctionsTest : SdkTest() {
    @Test
    fun adContextShowsTheUpdatedTokenAndTheCampaignIsMarkedShown() {
        // updateTrackingToken replaces token-1 from SdkTest's AdObject, while the other three
        // context fields come straight from that object.
        invoke("ads.api.AdViewer.updateTrackingToken", "token-2")
        invoke("ads.api.AdViewer.markCampaignStateAsShown")
        val adContext = invoke("ads.api.AdViewer.getAdContext") as JSONObject
        assertEquals("opportunity-1", adContext.getString("opportunityId"))
        assertEquals("placement-1", adContext.getString("placementId"))
        assertEquals("ad-data-1", adContext.getString("adData"))
        assertEquals("token-2", adContext.getString("trackingToken"))
        // isShown is keyed by the AdObject's opportunity id.
        assertTrue(koin.get<AndroidCampaignRepository>().isShown("opportunity-1"))
    }

    @Test
    fun sessionTokenAndBannerImpressionCountComeFromTheSession() {
        val session = koin.get<AndroidSessionRepository>()
        // The handler reads this repository, so the token set here is the one getSessionToken
        // returns.
        session.sessionToken = "session-1"
        assertEquals("session-1", invoke("ads.api.AdViewer.getSessionToken"))
        invoke("ads.api.AdViewer.incrementBannerImpressionCount")
        invoke("ads.api.AdViewer.incrementBannerImpressionCount")
        assertEquals(2, session.bannerImpressionCount)
    }

    @Test
    fun openUrlStartsTheDevicesViewer() {
        invoke("ads.api.AdViewer.openUrl", "https://example.com/offer")
        // Robolectric records the started intent instead of launching anything, and
        // nextStartedActivity returns it.
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/offer", intent.dataString)
        assertThrows(IllegalArgumentException::class.java) { invoke("ads.api.AdViewer.openUrl", "") }
    }

    @Test
    fun downloadFetchesTheFileIntoTheCache() {
        // Port 0 lets the system pick a free loopback port, which is read back through
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/video.mp4") { exchange ->
            exchange.sendResponseHeaders(200, 5)
            exchange.responseBody.use { it.write("video".toByteArray()) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/video.mp4"
            assertEquals(false, invoke("ads.api.AdViewer.isFileCached", url))
            // download returns the local path of the stored file, and from then on isFileCached is
            // true for that URL.
            val path = invoke("ads.api.AdViewer.download", url) as String
            assertEquals("video", File(path).readText())
            assertEquals(true, invoke("ads.api.AdViewer.isFileCached", url))
            val missing = "http://127.0.0.1:${server.address.port}/missing.mp4"
            // No context serves /missing.mp4, so HttpServer answers 404, download throws
            // IOException and nothing is cached.
            assertThrows(IOException::class.java) { invoke("ads.api.AdViewer.download", missing) }
            assertFalse(invoke("ads.api.AdViewer.isFileCached", missing) as Boolean)
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun omidSessionGoesFromStartThroughImpressionToFinish() {
        // The session must go start, impression, finish: an impression before the start throws,
        // and so does a second finish.
        assertThrows(IllegalStateException::class.java) { invoke("ads.api.AdViewer.omidImpression") }
        invoke("ads.api.AdViewer.omidStartSession")
        invoke("ads.api.AdViewer.omidImpression")
        assertEquals("impression", (invoke("ads.api.AdViewer.omidGetData") as JSONObject).getString("sessionState"))
        invoke("ads.api.AdViewer.omidFinishSession")
        assertEquals("finished", (invoke("ads.api.AdViewer.omidGetData") as JSONObject).getString("sessionState"))
        assertThrows(IllegalStateException::class.java) { invoke("ads.api.AdViewer.omidFinishSession") }
    }
}
