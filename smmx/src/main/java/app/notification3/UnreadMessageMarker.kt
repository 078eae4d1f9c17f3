package app.notification3

import io.reactivex.Observable
import java.util.Collections
import app.common.Optional
import app.conversation4.MarkMessageAsRead
import app.messaging.support.isNotNull
import app.messaging.support.isNotNullOrEmpty
import app.datasource.NotificationDataSource
import app.notification.NotificationMessage

@Suppress("CheckResult")
class UnreadMessageMarker(

    private val notificationDataSource: NotificationDataSource,
    private val markMessageAsRead: MarkMessageAsRead
) {

    /**
     * Emits each incoming unread message of the conversation after it has been marked read.
     * Messages whose mark-read result is empty are dropped.
     */
    fun observeUnreadMessages(conversationId: String): Observable<NotificationMessage> {

        return notificationDataSource.getNotificationsObservable(conversationId)

        // Keep new messages only
            .filter { isUnreadIncoming(it) }

        // Mark the messages as read when they are consumed here
            .flatMap(
                { markRead(it) },
                { notificationMessage, optional -> singletonReadState(notificationMessage, optional) },
                true
            )

        // Keep new items only (ignore previous states)
            .filter { readStateOf(it) }

        // Resolve keys
            .map { markKeyAsRead(it) }
    }

    private fun isUnreadIncoming(it: NotificationMessage): Boolean {
        // Messages without a message id are skipped.
        return it.isDirectionIn() && it.isUnread() && it.messageId.isNotNullOrEmpty()
    }

    /**
     * Marks the message as read.
     *
     * @param notificationMessage a message
     * @return a source that, when subscribed, marks the message as read.
     */
    private fun markRead(notificationMessage: NotificationMessage): Observable<Optional<Boolean>> {

        val messageId = notificationMessage.messageId

        return markMessageAsRead.markMessageAsRead(
            notificationMessage.conversationId,
            messageId
        ).toObservable()
    }

    private fun singletonReadState(key: NotificationMessage, optional: Optional<*>): Map<NotificationMessage, Boolean> {
        // Wraps the message with its result in a one-entry map. The value is true only when the
        // mark-read call returned a non-null value.
        return Collections.singletonMap(key, optional.orNull().isNotNull())
    }

    private fun readStateOf(map: Map<NotificationMessage, Boolean>): Boolean {
        // Each map here comes from singletonReadState and has exactly one entry, so next() cannot
        // run out.
        return map.entries.iterator().next().value
    }

    private fun markKeyAsRead(map: Map<NotificationMessage, Boolean>): NotificationMessage {
        val key = map.entries.iterator().next().key
        // The flagged instance itself is passed on, not a copy.
        key.markRead()
        return key
    }
}
