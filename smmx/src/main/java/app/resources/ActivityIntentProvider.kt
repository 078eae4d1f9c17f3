/*
 * Contract for producing the intents that open the conversation, direct-reply and inbox screens,
 * so callers need not reference the activity classes.
 */
package app.resources

import android.content.Context
import android.content.Intent
import app.notification.NotificationMessage

interface ActivityIntentProvider {
    fun getConversationActivityIntent(context: Context): Intent
    fun getDirectReplyActivityIntent(
        context: Context,
        message: NotificationMessage,
        actionId: String
    ): Intent
    fun getInboxActivityIntent(context: Context): Intent
}
