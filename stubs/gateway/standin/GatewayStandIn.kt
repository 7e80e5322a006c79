// Stand-in for the ad gateway, an ad service that is not rebuilt here. It serves the SDK's
// UniversalRequest messages over HTTP on 127.0.0.1: it keeps each request it reads, issues a session
// token, answers a refresh with ad data made from the request and a privacy update with what was sent.
package gateway.standin

import com.sun.net.httpserver.HttpServer
import gateway.v1.UniversalRequestOuterClass.UniversalRequest
import gateway.v1.UniversalRequestOuterClass.UniversalResponse
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class GatewayStandIn : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val received: MutableList<UniversalRequest> = CopyOnWriteArrayList()
    val url get() = "http://127.0.0.1:${server.address.port}/v1/universal"

    init {
        server.createContext("/v1/universal") { exchange ->
            val request = exchange.requestBody.use { UniversalRequest.parseFrom(it) }
            received.add(request)
            val response = UniversalResponse.newBuilder().setSessionToken(UUID.randomUUID().toString())
            if (request.hasPrivacyUpdateRequest()) response.privacyUpdateResponse = request.privacyUpdateRequest
            if (request.hasAdDataRefreshRequest()) {
                response.adDataRefreshResponse = "ad data for ${request.adDataRefreshRequest.opportunityId}"
            }
            val body = response.build().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
