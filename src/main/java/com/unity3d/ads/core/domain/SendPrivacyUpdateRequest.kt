/*
 * Builds the privacy update request, sends it through the gateway client and returns only the
 * privacy update part of the response.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.gatewayclient.CommonGatewayClient
import gateway.v1.UniversalRequestOuterClass.PrivacyUpdate

class SendPrivacyUpdateRequest(
    private val getPrivacyUpdateRequest: GetPrivacyUpdateRequest,
    private val gatewayClient: CommonGatewayClient,
) {
    suspend operator fun invoke(version: Int, content: String): PrivacyUpdate =
        gatewayClient.request(getPrivacyUpdateRequest(version, content)).privacyUpdateResponse
}
