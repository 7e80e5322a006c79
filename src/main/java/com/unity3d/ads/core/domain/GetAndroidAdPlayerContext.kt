/*
 * Copies the ad's four fields into a new JSONObject under fixed keys. The mutable fields are read
 * at call time, so later changes to the ad do not reach an object already built.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject
import org.json.JSONObject

/** The context that the ad viewer gets for its ad. */
class GetAndroidAdPlayerContext {
    operator fun invoke(adObject: AdObject): JSONObject = JSONObject()
        .put("opportunityId", adObject.opportunityId)
        .put("placementId", adObject.placementId)
        .put("adData", adObject.adData)
        .put("trackingToken", adObject.trackingToken)
}
