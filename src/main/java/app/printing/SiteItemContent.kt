/*
 * Renders the list row for index. It reads sites[index] and passes a SiteStatusIcon and a
 * SiteItemActions, each wrapped by k_2.m0, to w.l0_2.a, using colors built from the composer's
 * color scheme. It then calls y3.e0_2.y. Before drawing, it folds the items, index and site into
 * change bits, and it may call S() and return instead.
 */
package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.Site
import kotlinx.coroutines.CoroutineScope
import ui.SiteItemActions

class SiteItemContent(
    private val sites: List<Site>,
    private val devices: List<*>,
    private val scope: CoroutineScope,
    private val context: Context,
) : (m.g_2, Int, y.i_2, Int) -> Unit {
    override operator fun invoke(items: m.g_2, index: Int, composer: y.i_2, changed: Int) {
        // Change flags for the item scope and the index
        var dirty = if ((changed and 0xe) == 0) {
            (if ((composer as y.z_2).e(items)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            // Example: changed 0, with e(items) false and c(index) true, gives dirty = 2 or 32 =
            // 34.
            dirty = dirty or if ((composer as y.z_2).c(index)) 32 else 16
        }
        if ((dirty and 0x2db) == 146 && (composer as y.z_2).x()) {
            composer.S()
            return
        }
        // index must lie within sites, or this access throws.
        val site: Site = sites[index]
        // Change flags for the index and the site of this row
        val itemChanged = (dirty and 0x70) or (dirty and 0xe)
        var itemDirty = if ((itemChanged and 0x70) == 0) {
            (if ((composer as y.z_2).c(index)) 32 else 16) or itemChanged
        } else {
            itemChanged
        }
        // itemChanged keeps only bits 0x70 and 0xe, so its 0x380 bits are always zero and the site
        // check always runs.
        if ((itemChanged and 0x380) == 0) {
            itemDirty = itemDirty or if ((composer as y.z_2).e(site)) 256 else 128
        }
        if ((itemDirty and 0x16d1) == 1168 && (composer as y.z_2).x()) {
            composer.S()
            return
        }
        val colorScheme = (composer as y.z_2).j(w.o_2.a_3) as w.n_2
        val colors = w.d0_2.a(colorScheme.a(), composer, 510)
        w.l0_2.a(
            androidx.navigation.compose.k_2.m0(composer, 2118037533, SiteStatusIcon(site, 0)),
            null,
            null,
            null,
            null,
            androidx.navigation.compose.k_2.m0(composer, 1088168674, SiteItemActions(site, devices, index, scope, context)),
            colors,
            0.0f,
            0.0f,
            composer,
            196614,
            414)
        y3.e0_2.y(null, 0.0f, o0.q_2.d, composer, 384, 3)
    }
}
