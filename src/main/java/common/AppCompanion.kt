package common

import android.content.Context
import app.printing.CertInfo
import app.printing.CertificateManager
import com.jalmetra.jsprintmanager.MainApp
import kotlinx.coroutines.runBlocking

/**
 * MainApp's companion helpers under the name MainApp.defaultConfig has. The constructor's numbers
 * carry no meaning.
 */
class AppCompanion(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flags: Int) {

    fun getInstance(): MainApp = MainApp.instance

    /** The CA certificate in the certificate store (null when none is stored). */
    class StoredKeyStore(private val caCertBase64: String) {
        /** Expiry and issuer of the stored CA certificate; with none stored, 0 days left. */
        fun getCertificateInfo(): CertInfo =
            if (caCertBase64.isEmpty()) CertInfo()
            else CertificateManager.certificateInfo(CertificateManager.decodeCertificate(caCertBase64))
    }

    companion object {
        /** Whether a CA certificate is stored. Blocks while the store is read. */
        @JvmStatic
        fun isCertificateInstalled(@Suppress("UNUSED_PARAMETER") context: Context): Boolean = storedCaCertificate().isNotEmpty()

        /** The stored CA certificate, read now (blocking). */
        @JvmStatic
        fun getKeyStore(): StoredKeyStore = StoredKeyStore(storedCaCertificate())

        /** The stored CA certificate as base64 DER, "" when none is stored (blocking). */
        fun storedCaCertificate(): String = runBlocking {
            CertificateManager.storedSettings(CertificateManager.certificateStore()).caCert
        }
    }
}
