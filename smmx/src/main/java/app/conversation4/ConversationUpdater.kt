/*
 * Refreshes a conversation request in three steps. The request is resolved, the first page of
 * messages is fetched with the resolved request, and that request is then resolved again and
 * wrapped in a present Optional.
 */
package app.conversation4

import app.common.Optional
import app.messaging.agent.ConversationMessagesManager
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Single

open class ConversationUpdater(
    private val messagingAgent: ConversationMessagesManager,
    private val updateConversationRequest: ConversationRequestResolver
) {

    /**
     * The fetch result is discarded and only makes the second resolve wait until the fetch
     * completes; an error from any step fails the whole Single.
     */
    open fun updateConversation(requestParameter: ConversationRequest): Single<Optional<ConversationRequest>> =
        updateConversationRequest.resolve(requestParameter)
            .flatMap { requestWithPurchaseId ->
                messagingAgent
                    .fetchFirstPage(requestWithPurchaseId)
                    .flatMap { _ ->
                        updateConversationRequest.resolve(requestWithPurchaseId)
                            .map { conversationRequestWithCreationDate ->
                                Optional.of(conversationRequestWithCreationDate)
                            }
                    }
            }
}
