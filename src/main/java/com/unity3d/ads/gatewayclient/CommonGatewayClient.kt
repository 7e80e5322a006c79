/*
 * Serializes a UniversalRequest to bytes and POSTs them with HttpClient to the URL held in a JVM
 * system property. It then parses the reply body as a UniversalResponse and passes it to the
 * response handler before answering it.
 */
package com.unity3d.ads.gatewayclient

import com.unity3d.ads.core.domain.HandleAndroidGatewayUniversalResponse
import com.unity3d.services.core.network.core.HttpClient
import gateway.v1.UniversalRequestOuterClass.UniversalRequest
import gateway.v1.UniversalRequestOuterClass.UniversalResponse

/** Sends the SDK's requests to the gateway whose address the setting [GATEWAY_URL] gives. */
class CommonGatewayClient(
    private val httpClient: HttpClient,
    private val handleGatewayUniversalResponse: HandleAndroidGatewayUniversalResponse,
) : GatewayClient {
    suspend fun request(request: UniversalRequest): UniversalResponse {
        // An unset property throws IllegalStateException before any network call is made.
        val url = checkNotNull(System.getProperty(GATEWAY_URL)) { "$GATEWAY_URL is not set" }
        val response = UniversalResponse.parseFrom(httpClient.execute(url, request.toByteArray()))
        // The handler runs before the caller gets the response; if it throws, request throws too.
        handleGatewayUniversalResponse(response)
        return response
    }

    companion object {
        const val GATEWAY_URL = "gateway.url"
    }
}
