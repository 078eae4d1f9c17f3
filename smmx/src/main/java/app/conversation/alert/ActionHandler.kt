package app.conversation.alert

import com.fenlelia.messaging.core.conversation.data.model.EvdeDexAction

/**
 * Runs an alert action whose presentation style is "custom".
 */
internal interface ActionHandler {
    fun handleAction(action: EvdeDexAction)
}
