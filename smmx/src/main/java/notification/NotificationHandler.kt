package notification

import app.notification.NotificationData

/**
 * @return is notification displayed
 */
interface NotificationHandler {
    /**
     * Returns true when the notification was displayed.
     */
    fun handle(notification: NotificationData): Boolean
}
