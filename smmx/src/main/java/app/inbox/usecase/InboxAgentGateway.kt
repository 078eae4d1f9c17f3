/*
 * Reports whether the user belongs to a conversation by delegating to
 * ConversationInteractor.isMemberOfConversation.
 */
package app.inbox.usecase

import io.reactivex.Single
import messaging.conversation.ConversationInteractor

class InboxAgentGateway(
    private val inboxAgent: ConversationInteractor
) {

    fun observeConversationExists(conversationId: String): Single<Boolean> =
        inboxAgent.isMemberOfConversation(conversationId)

}
