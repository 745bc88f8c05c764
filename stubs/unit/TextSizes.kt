// Stands in for Compose's TextUnit in sp: a packed value (type in the upper half, the float's bits in
// the lower), 0 when not given.
package unit

object TextSizes {
    private const val SP: Long = 1L shl 32

    @JvmStatic
    fun sp(value: Int): Long = SP or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** The size in sp, or null when none is given. */
    @JvmStatic
    fun spOf(packed: Long): Float? = if (packed ushr 32 == 1L) Float.fromBits(packed.toInt()) else null
}
