/*
 * Keeps notifications in memory per conversation id, each in a synchronized insertion-ordered set
 * that rejects duplicates. Adds and reads lock on the store itself, and reads hand out array-list
 * copies. Removal drops a whole conversation without taking that lock.
 */
package notification

import app.notification.NotificationData
import app.notification.NotificationMessage
import app.datasource.NotificationDataSource
import app.extensions.isNotNullOrBlank
import app.messaging.support.isNotNullOrEmpty
import io.reactivex.Observable
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

class NotificationDataStore : NotificationDataSource {
    private val conversationNotifications = ConcurrentHashMap<String, MutableSet<NotificationMessage>>()

    private fun synchronizedGet(conversationId: String?): Collection<NotificationMessage> {
        if (conversationId.isNullOrEmpty() || !conversationNotifications.containsKey(conversationId))
            return ArrayList()

        // The entry can vanish between the check and the lock because removeConversation does not
        // lock, hence the empty fallback. The copy lets callers iterate without holding the lock.
        synchronized(this) {
            return ArrayList<NotificationMessage>(conversationNotifications[conversationId] ?: return ArrayList())
        }
    }

    /**
     * Returns true only when the message was new to its set; a null or blank id stores nothing.
     */
    override fun addNotification(conversationId: String?, notification: NotificationMessage): Boolean {
        if (conversationId.isNullOrBlank())
            return false

        var added = false
        synchronized(this) {
            // Check and insert share one lock so two threads cannot each install a set and lose a
            // message.
            if (!conversationNotifications.containsKey(conversationId)) {
                conversationNotifications[conversationId] = Collections.synchronizedSet<NotificationMessage>(LinkedHashSet())
            }
            added = conversationNotifications[conversationId]?.add(notification) ?: false
        }

        return added
    }

    override fun addNotification(conversationId: String?, notification: NotificationData): Boolean {
        return addNotification(conversationId, NotificationMessage(notification))
    }

    override fun getNotificationsObservable(conversationId: String?): Observable<NotificationMessage> {
        if (!conversationId.isNotNullOrEmpty() || !conversationNotifications.containsKey(conversationId))
            return Observable.empty()

        // Subscribers see only the copy taken now, not later adds.
        return Observable.fromIterable(synchronizedGet(conversationId))
    }

    override fun removeConversation(conversationId: String?) {
        if (containsConversation(conversationId))
            conversationNotifications.remove(conversationId)
    }

    fun containsConversation(conversationId: String?): Boolean {
       return conversationId.isNotNullOrBlank() && conversationNotifications.containsKey(conversationId)
    }

    /**
     * Null when the id fails the guard, otherwise a copy that is empty for unknown ids.
     */
    override fun get(conversationId: String?): Collection<NotificationMessage>? {
        return if (conversationId.isNotNullOrEmpty()) synchronizedGet(conversationId) else null
    }
}
