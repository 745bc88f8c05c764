// Stands in for Compose ui layout names under obfuscated forms: c0_2 is MeasurePolicy, the
// stand-in's (stubs/layout/MeasureRule.kt). The layout id (q_2), placeable (r0_2) and placement
// scope (q0_2) are compile-only shells: no job runs them.
package c1

typealias c0_2 = layout.MeasureRule

/** layoutId's value. */
class q_2(@JvmField val id: Any?)

/** Placeable. */
open class r0_2

/** Placeable.PlacementScope. */
open class q0_2 {
    companion object {
        @JvmStatic
        fun d(scope: q0_2, placeable: r0_2, x: Int, y: Int) {}

        @JvmStatic
        fun e(scope: q0_2, placeable: r0_2, x: Int, y: Int) {}
    }
}
