package app.text

/** Kotlin's text functions under the names the decompiled code uses. */
object TextConversions {
    /** concatToString. */
    fun joinToText(chars: CharArray): String = chars.concatToString()
}
