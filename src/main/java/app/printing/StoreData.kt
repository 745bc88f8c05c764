package app.printing

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Own code: a store's data mapped to its value. R8 merged the stores' map flows into one class,
 * picked by index: 3 = the Sites Manager's JSON, 4 = the certificate settings (a missing string
 * as "").
 */
fun mapStoreData(data: Flow<Preferences>, index: Int): Flow<Any?> = data.map { preferences ->
    if (index == 3) {
        preferences[SiteStore.sitesKey]
    } else {
        AppSslSettings(
            preferences[CertificateStore.caCertKey] ?: "",
            preferences[CertificateStore.serverCertKey] ?: "",
            preferences[CertificateStore.pubKeyKey] ?: "",
            preferences[CertificateStore.privKeyKey] ?: ""
        )
    }
}
