/*
 * Answers whether a fetched conversation carries any integration contexts, mapping the fetch
 * result to a Boolean.
 */
package app.conversation4

import app.messaging.agent.ConversationGateway
import app.common.Optional
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Single

internal class IntegrationContextChecker constructor(private val conversationAgent: ConversationGateway) {

    private fun isIntegrationContextPresent(conversationModelOptional: Optional<ConversationModel>): Boolean {
        // A missing conversation gives false; a present one is checked by hasIntegrationContexts,
        // so an empty context list also gives false.
        return conversationModelOptional.mapOrDefault(false, ::hasIntegrationContexts)
    }

    private fun hasIntegrationContexts(conversationModel: ConversationModel): Boolean {
        return conversationModel.integrationContextList.isNotEmpty()
    }

    fun checkIntegrationContext(request: ConversationRequest): Single<Boolean> {
        // Errors from the fetch pass through as errors, not as false.
        return conversationAgent.fetchConversation(request)
            .map(::isIntegrationContextPresent)
    }
}
