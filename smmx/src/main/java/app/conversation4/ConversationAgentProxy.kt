package app.conversation4

import app.common.Optional
import app.messaging.agent.ConversationMessagesManager
import io.reactivex.Single

class ConversationAgentProxy(private val messagingAgent: ConversationMessagesManager) {

    fun deleteLocalMessage(id: Long): Single<Optional<Boolean>> {
        // The id is passed as the id of the message to delete, not as a conversation
        // id.
        return messagingAgent.deleteLocalMessage(messageId = id)
    }
}
