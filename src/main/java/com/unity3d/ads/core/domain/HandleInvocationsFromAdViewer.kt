/*
 * The Koin scope is created once per instance, so each lookup sees that scope's definitions. A
 * location with no ExposedFunction throws IllegalArgumentException. A found function's result,
 * null included, is returned unchanged, and any exception it throws propagates.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import org.json.JSONArray
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.qualifier.named

/** Runs the ad viewer's invocations for one ad, each through the function registered under its location. */
class HandleInvocationsFromAdViewer(val adObject: AdObject) : KoinScopeComponent {
    override val scope = createScope(this)

    suspend operator fun invoke(location: String, parameters: JSONArray): Any? {
        val function = scope.getOrNull<ExposedFunction>(named(location))
            ?: throw IllegalArgumentException("Unknown location: $location")
        return function(parameters)
    }
}
