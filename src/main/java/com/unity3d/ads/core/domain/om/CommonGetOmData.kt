/*
 * Reports an ad's session state as JSON, keyed by the same opportunityId it looks the state up
 * with.
 */
package com.unity3d.ads.core.domain.om

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import org.json.JSONObject

class CommonGetOmData(private val openMeasurementRepository: AndroidOpenMeasurementRepository) : GetOmData {
    /**
     * Example: opportunityId "op1" gives {"opportunityId":"op1","sessionState":<state for "op1">};
     * org.json drops a key whose value is null.
     */
    operator fun invoke(adObject: AdObject): JSONObject = JSONObject()
        .put("opportunityId", adObject.opportunityId)
        .put("sessionState", openMeasurementRepository.getSessionState(adObject.opportunityId))
}
