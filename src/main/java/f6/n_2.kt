package f6

/** Kotlin's text functions under the names the decompiled code uses. */
object n_2 {
    /** decodeToString. */
    @JvmStatic
    fun L2(bytes: ByteArray): String = bytes.decodeToString()

    /** substringBefore. */
    @JvmStatic
    fun A3(text: String, delimiter: Char, missingDelimiterValue: String): String = text.substringBefore(delimiter, missingDelimiterValue)
}
