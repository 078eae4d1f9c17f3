package app.conversation4

import app.messaging.agent.ConversationMessagesManager
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

/**
 * Gives message streams for one conversation request.
 */
class MessageListSource constructor(private val messagingAgent: ConversationMessagesManager) {

    /**
     * Observe messages.
     *
     * @param request Conversation request.
     * @return Emission of messages.
     */
    fun observeMessages(request: ConversationRequest) = messagingAgent.getMessages(request)
}
