/*
 * Contract for building a PendingIntent from a notification message.
 */
package notification

import android.app.PendingIntent
import app.notification.NotificationMessage

interface PendingIntentCreator {
    fun createPendingIntent(notificationMessage: NotificationMessage): PendingIntent
}
