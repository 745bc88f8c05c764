/*
 * Emits one navigation entry per element of items, in list order. Each entry is selected when its
 * route equals the route read from selectedRoute's value. That flag goes to w.b1_2.b and into the
 * kind 0 SearchLambda that draws the entry's content. Clicks reach onItemClick with the item's
 * route through a lambda kept in composerImpl.
 */
package app.printing

class NavigationBarItems(
    private val items: List<NavItem>,
    selectedRoute: runtime.MutableValue,
    private val onItemClick: (String) -> Unit,
    changedFlags: Int
) : (Any?, Any?, Any?) -> Any? {
    private val selectedRoute: y.t2_2 = selectedRoute

    override fun invoke(itemScope: Any?, composer: Any?, arg3: Any?): Any? {
        val rowScope = itemScope as l.s0_2
        val currentComposer = composer as y.i_2
        val changed = (arg3 as Number).toInt()
        // When bits 0xe of changed are zero, the result of e(rowScope) decides whether 4 or 2 is
        // ORed in; for example, changed 0 becomes 4 or 2.
        val flags = if ((changed and 0xe) == 0) {
            changed or (if ((currentComposer as y.z_2).e(rowScope)) 4 else 2)
        } else {
            changed
        }
        // S() replaces building the items only when the masked flags equal 18 and x() is true.
        if ((flags and 0x5b) == 18 && (currentComposer as y.z_2).x()) {
            (currentComposer as y.z_2).S()
        } else {
            for (item in items) {
                val name = item.route
                val value = selectedRoute.value as u2.h_2?
                val route = value?.b?.h
                // A null value or a null b gives a null route, which leaves this item unselected.
                val selected = name == route
                val composerImpl = currentComposer as y.z_2
                val itemColors = u6.g_2.e((composerImpl.j(w.o_2.a_3) as w.n_2).x(), o0.q_2.d, currentComposer, 22)
                composerImpl.Y(511388516)
                val onClick = onItemClick
                val itemChanged = composerImpl.e(onClick) or composerImpl.e(item)

                var lambda = composerImpl.A()
                // The lambda is rebuilt only when onItemClick or item changed, or when A() returns
                // s5.n_2.i; otherwise the stored lambda is reused.
                if (itemChanged || lambda == s5.n_2.i) {
                    lambda = { onItemClick(item.route) }
                    composerImpl.l0(lambda)
                }
                composerImpl.q(false)
                w.b1_2.b(
                    rowScope,
                    selected,
                    lambda as Function0<Unit>,
                    androidx.navigation.compose.k_2.m0(currentComposer, -1359050166, SearchLambda(item, selected, 0)),
                    null,
                    false,
                    null,
                    false,
                    itemColors,
                    null,
                    currentComposer,
                    (flags and 0xe) or 0xc00,
                    376
                )
            }
        }
        return Unit
    }
}
