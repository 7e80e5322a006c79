/*
 * Opens a connection on the IO dispatcher, writes an optional body, checks the status and answers
 * the whole response body as bytes. The connection is disconnected on every path.
 */
package com.unity3d.services.core.network.core

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends a request over the platform's HTTP and answers the response's body. */
class HttpClient {
    /** A GET of [url], or a POST of [body] when there is one; a status other than 2xx is an error. */
    suspend fun execute(url: String, body: ByteArray? = null): ByteArray = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // A null body leaves the connection at its default GET.
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.outputStream.use { it.write(body) }
            }
            // Example: 404 throws an IOException naming the code and URL, while 204 passes and
            // answers whatever body the stream holds.
            if (connection.responseCode !in 200..299) {
                throw IOException("HTTP ${connection.responseCode} from $url")
            }
            // Reads the body fully into memory, so a large response is held whole.
            connection.inputStream.use { it.readBytes() }
        } finally {
            // Runs after a thrown status error too, so no path leaves the connection open.
            connection.disconnect()
        }
    }
}
