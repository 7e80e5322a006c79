/*
 * A single-method fun interface, so a suspending lambda taking a JSONArray can implement it
 * directly.
 */
package com.unity3d.ads.adplayer

import org.json.JSONArray

/** A function that the ad viewer invokes with its parameters (JSON values); it answers the result. */
fun interface ExposedFunction {
    suspend operator fun invoke(parameters: JSONArray): Any?
}
