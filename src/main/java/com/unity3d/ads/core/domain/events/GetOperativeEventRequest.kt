/*
 * Wraps one operative event string in a new universal request, setting no other field.
 */
package com.unity3d.ads.core.domain.events

import gateway.v1.UniversalRequestOuterClass.UniversalRequest

class GetOperativeEventRequest {
    operator fun invoke(event: String): UniversalRequest = UniversalRequest.newBuilder().setOperativeEvent(event).build()
}
