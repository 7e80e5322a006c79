/*
 * Copies a response's session token into the session repository only when it is non-empty, so an
 * empty token keeps the previous one rather than clearing it.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import gateway.v1.UniversalRequestOuterClass.UniversalResponse

class HandleAndroidGatewayUniversalResponse(
    private val sessionRepository: AndroidSessionRepository,
) : HandleGatewayUniversalResponse {
    operator fun invoke(response: UniversalResponse) {
        if (response.sessionToken.isNotEmpty()) sessionRepository.sessionToken = response.sessionToken
    }
}
