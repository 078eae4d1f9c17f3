/*
 * Converts a CreateConversationDTO into the API request that creates a conversation, copying item,
 * partner and subject and turning the embedded MessageModel into a message request. The message
 * type is translated through the injected ApiMessageTypeMapper.
 */
package com.fenlelia.messaging.core.conversation.data.model

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.CreateConversationDTO
import com.fenlelia.messaging.core.inbox.data.datasource.request.CreateConversationMessageApiRequest
import com.fenlelia.messaging.core.inbox.data.datasource.request.CreateConversationRequest
import mapping.Mapper2
import app.messages.mapper.ApiMessageTypeMapper

class CreateConversationRequestMapper(
    private val messageTypeMapper: ApiMessageTypeMapper
) : Mapper2<CreateConversationDTO, CreateConversationRequest> {

    override fun apply(createConversationDTO: CreateConversationDTO) = CreateConversationRequest(
        itemId = createConversationDTO.itemId,
        itemType = createConversationDTO.itemType,
        partnerId = createConversationDTO.partnerId,
        subject = createConversationDTO.subject,
        message = generateMessage(createConversationDTO.message)
    )

    /**
     * clientId!! throws a NullPointerException when the message has no client id, so one must be
     * set before mapping; type attributes and attachments are passed through as they are.
     */
    private fun generateMessage(message: MessageModel) = CreateConversationMessageApiRequest(
        type = messageTypeMapper.toApiMessageType(message.type),
        clientMessageId = message.clientId!!,
        text = message.text,
        typeAttributes = message.typeAttributes,
        attachmentModels = message.attachments,
    )
}
