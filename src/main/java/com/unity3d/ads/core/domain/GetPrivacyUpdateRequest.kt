/*
 * Puts the version and content into a privacy update and wraps it in a new universal request,
 * setting no other field.
 */
package com.unity3d.ads.core.domain

import gateway.v1.UniversalRequestOuterClass.PrivacyUpdate
import gateway.v1.UniversalRequestOuterClass.UniversalRequest

class GetPrivacyUpdateRequest {
    operator fun invoke(version: Int, content: String): UniversalRequest = UniversalRequest.newBuilder()
        .setPrivacyUpdateRequest(PrivacyUpdate.newBuilder().setVersion(version).setContent(content))
        .build()
}
