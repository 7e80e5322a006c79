/*
 * Every call queues the event and then flushes the whole queue, including events others added,
 * into one request. The queue is emptied before sending, so if the request throws, that batch is
 * not put back.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import gateway.v1.UniversalRequestOuterClass.UniversalRequest

/** Adds the event to the repository and sends what it holds to the gateway. */
class AndroidSendDiagnosticEvent(
    private val diagnosticEventRepository: AndroidDiagnosticEventRepository,
    private val gatewayClient: CommonGatewayClient,
) : SendDiagnosticEvent {
    suspend operator fun invoke(event: String) {
        diagnosticEventRepository.addDiagnosticEvent(event)
        val events = diagnosticEventRepository.flush()
        gatewayClient.request(UniversalRequest.newBuilder().addAllDiagnosticEvents(events).build())
    }
}
