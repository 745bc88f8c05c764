/*
 * Takes a composer and a change mask, first checks whether the group can be skipped, then branches
 * on mode. Mode 0 emits site.uri as text. The two icon modes pass an icon, an empty description
 * and a colour to w.a0_2.b. The lock vector for mode 1 is built once and kept in the shared field
 * x0.c_2.i_3, so later calls and every other row reuse that one object.
 */
package app.printing

import com.jalmetra.jsprintmanager.Site
import theme.SiteColors

// mode 0 shows the site address, mode 1 the lock icon, any other mode the open icon
class SiteStatusIcon(
    private val site: Site,
    private val mode: Int
) : (y.i_2, Int) -> Unit {
    override fun invoke(composer: y.i_2, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2) {
            // When x() on the y.z_2 composer is true, S() is called and the function returns
            // before any branch runs.
            val composerImpl = composer as y.z_2
            if (composerImpl.x()) {
                composerImpl.S()
                return
            }
        }
        when (mode) {
            0 -> {
                // Mode 0 passes site.uri with font size 14 and the colour read from the composer's
                // w.o_2.a_3 value, and the other text arguments are null, zero or false.
                val fontSize = androidx.navigation.compose.k_2.F1(14)
                val color = ((composer as y.z_2).j(w.o_2.a_3) as w.n_2).s()
                w.f3_2.c(
                    site.uri, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    k1.b0_2(color, fontSize, null, null, null, 0L, null, null, 0L, 262140),
                    composer, 0, 0, 32766
                )
            }
            1 -> {
                var lockIcon = x0.c_2.i_3
                // Only the first mode-1 call builds the path. Because the field keeps the result,
                // a change to the path commands below takes effect only while that field is still
                // null.
                if (lockIcon == null) {
                    val builder = s0.d_2("Filled.Lock")
                    val fillType = s0.j1_2.a
                    val fill = o0.e0_2(o0.q_2.b)
                    val path = c5.h_2()
                    path.h(18.0f, 8.0f)
                    path.e(-1.0f)
                    path.f(17.0f, 6.0f)
                    path.c(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                    // The arc node is added to path.a directly between path calls, so its place in
                    // the node list follows this call order.
                    val arc = s0.n_2(7.0f, 3.24f, 7.0f, 6.0f)
                    val nodes = path.a
                    nodes.add(arc)
                    path.k(2.0f)
                    path.f(6.0f, 8.0f)
                    path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.k(10.0f)
                    path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.e(12.0f)
                    path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.f(20.0f, 10.0f)
                    path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.b()
                    path.h(12.0f, 17.0f)
                    path.c(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    path.i(0.9f, -2.0f, 2.0f, -2.0f)
                    path.i(2.0f, 0.9f, 2.0f, 2.0f)
                    path.i(-0.9f, 2.0f, -2.0f, 2.0f)
                    path.b()
                    path.h(15.1f, 8.0f)
                    path.f(8.9f, 8.0f)
                    path.f(8.9f, 6.0f)
                    path.c(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
                    path.c(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
                    path.k(2.0f)
                    path.b()
                    // The builder takes the finished node list and fill, and the value of
                    // builder.d() is both drawn and cached.
                    s0.d_2.c(builder, nodes, fill)
                    lockIcon = builder.d()
                    x0.c_2.i_3 = lockIcon
                }
                // A blocked site gets SiteColors.blocked, and an unblocked one falls back to
                // o0.q_2.c.
                w.a0_2.b(lockIcon, "", null, if (site.blocked) SiteColors.blocked else o0.q_2.c, composer, 48, 4)
            }
            else -> w.a0_2.b(
                x0.c_2.V0(), "", null, if (!site.blocked) SiteColors.allowed else o0.q_2.c, composer, 48, 4
            )
        }
    }
}
