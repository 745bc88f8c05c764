/*
 * Posts the given bytes through a new Ktor client and hands the application/ipp content type and
 * the credentials to IppRequestHeaders. The raw response bytes and the status code are wrapped in
 * an IppResult.
 */
package app.printing

import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.readBytes

class IppPostRequest(private val url: String, private val body: ByteArray?, username: String, password: String) {
    private val username = username
    private val password = password

    suspend fun run(): IppResult {
        val client = HttpClient()
        return try {
            // only the scheme changes: ipp becomes http, ipps becomes https
            val httpUrl = if (url.startsWith("ipp")) "http" + url.substring(3) else url
            val response = client.post(httpUrl) {
                headers(IppRequestHeaders("application/ipp", username, password, 16))
                setBody(this@IppPostRequest.body)
            }
            val bytes = response.readBytes()
            IppResult(bytes, response.status.value)
        } catch (e: Exception) {
            // On any exception the status is 500 and the data is the message bytes, or a fixed
            // failure text when the message is null.
            IppResult(e.message?.toByteArray() ?: "IPP POST failed!".toByteArray(), 500)
        } finally {
            client.close()
        }
    }
}
