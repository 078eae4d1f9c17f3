/*
 * Tells whether a given message id is the newest message in a conversation, ignoring integration
 * and system messages.
 */
package app.conversation4

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Single

class LastMessageChecker(private val loadMessageDatabase: MessageListSource) {

    // Throws NoSuchElementException when no message other than integration or system messages exists.
    private fun isLastVisibleMessage(messageServerId: Long, messages: List<MessageModel>): Boolean {
        val messageModel = messages.last { message ->
            message.type != "INTEGRATION"
                    && message.type != "SYSTEM"
        }
        // Example: messages [a non-system message with id 5, a SYSTEM message with id 6] and
        // messageServerId 5 give true, since the SYSTEM message is skipped.
        return messageModel.run { id == messageServerId }
    }

    fun checkLastMessage(conversationRequest: ConversationRequest, messageServerId: Long): Single<Boolean> {
        // Takes only the first emitted list; an empty stream yields an empty list, and the throw
        // from last() becomes the Single's error.
        return loadMessageDatabase.observeMessages(conversationRequest)
            .first(emptyList())
            .map { messages -> isLastVisibleMessage(messageServerId, messages) }
    }
}
