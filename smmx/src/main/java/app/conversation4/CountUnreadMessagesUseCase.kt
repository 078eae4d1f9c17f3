/*
 * Exposes two unread-count streams from the counter manager; each property read calls the manager
 * again rather than caching a stream.
 */
package app.conversation4

import app.messaging.agent.UnreadCounterManager
import io.reactivex.Observable

/**
 * The count of unread messages, once or polled.
 */
class CountUnreadMessagesUseCase(private val counterAgent: UnreadCounterManager) {

    val pendingMessages: Observable<Long> get() = counterAgent.getUnreadMessages()

    val scheduledPendingMessages: Observable<Long> get() = counterAgent.getScheduledUnreadMessages()
}
