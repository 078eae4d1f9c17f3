/*
 * Loads a conversation by forwarding the request unchanged to the conversation gateway and
 * returning its Single of an optional conversation model.
 */
package app.conversation4

import app.common.Optional
import app.messaging.agent.ConversationGateway
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Single

class ConversationFetcher(private val conversationAgent: ConversationGateway) {

    fun fetchConversation(request: ConversationRequest): Single<Optional<ConversationModel>> {
        return conversationAgent.fetchConversation(request)
    }
}
