/*
 * Stores the failed sites through the sites settings manager, then reports true under name and
 * calls finish.
 */
package app.printing

import com.jalmetra.jsprintmanager.MainApp
import com.jalmetra.jsprintmanager.Site

suspend fun ReconnectCoroutine(
    printer: Connection,
    failedSites: List<Site>,
    name: String
) {
    val store = MainApp.instance.getSitesSettingsManager(printer.context)
    // The list goes through l_2.R1, and addSite receives the result.
    val serialized = androidx.navigation.compose.l_2.R1(failedSites)
    store.addSite(serialized)
    printer.sendResult(name, true)
    printer.finish(name)
}
