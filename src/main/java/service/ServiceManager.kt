package service

import android.content.Context
import app.printing.CertInfo
import app.printing.CertificateManager
import com.jalmetra.jsprintmanager.MainApp
import common.AppCompanion
import java.security.cert.X509Certificate
import java.util.Base64

/** Own code: what the service panel shows about the service and its certificates. */
object ServiceManager {
    /** Whether the foreground service FS runs. */
    @JvmStatic
    fun isRunning(context: Context): Boolean = v2.AppState.isReady(context)

    @JvmStatic
    fun getInstance(): ServiceManager = this

    /** Expiry and issuer of the stored CA certificate (0 days left when none is stored). */
    fun caCertificateInfo(): CertInfo = AppCompanion.getKeyStore().getCertificateInfo()

    /** Expiry and issuer of the server certificate the app holds (0 days left when it holds none). */
    fun appCertificateInfo(): CertInfo =
        try {
            val manager = MainApp.instance.wsServer
            CertificateManager.certificateInfo(manager.keyStore.getCertificate(manager.keyAlias) as X509Certificate)
        } catch (e: RuntimeException) {
            CertInfo()
        } catch (e: java.security.KeyStoreException) {
            CertInfo()
        }

    /**
     * The stored CA certificate as PEM text, or null when none is stored. The store keeps it as
     * bare base64 DER; PEM wraps it in 64-character lines between the certificate markers.
     */
    @JvmStatic
    fun caCertificatePem(context: Context): String? {
        val base64 = AppCompanion.storedCaCertificate()
        if (base64.isEmpty()) return null
        val body = Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(Base64.getDecoder().decode(base64))
        return "-----BEGIN CERTIFICATE-----\n$body\n-----END CERTIFICATE-----\n"
    }
}
