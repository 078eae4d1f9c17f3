package app.conversation.alert

import com.fenlelia.messaging.core.conversation.data.model.EvdeDexAction

/**
 * Gets alert actions whose presentation style is not "custom".
 */
interface EvdeDexActionClickUi {
    fun onActionClicked(action: EvdeDexAction)
}
