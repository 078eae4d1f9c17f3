/*
 * Handles a notification by storing it under its conversation id, then showing it.
 */
package notification

import app.notification.NotificationData
import app.notification.NotificationMessage
import app.datasource.NotificationDataSource

open class StoringNotificationHandler(
    private val notificationCreator: NotificationDisplayer,
    private val notificationDataSource: NotificationDataSource
) : NotificationHandler {
    override fun handle(notification: NotificationData): Boolean {
        val notificationMessage = NotificationMessage(notification)
        val conversationId = notification.conversationId
        // The store's result is ignored, so display still happens when the id is refused or the
        // message was already held.
        notificationDataSource.addNotification(conversationId, notification)
        return notificationCreator.showNotification(notificationMessage)
    }
}
