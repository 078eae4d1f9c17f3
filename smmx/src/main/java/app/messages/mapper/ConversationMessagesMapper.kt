/*
 * Combines a page of API messages with the conversation results into a ConversationMessagesDTO.
 * The messages are converted through MessagesApiMapper and the previous-page hash is taken from
 * previousParams through PageHashParser. map only forwards to toMessagesDto.
 */
package app.messages.mapper

import app.messaging.rx.PageHashParser
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import mapping.Mapper

class ConversationMessagesMapper(
    private val messagesApiMapper: MessagesApiMapper,
    private val splitParameters: PageHashParser
) : Mapper<Pair<ConversationMessagesApiResult, List<ConversationResult>>, Int, ConversationMessagesDTO> {

    override fun map(
        responses: Pair<ConversationMessagesApiResult, List<ConversationResult>>,
        type: Int
    ): ConversationMessagesDTO {
        return toMessagesDto(responses, type)
    }

    fun toMessagesDto(
        pair: Pair<ConversationMessagesApiResult, List<ConversationResult>>,
        type: Int
    ): ConversationMessagesDTO {
        // Only the first conversation result is used, and first() throws NoSuchElementException on
        // an empty list.
        val conversationResult = pair.second.first()
        val messages = pair.first.messages.messages
        // No existing model is passed, so MessagesApiMapper looks up or creates a model for each
        // message.
        val messageList = messagesApiMapper.toMessageModelList(messages)
        val previousPageHash: String? = splitParameters.extractPageHash(
            pair.first.previousParams
        )
        // The third argument is false only when type is 3 and true for any other value.
        return ConversationMessagesDTO(
            messageList,
            conversationResult,
            type != 3,
            previousPageHash
        )
    }
}
