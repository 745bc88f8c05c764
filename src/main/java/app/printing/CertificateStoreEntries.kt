package app.printing

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.jalmetra.jsprintmanager.MainApp
import kotlinx.coroutines.flow.first

/*
 * Single entries of the certificate store, by their preference names (the CertificateStore keys:
 * caCertBase64, serverCertBase64, pubKeyBase64, privKeyBase64). Used by CertificateStorer and
 * KeyStorer.
 */

private suspend fun CertificateStore.saveEntry(key: String, value: String) {
    dataStore.getValue(context, CertificateStore.properties[0]).edit { it[stringPreferencesKey(key)] = value }
}

/** Stores a certificate (base64) under [key]. */
suspend fun CertificateStore.saveCertificate(key: String, value: String) = saveEntry(key, value)

/** Stores a key (text) under [key]. */
suspend fun CertificateStore.saveKey(key: String, value: String) = saveEntry(key, value)

/**
 * Makes the app's certificate manager use the stored settings, once the entry under [key] holds
 * something.
 */
suspend fun CertificateStore.applyCertificate(key: String) {
    val stored = dataStore.getValue(context, CertificateStore.properties[0]).data
    if (stored.first()[stringPreferencesKey(key)].isNullOrEmpty()) {
        return
    }
    val settings = CertificateManager.storedSettings(this)
    MainApp.instance.wsServer
        .generateCaCertificate(settings.caCert, settings.serverCert, settings.pubKey, settings.privKey)
}
