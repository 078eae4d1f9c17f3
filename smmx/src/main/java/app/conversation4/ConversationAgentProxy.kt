package app.conversation4

import app.common.Optional
import app.messaging.agent.ConversationMessagesManager
import io.reactivex.Single

class ConversationAgentProxy(private val messagingAgent: ConversationMessagesManager) {

    fun fetchConversationById(id: Long): Single<Optional<Boolean>> {
        // The id is passed as the last message id to check messages since, not as a conversation
        // id.
        return messagingAgent.checkMessagesSince(lastMessageId = id)
    }
}
