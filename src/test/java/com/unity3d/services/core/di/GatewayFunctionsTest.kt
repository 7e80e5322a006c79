/*
 * Checks the AdViewer functions that send UniversalRequest messages to the ad gateway, with
 * GatewayStandIn serving on loopback and recording each request it reads. The gateway address
 * comes from the CommonGatewayClient.GATEWAY_URL system property, set before each test, and the
 * server is closed after it.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.gatewayclient.CommonGatewayClient
import gateway.standin.GatewayStandIn
import java.io.IOException
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test

class GatewayFunctionsTest : SdkTest() {
    private val gateway = GatewayStandIn()

    @Before
    fun pointAtTheGateway() {
        System.setProperty(CommonGatewayClient.GATEWAY_URL, gateway.url)
    }

    @After
    fun closeTheGateway() = gateway.close()

    @Test
    fun operativeEventReachesTheGatewayWhichIssuesTheSessionToken() {
        invoke("ads.api.AdViewer.sendOperativeEvent", "ad shown")
        assertEquals("ad shown", gateway.received.single().operativeEvent)
        // 36 is the length of a UUID string, which GatewayStandIn returns as the session token on
        // every reply.
        assertEquals(36, (invoke("ads.api.AdViewer.getSessionToken") as String).length)
    }

    @Test
    fun diagnosticEventReachesTheGateway() {
        invoke("ads.api.AdViewer.sendDiagnosticEvent", "webview crashed")
        invoke("ads.api.AdViewer.sendDiagnosticEvent", "webview reloaded")
        // Each call sends its own request carrying one diagnostic event, so two calls give two
        // one-item lists in order.
        assertEquals(listOf(listOf("webview crashed"), listOf("webview reloaded")), gateway.received.map { it.diagnosticEventsList })
    }

    @Test
    fun privacyUpdateAnswersTheGatewaysReply() {
        val reply = invoke("ads.api.AdViewer.sendPrivacyUpdateRequest", 3, "consent") as JSONObject
        assertEquals(3, gateway.received.single().privacyUpdateRequest.version)
        // GatewayStandIn echoes the privacy update it received, so version 3 and the content come
        // back.
        assertEquals("{\"version\":3,\"content\":\"consent\"}", reply.toString())
    }

    @Test
    fun refreshAdDataKeepsTheGatewaysAdDataInTheAd() {
        assertEquals("ad data for opportunity-1", invoke("ads.api.AdViewer.refreshAdData"))
        assertEquals("opportunity-1", gateway.received.single().adDataRefreshRequest.opportunityId)
        assertEquals("ad data for opportunity-1", (invoke("ads.api.AdViewer.getAdContext") as JSONObject).getString("adData"))
    }

    @Test
    fun anUnreachableGatewayIsAnError() {
        gateway.close()
        assertThrows(IOException::class.java) { invoke("ads.api.AdViewer.refreshAdData") }
        // After the failed refresh, the AdObject keeps its original ad data.
        assertEquals("ad-data-1", adObject.adData)
    }
}
