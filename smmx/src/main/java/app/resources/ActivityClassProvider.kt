/*
 * Builds the intents for the conversation, direct-reply and inbox screens by handing each request
 * to that activity's own factory method. The class is open, so a subclass can route any of the
 * three to another screen.
 */
package app.resources

import android.content.Context
import android.content.Intent
import app.notification.NotificationMessage
import com.fenlelia.messaging.core.conversation.ui.ConversationActivity
import com.fenlelia.messaging.core.inbox.ui.InboxActivity
import com.fenlelia.messaging.core.notification.ui.ui.DirectReplyActivity

open class ActivityClassProvider : ActivityIntentProvider {

    /**
     * An empty companion object, which lets extension members be declared on
     * ActivityClassProvider.Companion.
     */
    companion object {}

    override fun getConversationActivityIntent(context: Context): Intent =
        ConversationActivity.createIntent(context)

    override fun getDirectReplyActivityIntent(
        context: Context,
        message: NotificationMessage,
        actionId: String
    ): Intent = DirectReplyActivity.createIntent(context, message, actionId)

    override fun getInboxActivityIntent(context: Context): Intent =
        InboxActivity.newIntent(context)
}
