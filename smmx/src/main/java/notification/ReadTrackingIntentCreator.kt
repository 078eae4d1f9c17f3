/*
 * Builds the parent's conversation intent, then adds the message's notification id to it.
 */
package notification

import android.content.Context
import android.content.Intent
import app.notification.NotificationMessage
import app.presenter.ConversationIntentFactory
import app.resources.ActivityIntentProvider

class ReadTrackingIntentCreator(
    conversationIntentInjector: ConversationIntentFactory,
    context: Context,
    activityClassProvider: ActivityIntentProvider
) : ConversationIntentCreator(
    conversationIntentInjector,
    context,
    activityClassProvider
) {

    override fun createIntent(notificationMessage: NotificationMessage): Intent {
        val intent = super.createIntent(notificationMessage)
        // The parent's intent is modified in place and returned, with the id under a fixed extra
        // key.
        intent.putExtra("knocker_notification_read_id", notificationMessage.notificationId)
        return intent
    }
}
