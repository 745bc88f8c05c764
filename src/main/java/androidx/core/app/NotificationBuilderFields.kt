/*
 * Sits in androidx.core.app so it can read NotificationCompat.Builder's package-visible fields;
 * each reader returns the current field as is, without building anything.
 */
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent

/** Own code: NotificationCompat.Builder's own fields, which only this package reaches, for ClientRetryQueue. */
object NotificationBuilderFields {
    /**
     * The builder's own held Notification, not a newly built one.
     */
    fun notification(builder: NotificationCompat.Builder): Notification = builder.mNotification

    fun contentTitle(builder: NotificationCompat.Builder): CharSequence? = builder.mContentTitle

    fun contentText(builder: NotificationCompat.Builder): CharSequence? = builder.mContentText

    fun contentIntent(builder: NotificationCompat.Builder): PendingIntent? = builder.mContentIntent

    /**
     * Hands on to the builder's static length limit for notification text.
     */
    fun limit(text: CharSequence?): CharSequence? = NotificationCompat.Builder.limitCharSequenceLength(text)
}
