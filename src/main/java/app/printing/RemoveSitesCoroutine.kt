/*
 * Passes the whole site list through l_2.R1 and hands the result to the settings manager's
 * addSite, with nothing reported back.
 */
package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.MainApp
import com.jalmetra.jsprintmanager.Site

suspend fun RemoveSitesCoroutine(
    context: Context,
    literals: List<Site>
) {
    val store = MainApp.instance.getSitesSettingsManager(context)
    val serialized = androidx.navigation.compose.l_2.R1(literals)
    store.addSite(serialized)
}
