/*
 * Moves the ad's session from started to impression. Any other state, including no session or a
 * repeated impression, throws IllegalStateException.
 */
package com.unity3d.ads.core.domain.om

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository

class AndroidOmImpressionOccurred(private val openMeasurementRepository: AndroidOpenMeasurementRepository) : OmImpressionOccurred {
    operator fun invoke(adObject: AdObject) = openMeasurementRepository.impressionOccurred(adObject.opportunityId)
}
