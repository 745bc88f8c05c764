package g3

/** Kotlin's collection functions under the names the decompiled code uses. */
object t {
    /** toByteArray. */
    @JvmStatic
    fun C4(bytes: Collection<Byte>): ByteArray = bytes.toByteArray()

    /** withIndex. */
    @JvmStatic
    fun <T> K4(items: Iterable<T>): Iterable<IndexedValue<T>> = items.withIndex()

    /** last. */
    @JvmStatic
    fun <T> o4(items: List<T>): T = items.last()

    /** firstOrNull. */
    @JvmStatic
    fun <T> y4(items: Iterable<T>): T? = items.firstOrNull()
}
