/*
 * Decodes the JSON site list stored under sitesKey and returns a new Site copied from the first
 * entry whose uri equals address. It returns null when nothing is stored, the string is blank or
 * no uri matches, and malformed JSON makes decodeFromString throw.
 */
package app.printing

import com.jalmetra.jsprintmanager.Site
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

suspend fun siteLookup(repository: SiteStore, address: String): Site? {
    val dataStorePreferences = with(repository) { appContext.dataStore }.data.first()
    val sitesJson = dataStorePreferences[SiteStore.sitesKey]
    var currentSite: Site? = null
    if (!sitesJson.isNullOrBlank()) {
        val list = Json.decodeFromString<List<Site>>(sitesJson)
        currentSite = list.firstOrNull { it.uri == address }?.let { Site(it.uri, it.blocked) }
    }
    return currentSite
}
