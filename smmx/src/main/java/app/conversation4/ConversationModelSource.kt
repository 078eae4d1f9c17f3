package app.conversation4

import app.messaging.agent.ConversationGateway
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

/**
 * Reads one conversation through the gateway, as a stream or a single fetch.
 */
class ConversationModelSource constructor(private val conversationAgent: ConversationGateway) {

    /**
     * Observe conversation.
     *
     * @param request Conversation request.
     * @return Emission of conversation model.
     */
    fun observeConversation(request: ConversationRequest) = conversationAgent.observeConversation(request)

    /**
     * Same source as observeConversation, converted to an Observable for callers using that type.
     */
    fun streamConversation(request: ConversationRequest) = conversationAgent.observeConversation(request).toObservable()

    /**
     * Load single conversation.
     *
     * @param request Conversation request.
     * @return Conversation.
     */
    fun loadConversation(request: ConversationRequest) = conversationAgent.fetchConversation(request)
}
