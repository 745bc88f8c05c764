package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.LogsDataStoreHelper
import com.jalmetra.jsprintmanager.MainApp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Gets each value of the certificate store's settings flow. With no CA certificate stored, a new
 * one is generated and stored ([ServiceStartupCoroutine]); otherwise the stored one is loaded into
 * the app's certificate manager (MainApp.wsServer). [applied] keeps the settings it holds, so the
 * same settings are not loaded twice.
 */
internal class CertificateChecker(
    private val app: MainApp,
    private val applied: Ref.ObjectRef<AppSslSettings?>,
    private val store: CertificateStore,
    private val context: Context
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = checkCertificate(value)

    /**
     * [value] is the store's AppSslSettings; null reads them from the store now. One check runs at
     * a time in the process, and an empty value is read again under the lock, so two callers never
     * both generate.
     */
    suspend fun checkCertificate(value: Any?) {
        lock.withLock {
            var settings = value as AppSslSettings?
            if (settings == null || settings.caCert.isEmpty()) {
                settings = CertificateManager.storedSettings(store)
            }
            if (settings.caCert.isNotEmpty() && settings != applied.element) {
                try {
                    app.wsServer.generateCaCertificate(settings.caCert, settings.serverCert, settings.pubKey, settings.privKey)
                    applied.element = settings
                    return
                } catch (e: Exception) {
                    // A stored certificate that cannot be read is replaced by a new one.
                    LogsDataStoreHelper.addEntry("The stored certificate could not be loaded: $e", context)
                }
            } else if (settings.caCert.isNotEmpty()) {
                return
            }
            ServiceStartupCoroutine(app, store, context).run()
            applied.element = CertificateManager.storedSettings(store)
        }
    }

    companion object {
        private val lock = Mutex()
    }
}
