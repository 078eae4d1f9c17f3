/*
 * Delivers a posted notification once for each session whose id equals the notification's target
 * user id. The call path runs from postNotification to dispatchToUserSessions, which filters the
 * provider's sessions and passes the stream through the scheduler transformer. For each match, the
 * pool's handlers are tried first and the default handler only when the pool declines. Stream
 * errors are logged, not rethrown.
 */
package notification

import app.messaging.rx.SchedulerTransformer
import app.notification.NotificationData
import timber.log.Timber
import session.Session
import session.SessionProvider

/**
 * Routes incoming messaging notifications to the handlers of the session they are addressed to.
 */
open class NotificationCenter(
    private val notificationHandlerPool: NotificationHandlerPool,
    private val defaultNotificationHandler: NotificationHandler,
    private val sessionProvider: SessionProvider,
    private val transformer: SchedulerTransformer
) {

  private fun dispatchToUserSessions(messagingNotification: NotificationData) {
    val sessions = sessionProvider.getSession()
            .filter { s -> matchesSessionUser(messagingNotification, s) }

    transformer.composeObservable(sessions)
            .subscribe({ s -> routeToHandler(messagingNotification, s) }, { this.logError(it) })
  }

  /**
   * A blank session id never matches, so if both ids are "" the result is still false.
   */
  private fun matchesSessionUser(notification: NotificationData, session: Session): Boolean =
          !session.id.isBlank() && session.id == notification.toUserId

  private fun routeToHandler(notification: NotificationData, session: Session) {
    // fall back to the default handler when no pooled handler accepted the notification
    if (!notificationHandlerPool.tryHandle(notification)) {
      // The default handler's display result is not used.
      defaultNotificationHandler.handle(notification)
    }
  }

  private fun logError(e: Throwable) {
    Timber.tag("MESSAGING_TAG").e(e)
  }


  open fun postNotification(notification: NotificationData) {
    dispatchToUserSessions(notification)
  }
}
