package f6

import java.nio.charset.Charset

/** Kotlin's Charsets under the name the decompiled code uses. */
object a_2 {
    /** Charsets.UTF_8. */
    @JvmField
    val a: Charset = Charsets.UTF_8
}
