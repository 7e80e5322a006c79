/*
 * A concurrent set of opportunity ids marked shown. Marking an id again changes nothing, and no id
 * is ever removed.
 */
package com.unity3d.ads.core.data.repository

import java.util.concurrent.ConcurrentHashMap

class AndroidCampaignRepository : CampaignRepository {
    private val shown = ConcurrentHashMap.newKeySet<String>()

    fun setShown(opportunityId: String) {
        shown.add(opportunityId)
    }

    fun isShown(opportunityId: String) = opportunityId in shown
}
