/*
 * Returns the raw string stored under sitesKey in the first preferences snapshot, or null if none
 * is stored.
 */
package app.printing

import kotlinx.coroutines.flow.first

suspend fun readSelectedAddress(repository: SiteStore): String? {
    val dataStorePreferences = with(repository) { appContext.dataStore }.data.first()
    return dataStorePreferences[SiteStore.sitesKey]
}
