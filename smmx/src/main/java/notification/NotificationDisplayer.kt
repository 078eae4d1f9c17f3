/*
 * Implementations decide how the message becomes a notification and whether to show it.
 */
package notification

import app.notification.NotificationMessage

/** Posts a messaging notification; false when nothing was shown. */
interface NotificationDisplayer {
    fun showNotification(notificationMessage: NotificationMessage): Boolean
}
