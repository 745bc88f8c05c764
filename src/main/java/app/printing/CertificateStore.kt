/*
 * Keeps four certificate and key strings in a Preferences DataStore named by prefName.
 * updateCertificateInfo gets that store and passes it, with a SaveSettingsLambda holding the
 * settings, to k_2.L0.
 */
package app.printing

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

class CertificateStore(val context: Context) {
	val dataStore = preferencesDataStore(prefName)

	/**
	 * Saves the four strings of settings, each under its key.
	 */
	suspend fun updateCertificateInfo(settings: AppSslSettings) {
		// getValue needs both the context and the KProperty held in properties[0] to resolve the
		// preferencesDataStore delegate for this context.
		androidx.navigation.compose.k_2.L0(dataStore.getValue(context, properties[0]), SaveSettingsLambda(settings, null))
	}

	companion object {
		@JvmStatic
		val properties = arrayOf(
			CertificateStore::dataStore
		)

		val prefName = f6.n_2.L2(g3.t.C4(SettingsKeys.A))
		val caCertKey = stringPreferencesKey("caCertBase64")
		val serverCertKey = stringPreferencesKey("serverCertBase64")
		val privKeyKey = stringPreferencesKey("privKeyBase64")
		val pubKeyKey = stringPreferencesKey("pubKeyBase64")
	}
}
