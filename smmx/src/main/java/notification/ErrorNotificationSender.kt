/*
 * Takes the same NotificationMessage that was shown; how the error appears is up to
 * implementations.
 */
package notification

import app.notification.NotificationMessage

/** Tells the user that a message sent from a notification failed. */
interface ErrorNotificationSender {
    fun showErrorNotification(notification: NotificationMessage)
}
