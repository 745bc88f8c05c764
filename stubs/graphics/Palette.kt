// Stands in for Compose's Color (a packed value; here ARGB in the upper 32 bits, as sRGB colors are
// packed in Compose) and its companion's constants, and for SolidColor (SolidBrush). A color 0 or
// Unspecified (16) means "not given".
package graphics

class Palette(@JvmField val value: Long) {
    companion object {
        /** Black. */
        @JvmField
        val iconFill: Long = of(0xFF000000.toInt())

        /** Red. */
        @JvmField
        val alert: Long = of(0xFFF44336.toInt())

        /** Black, as o0.q_2.b. */
        @JvmField
        val b: Long = iconFill

        /** Gray. */
        @JvmField
        val c: Long = of(0xFF888888.toInt())

        /** LightGray. */
        @JvmField
        val d: Long = of(0xFFCCCCCC.toInt())

        /** White. */
        @JvmField
        val e: Long = of(0xFFFFFFFF.toInt())

        /** A color from its ARGB int. */
        @JvmStatic
        fun of(argb: Int): Long = (argb.toLong() and 0xFFFFFFFFL) shl 32

        /** The ARGB int of a color, or null when none is given. */
        @JvmStatic
        fun argbOf(color: Long): Int? = if (color == 0L || color == 16L) null else (color ushr 32).toInt()
    }
}

/** SolidColor: a path's fill. */
class SolidBrush(@JvmField val color: Long)
