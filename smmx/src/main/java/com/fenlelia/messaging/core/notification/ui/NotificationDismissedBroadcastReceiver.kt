/*
 * Handles dismissal broadcasts for messaging notifications. For each NotificationMessage in the
 * intent, it dismisses that conversation's notification and tracks a NotificationDismissedEvent
 * with status 6. It also reports the dismissal to Knocker when Knocker returns a notification for
 * that notificationId. createIntent builds the matching intent, appending an action id to the
 * prefix.
 */
package com.fenlelia.messaging.core.notification.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.messaging.event.NotificationDismissedEvent
import app.messaging.support.isNotNull
import app.notification.NotificationMessage
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.oblera.knocker.android.Knocker
import timber.log.Timber

class NotificationDismissedBroadcastReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    val action = intent.action

    // Prefix match, since createIntent appends an actionId to this string.
    if (action != null &&
      action.isNotEmpty() &&
      action.startsWith("com.fenlelia.messaging.getUi.utils.DismissAction")) {
      if (context.isNotNull()) {
        val notifications = getNotifications(intent)

        // A null or empty list means nothing was attached, so the receiver does nothing.
        if (notifications != null && notifications.isNotEmpty()) {
          val objectLocator = MessagingUiConfigurationHolder.objectLocator
          val canceller = objectLocator.provideCancelNotification(context)
          val trackerManager = objectLocator.provideTrackerManager()

          for (notification in notifications) {
            canceller.dismiss(notification.conversationId, context)
            trackerManager.trackEvent(
              NotificationDismissedEvent(
                conversationId = notification.conversationId,
                status = 6
              )
            )

            // The try wraps each item separately, so a Knocker IllegalStateException is logged and
            // the loop still handles the remaining notifications.
            try {
              val knockerNotification = Knocker.getNotification(context, notification.notificationId)

              if (knockerNotification != null) {
                Knocker.onMessageDismissed(context, knockerNotification)
              }
            } catch (exception: IllegalStateException) {
              // This exception is thrown when the Knocker lib has not been
              // properly initialized.
              Timber.tag("MESSAGING_TAG").e(
                exception,
                "Knocker must be initialized, call Knocker.init(context) in the Application class, or in the first Activity")
            }
          }
        }
      }
    }
  }

  /**
   * Returns null when the extra is absent, which happens when createIntent got an empty
   * collection.
   */
  private fun getNotifications(intent: Intent): ArrayList<NotificationMessage>? {
    return intent.getParcelableArrayListExtra("com.fenlelia.messaging.getUi.utils.key_notification")
  }

  companion object IntentFactory {
    fun createIntent(context: Context, notifications: Collection<NotificationMessage>, actionId: String): Intent {
      val intent = Intent(context, NotificationDismissedBroadcastReceiver::class.java)
      intent.action = "com.fenlelia.messaging.getUi.utils.DismissAction" + actionId

      // An empty collection leaves the extra unset; onReceive then reads null and skips all work.
      if (notifications.isNotEmpty()) {
        intent.putParcelableArrayListExtra("com.fenlelia.messaging.getUi.utils.key_notification", ArrayList(notifications))
      }

      return intent
    }
  }
}
