package app.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.printing.CertificateManager
import app.printing.ServerInfo
import com.jalmetra.jsprintmanager.MainActivity
import com.jalmetra.jsprintmanager.MainApp
import com.jalmetra.jsprintmanager8.R
import java.util.Base64

object PrinterUtils {

    /** The stored form of a certificate or keystore: its bytes as base64, on one line. */
    @JvmStatic
    fun encodeCertificate(encoded: ByteArray): String = Base64.getEncoder().encodeToString(encoded)

    /**
     * Shows [text] in the service's foreground notification: posts again the notification FS
     * starts with (id 1, service channel, opens MainActivity), with the new text. The manager and
     * the server info are the ones the service runs with; the notification shows neither.
     */
    @JvmStatic
    fun updateServiceNotification(
        context: Context,
        text: String,
        @Suppress("UNUSED_PARAMETER") ssl: CertificateManager,
        @Suppress("UNUSED_PARAMETER") serverInfo: ServerInfo
    ) {
        val helper = MainApp.instance.getAppNotifications(context)
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(helper.context, helper.serviceChannelId)
            .setContentTitle(helper.appName)
            .setContentText(text)
            .setSmallIcon(R.drawable.baseline_miscellaneous_services_24)
            .setContentIntent(pendingIntent)
            .build()
        helper.notificationManager.notify(1, notification)
    }
}
