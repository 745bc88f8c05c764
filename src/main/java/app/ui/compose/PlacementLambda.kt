/*
 * Places the single captured placeable at position 0, 0 of the layout scope it is invoked with.
 * Kind 5 goes through c1.q0_2.e; kinds 0 to 4 and any other kind go through c1.q0_2.d.
 */
package app.ui.compose

class PlacementLambda(@JvmField val placeable: c1.r0_2, @JvmField val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    fun placeContent(this_layout: c1.q0_2) {
        return when (kind) {
            0 -> {
                // Place children in the parent layout
                c1.q0_2.d(this_layout, placeable, 0, 0)
            }
            1 -> {
                c1.q0_2.d(this_layout, placeable, 0, 0)
            }
            2 -> {
                c1.q0_2.d(this_layout, placeable, 0, 0)
            }
            3 -> {
                c1.q0_2.d(this_layout, placeable, 0, 0)
            }
            4 -> {
                c1.q0_2.d(this_layout, placeable, 0, 0)
            }
            5 -> {
                c1.q0_2.e(this_layout, placeable, 0, 0)
            }
            else -> { c1.q0_2.d(this_layout, placeable, 0, 0) }
        }
    }

    override fun invoke(p1: Any?): Any {
        // Any argument that is not a c1.q0_2 throws ClassCastException here, before placement
        // happens.
        val p1Cast = p1 as c1.q0_2
        return placeContent(p1Cast)
    }
}
