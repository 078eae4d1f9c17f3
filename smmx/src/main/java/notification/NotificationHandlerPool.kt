/*
 * Keeps a list of NotificationHandler objects and offers each incoming notification to them,
 * newest first.
 */
package notification

import app.notification.NotificationData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The handlers that screens register while they show (for example an open conversation takes its
 * own messages); the most recently registered one is asked first.
 */
open class NotificationHandlerPool {

    /**
     * Copy-on-write, so a handler may register or unregister during tryHandle without breaking the
     * iteration. Adding one handler twice keeps two entries, and unregister removes one of them.
     */
    private val handlers = CopyOnWriteArrayList<NotificationHandler>()

    fun register(handler: NotificationHandler) {
        handlers.add(handler)
    }

    fun unregister(handler: NotificationHandler) {
        handlers.remove(handler)
    }

    /** True when a registered handler took the notification; the first one that does stops the rest. */
    open fun tryHandle(notification: NotificationData): Boolean =
        handlers.reversed().any { it.handle(notification) }
}
