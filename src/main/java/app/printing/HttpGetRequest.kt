/*
 * Sends one GET through a new Ktor client and stamps the URL with the current epoch milliseconds.
 * It adds a header built from authorization only when that string is non-empty. The body text, the
 * status code and that same stamp form the HttpResult.
 */
package app.printing

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.bodyAsText

import java.time.Instant

class HttpGetRequest(private val url: String, private val authorization: String) {
    suspend fun run(): HttpResult {
        val client = HttpClient()
        val timestamp = Instant.now().toEpochMilli()
        return try {
            // Only a '?' after index 0 makes the stamp join with '&', e.g. a.com/x?y=1 becomes
            // a.com/x?y=1&timestamp=...
            val finalUrl = if (url.indexOf('?') > 0) "$url&timestamp=$timestamp" else "$url?timestamp=$timestamp"
            val response = client.get(finalUrl) {
                if (authorization.isNotEmpty()) {
                    headers(w.z_2(authorization, 3))
                }
            }
            val text = response.bodyAsText()
            HttpResult(text, response.status.value, timestamp)
        } catch (e: Exception) {
            // Any exception becomes status 500, with its message, or an empty string, as the data.
            HttpResult(e.message ?: "", 500, timestamp)
        } finally {
            client.close()
        }
    }
}
