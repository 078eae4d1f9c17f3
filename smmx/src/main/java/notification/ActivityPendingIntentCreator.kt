/*
 * Builds the PendingIntent that a messaging notification opens: the conversation activity's
 * intent, carrying the conversation id as an extra.
 */
package notification

import android.app.PendingIntent
import android.content.Context
import app.notification.NotificationMessage
import app.resources.ActivityIntentProvider
import app.resources.ContextUtils

/**
 * Opens the conversation screen on the notification's conversation. Each conversation has its own
 * request code, so the intents of two conversations don't replace each other.
 */
class ActivityPendingIntentCreator(
    private val context: Context,
    private val activityClassProvider: ActivityIntentProvider
) : PendingIntentCreator {

    override fun createPendingIntent(notificationMessage: NotificationMessage): PendingIntent {
        val intent = activityClassProvider.getConversationActivityIntent(context)
            .putExtra(CONVERSATION_ID, notificationMessage.conversationId)
        // With FLAG_UPDATE_CURRENT, a later notification for the same conversation reuses the
        // existing PendingIntent and replaces its extras. The flags first pass through
        // ContextUtils.pendingIntentFlags.
        return PendingIntent.getActivity(
            context,
            notificationMessage.conversationId.hashCode(),
            intent,
            ContextUtils.pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    private companion object {
        /** The extra ConversationActivity's fragment reads the conversation from. */
        const val CONVERSATION_ID = "CONVERSATION_ID"
    }
}
