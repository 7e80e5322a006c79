/*
 * Gives each instance its own Koin scope and a coroutine scope on the main dispatcher; the
 * SupervisorJob keeps one failing child from cancelling its siblings.
 */
package com.unity3d.ads.adplayer

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope

class AdPlayerScope(dispatchers: ISDKDispatchers) : KoinScopeComponent, CoroutineScope {
    override val scope = createScope(this)
    override val coroutineContext = SupervisorJob() + dispatchers.main
}
