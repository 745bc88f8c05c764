package app.collections

/** Kotlin's collection functions under the names the decompiled code uses. */
object ListConversions {
    /** toCharArray. */
    fun toArray(chars: List<Char>): CharArray = chars.toCharArray()
}
