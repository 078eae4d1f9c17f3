/*
 * Turns pool callbacks into a cold Flow: each collector registers its own handler, gets Unit per
 * push, and unregisters when collection ends.
 */
package app.notification2

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import notification.NotificationHandler
import notification.NotificationHandlerPool

/**
 * Lets a screen hear of each messaging push while it collects: a handler in the pool that takes
 * none of them, so each is still shown as a notification.
 */
class NotificationRegistrar(private val notificationHandlerPool: NotificationHandlerPool) {

    fun observeNotifications(): Flow<Unit> = callbackFlow {
        val handler = object : NotificationHandler {
            override fun handle(notification: app.notification.NotificationData): Boolean {
                trySend(Unit)
                return false
            }
        }
        notificationHandlerPool.register(handler)
        // awaitClose keeps the flow open until the collector cancels, then removes the handler
        // from the pool.
        awaitClose { notificationHandlerPool.unregister(handler) }
    }
}
