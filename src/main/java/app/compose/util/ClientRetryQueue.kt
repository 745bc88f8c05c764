package app.compose.util

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationBuilderFields
import androidx.core.app.NotificationCompat

/** NotificationCompat.Action, under the name the notification code uses. */
typealias NotificationAction = NotificationCompat.Action

/** NotificationCompat.Builder, with its fields under the names the notification code uses. */
class ClientRetryQueue(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    /** The builder's own notification (Builder.getNotification builds a new one). */
    val notification: Notification
        @JvmName("getBuilderNotification") get() = NotificationBuilderFields.notification(this)
    val actions: ArrayList<NotificationCompat.Action> get() = mActions
    var contentTitle: CharSequence?
        get() = NotificationBuilderFields.contentTitle(this)
        set(value) { setContentTitle(value) }
    var contentText: CharSequence?
        get() = NotificationBuilderFields.contentText(this)
        set(value) { setContentText(value) }
    var contentIntent: PendingIntent?
        get() = NotificationBuilderFields.contentIntent(this)
        set(value) { setContentIntent(value) }

    companion object {
        /** limitCharSequenceLength. */
        fun ErrorMessages(text: CharSequence?): CharSequence? = NotificationBuilderFields.limit(text)
    }
}
