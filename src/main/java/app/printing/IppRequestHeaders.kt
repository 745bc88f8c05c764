package app.printing

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import java.util.Base64

/**
 * Own code: the headers of an IPP request (R8's lambda number 16): the content type, and HTTP basic
 * credentials when a user name or password is set.
 */
class IppRequestHeaders(
    private val contentType: String,
    private val username: String,
    private val password: String,
    private val index: Int
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append(HttpHeaders.ContentType, contentType)
        if (username.isNotEmpty() || password.isNotEmpty()) {
            val credentials = Base64.getEncoder().encodeToString("$username:$password".toByteArray())
            headers.append(HttpHeaders.Authorization, "Basic $credentials")
        }
    }
}
