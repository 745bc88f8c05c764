package g3

/** Kotlin's toByteArray under the name the decompiled code uses. */
object t {
    /** toByteArray. */
    @JvmStatic
    fun C4(bytes: Collection<Byte>): ByteArray = bytes.toByteArray()
}
