/*
 * Contract for notification storage per conversation. Entries come in as messages or as
 * notification data, are read back as a snapshot or as a stream for one conversation, and are
 * dropped one conversation at a time; every conversation id may be null.
 */
package app.datasource

import app.notification.NotificationData
import app.notification.NotificationMessage
import io.reactivex.Observable

/**
 * The messaging notifications shown so far, kept per conversation until the conversation is
 * dismissed or read.
 */
interface NotificationDataSource {
    fun addNotification(conversationId: String?, notification: NotificationMessage): Boolean
    fun addNotification(conversationId: String?, notification: NotificationData): Boolean
    fun getNotificationsObservable(conversationId: String?): Observable<NotificationMessage>
    fun removeConversation(conversationId: String?)
    fun get(conversationId: String?): Collection<NotificationMessage>?
}
