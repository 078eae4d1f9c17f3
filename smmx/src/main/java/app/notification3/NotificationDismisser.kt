/*
 * Clears a conversation's notifications. dismiss cancels the shown notification, drops the
 * conversation from the notification data source, then cancels its error notification. The two
 * notification ids come from separate providers, so both cancels are needed to clear both kinds.
 */
package app.notification3

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.datasource.NotificationDataSource
import app.notification.reply.NotificationIdResolver

class NotificationDismisser(

    private val notificationDataSource: NotificationDataSource,
    private val notificationIdProvider: NotificationIdProvider,
    private val notificationErrorIdProvider: NotificationIdResolver,
    private val notificationManagerProvider: (Context) -> NotificationManagerCompat = NotificationManagerCompat::from
) {

    private fun cancelErrorNotification(conversationId: String?, context: Context) {

        val errorNotificationManager: NotificationManagerCompat = notificationManagerProvider.invoke(context)
        errorNotificationManager.cancel(notificationErrorIdProvider.getNotificationId(conversationId))
    }

    private fun cancelNotification(conversationId: String?, context: Context) {

        val notificationManager: NotificationManagerCompat = notificationManagerProvider.invoke(context)

        // The id is the conversation id's string hash, and a null conversation id gives 0.
        val notificationId: Int = notificationIdProvider.hash(conversationId)

        notificationManager.cancel(notificationId)
    }

    fun dismiss(conversationId: String?, context: Context) {

        cancelNotification(conversationId, context)

        notificationDataSource.removeConversation(conversationId)

        cancelErrorNotification(conversationId, context)
    }

}
