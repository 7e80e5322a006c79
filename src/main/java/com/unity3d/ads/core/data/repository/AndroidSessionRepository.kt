/*
 * Shared session state: two byte stores resolved from Koin by name at construction, and volatile
 * fields that any thread can read. The banner count rises only through the synchronized increment,
 * which makes read, add and write atomic and returns the new count, so a count of 0 becomes 1 and
 * 1 is returned.
 */
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.IServiceComponent
import org.json.JSONObject
import org.koin.core.component.get
import org.koin.core.qualifier.named

class AndroidSessionRepository : SessionRepository, IServiceComponent {
    val privacy: ByteStringDataSource = get(named("privacy.pb"))
    val privacyFsm: ByteStringDataSource = get(named("privacy_fsm.pb"))

    @Volatile
    var sessionToken = ""

    @Volatile
    var privacyAllowedPii = JSONObject()

    @Volatile
    var bannerImpressionCount = 0
        private set

    @Synchronized
    fun incrementBannerImpressionCount() = ++bannerImpressionCount
}
