package app.printing

import com.jalmetra.jsprintmanager.MainApp
import com.jalmetra.jsprintmanager.Site
import com.jalmetra.jsprintmanager.SitesManagerAction
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Own code: a page's `sites_manager` request. `add` puts the site in with Site's default (blocked
 * until the user allows it), `allow` and `block` set it. The list is saved and the page gets true.
 */
object SitesManager {
    suspend fun handle(handler: PrintSocketHandler, msgId: String, data: String) {
        try {
            val request = Json.decodeFromString<SitesManagerAction>(data)
            val store = MainApp.instance.getSitesSettingsManager(handler.context)
            val json = with(store) { appContext.dataStore }.data.first()[SiteStore.sitesKey]
            val sites = if (json.isNullOrBlank()) mutableListOf() else Json.decodeFromString<MutableList<Site>>(json)
            val site = when (request.action) {
                "add" -> sites.firstOrNull { it.uri == request.site } ?: Site(request.site)
                "allow" -> Site(request.site, false)
                "block" -> Site(request.site, true)
                else -> throw IllegalArgumentException("Unknown action ${request.action}")
            }
            sites.removeAll { it.uri == request.site }
            sites += site
            ReconnectCoroutine(handler, sites, msgId)
        } catch (e: Exception) {
            handler.SitesErrorJob(e, msgId)
        }
    }
}
