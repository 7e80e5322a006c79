/*
 * Builds a universal request holding only an ad-data refresh keyed by the ad's opportunity id;
 * placement, token and ad data are left out.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject
import gateway.v1.UniversalRequestOuterClass.AdDataRefreshRequest
import gateway.v1.UniversalRequestOuterClass.UniversalRequest

class GetAndroidAdDataRefreshRequest : GetAdDataRefreshRequest {
    operator fun invoke(adObject: AdObject): UniversalRequest = UniversalRequest.newBuilder()
        .setAdDataRefreshRequest(AdDataRefreshRequest.newBuilder().setOpportunityId(adObject.opportunityId))
        .build()
}
