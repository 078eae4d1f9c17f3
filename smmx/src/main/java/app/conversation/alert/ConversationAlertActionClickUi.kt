/*
 * Callback the presenter uses for a clicked alert action, passed through adapter and view holder.
 */
package app.conversation.alert

import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction

/**
 * Gets alert actions whose presentation style is not "custom".
 */
interface ConversationAlertActionClickUi {
    fun onActionClicked(action: ConversationAlertAction)
}
