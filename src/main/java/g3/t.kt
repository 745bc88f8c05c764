package g3

/** Kotlin's collection functions under the names the decompiled code uses. */
object t {
    /** toByteArray. */
    @JvmStatic
    fun C4(bytes: Collection<Byte>): ByteArray = bytes.toByteArray()
}
