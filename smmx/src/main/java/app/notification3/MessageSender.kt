/*
 * Sends a text message, with optional files, to a conversation. When the send emits, it stores an
 * outgoing copy of the given notification message under that conversation and emits that copy.
 */
package app.notification3

import io.reactivex.Single
import java.io.File
import app.common.Optional
import app.conversation4.ConversationMessageSender
import app.datasource.NotificationDataSource
import app.notification.NotificationMessage

class MessageSender(

    private val sendMessage: ConversationMessageSender,
    private val notificationDataSource: NotificationDataSource
) {

    fun send(
        message: String,
        selectedFiles: List<File>?,
        conversationId: String,
        notificationMessage: NotificationMessage,
        conversationRemoteId: String?
    ): Single<NotificationMessage> {

        return sendMessage.sendTextMessage(message, selectedFiles, conversationId, conversationRemoteId)
            .map { updateNotificationAfterSend(notificationMessage, message, conversationId, it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun updateNotificationAfterSend(

        notificationMessage: NotificationMessage,
        message: String,
        conversationId: String,
        t: Optional<*>
    ): NotificationMessage {

        // The passed notification message is left unchanged. Only the copy carries the sent text
        // and direction 1, and the Optional the send produced is not inspected.
        val copy: NotificationMessage = notificationMessage.copy(message = message, direction = 1)

        notificationDataSource.addNotification(conversationId, copy)

        return copy
    }


}
