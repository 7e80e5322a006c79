/*
 * Starts a session for an ad by handing its opportunityId to
 * AndroidOpenMeasurementRepository.startSession and answering whatever that call returns.
 */
package com.unity3d.ads.core.domain.om

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository

class AndroidOmStartSession(private val openMeasurementRepository: AndroidOpenMeasurementRepository) {
    operator fun invoke(adObject: AdObject) = openMeasurementRepository.startSession(adObject.opportunityId)
}
