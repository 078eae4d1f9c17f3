/*
 * Turns the result of creating a conversation into a ConversationMessagesDTO by mapping its
 * embedded messages onto the MessageModel taken from the input pair.
 */
package app.messages.mapper

import app.messaging.support.isNotNull
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.CreateConversationApiResult
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import mapping.Mapper

class CreateConversationMessagesMapper(private val messagesApiMapper: MessagesApiMapper) : Mapper<List<ConversationResult>, Pair<MessageModel, ConversationRequest>, ConversationMessagesDTO> {

    override fun map(
        conversationResultList: List<ConversationResult>,
        pair: Pair<MessageModel, ConversationRequest>
    ): ConversationMessagesDTO {
        // first() throws NoSuchElementException when the result list is empty.
        val conversationResult = conversationResultList.first()
        var messageList: List<MessageModel> = emptyList()
        if (isNotNull(conversationResult)) {
            // Only a CreateConversationApiResult carries messages, so any other result type leaves
            // the message list empty.
            if (conversationResult is CreateConversationApiResult) {
                if (isNotNull(conversationResult.conversationMessagesApiResultList)) {
                    val messages = conversationResult.conversationMessagesApiResultList!!.messages
                    // Every message is applied to the same pair.first model, so each list entry is
                    // that one instance and the last message's values win.
                    messageList = messagesApiMapper.toMessageModelList(messages, pair.first)
                }
            }
        }
        // The flag is always false here, and no previous-page hash is passed.
        return ConversationMessagesDTO(messageList, conversationResult, false, null)
    }

}
