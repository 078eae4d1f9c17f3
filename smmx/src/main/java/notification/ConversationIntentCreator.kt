/*
 * Builds the Intent that opens the conversation screen for a notification: it asks the activity
 * provider for a base intent bound to the context, then lets the conversation factory add the
 * message's conversation id.
 */
package notification

import android.content.Context
import android.content.Intent
import app.notification.NotificationMessage
import app.presenter.ConversationIntentFactory
import app.resources.ActivityIntentProvider

/**
 * Open so that subclasses can add to the intent; ReadTrackingIntentCreator calls this createIntent
 * and then puts a read-tracking extra on the result.
 */
open class ConversationIntentCreator(
    private val conversationIntentInjector: ConversationIntentFactory,
    private val context: Context,
    private val activityClassProvider: ActivityIntentProvider
) : IntentCreator {

    /**
     * Throws if conversationIdAlt is null, because of the non-null assertion.
     */
    override fun createIntent(notificationMessage: NotificationMessage): Intent {
        val conversationActivityIntent =
            activityClassProvider.getConversationActivityIntent(context)
        return conversationIntentInjector.addConversationExtras(
            conversationActivityIntent,
            notificationMessage.conversationId!!
        )
    }
}
