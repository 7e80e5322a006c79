/*
 * Finishes the session for the ad's opportunity id. It throws IllegalStateException unless that
 * session is started or has already had its impression.
 */
package com.unity3d.ads.core.domain.om

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository

class AndroidOmFinishSession(private val openMeasurementRepository: AndroidOpenMeasurementRepository) : OmFinishSession {
    operator fun invoke(adObject: AdObject) = openMeasurementRepository.finishSession(adObject.opportunityId)
}
