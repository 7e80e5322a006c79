/*
 * Sends a refresh request built from the ad through the gateway, writes the returned ad data onto
 * the ad and returns it. If the request throws, the ad keeps its old data.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.gatewayclient.CommonGatewayClient

/** Fetches fresh ad data for the ad from the gateway and keeps it in the ad. */
class AndroidRefresh(
    private val getAdDataRefreshRequest: GetAndroidAdDataRefreshRequest,
    private val gatewayClient: CommonGatewayClient,
) : Refresh {
    suspend operator fun invoke(adObject: AdObject): String {
        val adData = gatewayClient.request(getAdDataRefreshRequest(adObject)).adDataRefreshResponse
        adObject.adData = adData
        return adData
    }
}
