package app.printing

import kotlinx.coroutines.flow.first

suspend fun readSelectedAddress(repository: SiteStore): String? {
    val dataStorePreferences = repository.getDataStore(repository.appContext).b().first()
    // Returns the raw value stored under sitesKey, which may be null.
    return dataStorePreferences.a(SiteStore.sitesKey)
}
