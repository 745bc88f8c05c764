// Stands in for Compose's TextStyle under its obfuscated name: the color and font size the stand-in's
// Text reads from it.
package k1

class b0_2(
    @JvmField val color: Long, @JvmField val fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontFamily: Any?,
    letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, background: Long, default: Int,
) {
    companion object {
        /** TextStyle.Default. */
        @JvmField
        val d = b0_2(0L, 0L, null, null, null, 0L, null, null, 0L, 0)
    }
}
