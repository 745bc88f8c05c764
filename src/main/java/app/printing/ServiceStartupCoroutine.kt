/*
 * Generates a CA certificate on wsServer and encodes it together with the server certificate. It
 * saves both in store as a CertificateInfo with an empty password and an empty client certificate.
 * Then it refreshes the running-service notification and warns the user to save, install and trust
 * the new CA certificate.
 */
package app.printing

import android.content.Context
import app.util.PrinterUtils
import com.jalmetra.jsprintmanager.MainApp
import com.jalmetra.jsprintmanager8.R

class ServiceStartupCoroutine(
    private val app: MainApp,
    private val store: CertificateStore,
    private val context: Context
) {

    suspend fun run() {
        // Generate a CA certificate!
        app.wsServer.generateCaCertificate("", "", "", "")

        // Encoding has to follow generation, because it reads caCertificate and serverCertificate
        // as generation left them.
        val caCert = PrinterUtils.encodeCertificate(app.wsServer.caCertificate)
        val pks12Cert = PrinterUtils.encodeCertificate(app.wsServer.serverCertificate)

        val certificateInfo = CertificateInfo(
            caCert = caCert,
            pks12Cert = pks12Cert,
            pks12CertPwd = "",
            preProvisionedClientCert = ""
        )

        // The store is updated before the user is notified, so the warning refers to certificates
        // already saved.
        store.updateCertificateInfo(certificateInfo)

        // Update Service running notification
        PrinterUtils.updateServiceNotification(
            context,
            "${context.getString(R.string.app_name)} Service is running...",
            app.wsServer,
            app.wsServerInfo
        )

        MainApp.instance.getAppNotifications(context)
            .showWarning("A new CA Certificate was generated. Please go to Settings to save the CA Certificate locally. After that, please install and trust the CA Certificate.")
    }
}
