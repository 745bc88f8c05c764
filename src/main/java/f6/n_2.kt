package f6

/** Kotlin's text functions under the names the decompiled code uses. */
object n_2 {
    /** decodeToString. */
    @JvmStatic
    fun L2(bytes: ByteArray): String = bytes.decodeToString()

    /** decodeToString of the bytes from startIndex to the end. */
    @JvmStatic
    fun M2(bytes: ByteArray, startIndex: Int): String = bytes.decodeToString(startIndex, bytes.size)

    /** substringBefore. */
    @JvmStatic
    fun A3(text: String, delimiter: Char, missingDelimiterValue: String): String = text.substringBefore(delimiter, missingDelimiterValue)

    /** startsWith. */
    @JvmStatic
    fun r3(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
