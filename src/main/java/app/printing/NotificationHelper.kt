/*
 * Posts the app's notifications. One is a warning that opens MainActivity when tapped; the other
 * is a job notification whose icon, text and action button depend on the job type. Both methods
 * fill a ClientRetryQueue builder on a channel ID built from the app name, build it, and post it
 * through the NotificationManager under a fixed ID. Warnings always use ID 1 and job notifications
 * always use ID 2, so each new one replaces the previous notification of the same kind.
 */
package app.printing

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.jalmetra.jsprintmanager.MainActivity
import com.jalmetra.jsprintmanager.PrintNotificationReceiver
import com.jalmetra.jsprintmanager8.R
import app.collections.ListConversions
import app.compose.util.ClientRetryQueue
import app.compose.util.NotificationAction
import app.text.TextConversions

class NotificationHelper(val context: Context) {
    /**
     * Read once when the helper is constructed; each channel ID below is built from it.
     */
    val appName = context.getString(R.string.app_name)

    // Channel IDs
    val serviceChannelId = "$appName Service Channel ID"
    val printChannelId = "$appName Print Channel ID"
    val infoChannelId = "$appName Info Channel ID"

    val serviceLabel = "Service"
    val printLabel = "Print"
    val infoLabel = "Info"

    // System service references
    val notificationManager = context
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun showWarning(message: String) {
        // Launch main activity intent
        val mainIntent = Intent(context, MainActivity::class.java)
        // Tapping the warning launches MainActivity. FLAG_IMMUTABLE stops whoever fires the intent
        // from changing it.
        val pendingIntent = PendingIntent.getActivity(
            context,
            1,
            mainIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Build notification
        val builder = ClientRetryQueue(context, infoChannelId)
        builder.notification.icon = R.drawable.baseline_warning_24
        // The title is the app name and the text is the caller's message, each wrapped by
        // ClientRetryQueue.ErrorMessages.
        builder.contentTitle = ClientRetryQueue.ErrorMessages(appName)
        builder.contentText = ClientRetryQueue.ErrorMessages(message)
        builder.contentIntent = pendingIntent

        // Posted under ID 1, so a newer warning replaces one that is still showing.
        val notification = builder.build()
        // Post notification
        notificationManager.notify(1, notification)
    }

    /**
     * The jobType branches match connectionTypeName's codes: 1 is print, 3 is IPP, 4 is TCP, and
     * anything else takes the Bluetooth bidirectional branch.
     */
    fun showJobNotification(jobUuid: String, jobType: Int, msgId: Long) {
        // Create intent for notification action
        val actionIntent = Intent(context, PrintNotificationReceiver::class.java)
            .apply {
                // PrintNotificationReceiver gets the job UUID under the key wsSessionName,
                // together with msgId.
                putExtra("wsSessionName", jobUuid)
                putExtra("msgId", msgId)
            }

        // Uses request code 2 with FLAG_UPDATE_CURRENT, so a later call replaces the extras of the
        // existing PendingIntent and the receiver sees only the latest job's UUID and msgId.
        // FLAG_IMMUTABLE is added only on API 31 (S) and above.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            2,
            actionIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Determine icon based on job type
        val iconResId = when (jobType) {
            // Example: jobType 3 or 4 gets the sync icon, 1 gets the print icon, and 2 or any
            // other value gets the Bluetooth icon.
            3, 4 -> R.drawable.baseline_sync_alt_24
            1 -> R.drawable.baseline_print_24
            else -> R.drawable.baseline_bluetooth_connected_24
        }

        val builder = ClientRetryQueue(context, printChannelId)
        builder.notification.icon = iconResId
        builder.contentTitle = ClientRetryQueue.ErrorMessages(appName)
        // The text is a TextLists entry chosen by type, converted with ListConversions.toArray and
        // joined by TextConversions.joinToText. Every type other than 1, 3 and 4 uses bidiJobText.
        builder.contentText = ClientRetryQueue.ErrorMessages(
            when (jobType) {
                3 -> TextConversions.joinToText(ListConversions.toArray(TextLists.ippJobText))
                4 -> TextConversions.joinToText(ListConversions.toArray(TextLists.tcpJobText))
                1 -> TextConversions.joinToText(ListConversions.toArray(TextLists.printJobText))
                else -> TextConversions.joinToText(ListConversions.toArray(TextLists.bidiJobText))
            }
        )
        // Adds one action button with the same icon mapping as above. Types 3 and 1 have their own
        // action text, while 4 and every other type share commActionText. Pressing it fires the
        // broadcast built above.
        builder.actions.add(
            NotificationAction(
                when (jobType) {
                    3, 4 -> R.drawable.baseline_sync_alt_24
                    1 -> R.drawable.baseline_print_24
                    else -> R.drawable.baseline_bluetooth_connected_24
                },
                when (jobType) {
                    3 -> TextConversions.joinToText(ListConversions.toArray(TextLists.ippActionText))
                    4 -> TextConversions.joinToText(ListConversions.toArray(TextLists.commActionText))
                    1 -> TextConversions.joinToText(ListConversions.toArray(TextLists.printActionText))
                    else -> TextConversions.joinToText(ListConversions.toArray(TextLists.commActionText))
                },
                pendingIntent
            )
        )

        // Dismiss the notification when tapped
        builder.notification.flags = builder.notification.flags or Notification.FLAG_AUTO_CANCEL
        // The auto-cancel flag set just before dismisses the notification on tap. Posting under ID
        // 2 replaces any earlier job notification.
        val notification = builder.build()
        // Post notification
        notificationManager.notify(2, notification)
    }
}
