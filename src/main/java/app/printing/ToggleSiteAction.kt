/*
 * Flips one site's blocked flag in a shared mutable list, then saves the whole list in a coroutine
 * launched on the given scope.
 */
package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.Site
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// mode 0 blocks the site, any other mode unblocks it
class ToggleSiteAction(
    private val site: Site,
    private val sites: MutableList<Site>,
    private val index: Int,
    private val scope: CoroutineScope,
    private val context: Context,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Does nothing when the site is already blocked. The replacement keeps the uri and the
            // index, so the list length is unchanged.
            0 -> if (!site.blocked) {
                // index must be within sites, or set throws before anything is launched.
                sites[index] = Site(site.uri, true)
                // The list is passed by reference, so the coroutine works on sites as it stands
                // when it runs.
                scope.launch {
                    SyncSitesCoroutine(context, sites)
                }
            }
            else -> if (site.blocked) {
                sites[index] = Site(site.uri, false)
                scope.launch {
                    RemoveSitesCoroutine(context, sites)
                }
            }
        }
    }
}
