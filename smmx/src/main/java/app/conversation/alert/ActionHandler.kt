/*
 * A single method that reacts to a conversation alert action.
 */
package app.conversation.alert

import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction

internal interface ActionHandler {
    fun handleAction(action: ConversationAlertAction)
}
