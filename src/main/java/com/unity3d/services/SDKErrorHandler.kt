/*
 * Logs uncaught coroutine exceptions together with the failing context instead of rethrowing them.
 * It is keyed as CoroutineExceptionHandler, so a context holds only one such handler.
 */
package com.unity3d.services

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SDKErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("SDKErrorHandler", "Unhandled error in $context", exception)
    }
}
