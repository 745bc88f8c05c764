// Stands in for Compose's unit classes under obfuscated names: Density and LayoutDirection are the
// stand-in's (stubs/unit/Unit.kt); IntSize, IntOffset and the d_2 factory value are compile-only
// shells that no job runs (only alignment code that the stand-in never calls reads them).
package w1

typealias b_2 = unit.DensityScale

typealias k_2 = unit.Direction

/** IntSize, packed width and height. */
class j_2(@JvmField val a: Long) {
    companion object {
        /** The width of a packed size. */
        @JvmStatic
        fun b(size: Long): Int = (size shr 32).toInt()
    }
}

/** IntOffset, packed. */
class h_2(@JvmField val a: Long)

/** A composition local's default value in the factory table. */
class d_2(@JvmField val a: Int)
