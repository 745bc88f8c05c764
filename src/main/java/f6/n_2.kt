package f6

/** Kotlin's text functions under the names the decompiled code uses. */
object n_2 {
    /** decodeToString. */
    @JvmStatic
    fun L2(bytes: ByteArray): String = bytes.decodeToString()

    /** startsWith. */
    @JvmStatic
    fun r3(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
