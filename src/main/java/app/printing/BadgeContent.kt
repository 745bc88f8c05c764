/*
 * Draws one of three parts of a NavItem, chosen by kind: 0 shows badgeCount as text, 1 passes a
 * kind-0 instance wrapped by k_2.m0 to w.e_2.a, and any other value passes icon and name to
 * w.a0_2.b. In each branch, when changed masked with 0x51 equals 16 and the composer's x() is
 * true, it calls S() and draws nothing.
 */
package app.printing

class BadgeContent(private val content: NavItem, private val kind: Int) : (Any, y.i_2, Int) -> Unit {
    override operator fun invoke(scope: Any, composer: y.i_2, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16 && (composer as y.z_2).x()) {
                    composer.S()
                } else {
                    w.f3_2.c(this.content.badgeCount.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534)
                }
            }
            else -> renderBadge(scope as l.p_2, composer, changed)
        }
    }

    fun renderBadge(scope: l.p_2, composer: y.i_2, changed: Int) {
        when (kind) {
            1 -> {
                if ((changed and 0x51) == 16 && (composer as y.z_2).x()) {
                    composer.S()
                    return
                }
                // The nested kind-0 instance is the one that draws badgeCount, so kind 1 hands the
                // count's drawing to w.e_2.a.
                w.e_2.a(null, 0L, 0L, androidx.navigation.compose.k_2.m0(composer, 1491671620, BadgeContent(this.content, 0)), composer, 3072, 7)
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as y.z_2).x()) {
                    composer.S()
                    return
                }
                w.a0_2.b(this.content.icon, this.content.name, null, 0L, composer, 0, 12)
            }
        }
    }
}
