/*
 * Marks a conversation as read up to a given message by calling the messages manager, either with
 * a full request or with bare ids that it wraps into a request.
 */
package app.conversation4

import app.common.Optional
import app.messaging.agent.ConversationMessagesManager
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Single

class MarkMessageAsRead(
    private val messageAgent: ConversationMessagesManager
) {
    /**
     * Marks the conversation read up to the given message server id.
     */
    fun markMessageAsRead(request: ConversationRequest, messageServerId: String): Single<Optional<Boolean>> =
        messageAgent.markMessageAsRead(
            conversationRequest = request,
            lastMessageServerId = messageServerId
        )

    fun markMessageAsRead(conversationId: String?, messageId: String?): Single<Optional<Boolean>> {
        // Null or empty ids emit an empty Optional instead of calling the agent.
        if (conversationId.isNullOrEmpty() || messageId.isNullOrEmpty()) {
            return Optional.emptySingle()
        }

        return messageAgent.markMessageAsRead(
            conversationRequest = ConversationRequest(conversationId = conversationId),
            lastMessageServerId = messageId
        )
    }
}
