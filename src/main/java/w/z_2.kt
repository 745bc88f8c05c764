package w

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

/**
 * Own code: a header block for a ktor request that R8 merged with others into one class; the int
 * picks the block. Block 3 sets the licence request's authorization header to the value.
 */
class z_2(private val value: String, private val block: Int) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        when (block) {
            3 -> headers.append(HttpHeaders.Authorization, value)
            else -> throw IllegalArgumentException("No header block $block")
        }
    }
}
