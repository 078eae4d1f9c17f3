/*
 * Deletes a conversation by passing the request to the messages manager with no success callback,
 * so callers learn the outcome only through the returned Observable.
 */
package app.conversation4

import app.messaging.agent.ConversationMessagesManager
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Observable

open class ConversationCheckUseCase(private val messagingAgent: ConversationMessagesManager) {

    open fun deleteConversation(conversationRequest: ConversationRequest): Observable<Boolean> {
        return messagingAgent.deleteConversation(
            conversationRequest = conversationRequest,
            successCallback = null
        )
    }
}
