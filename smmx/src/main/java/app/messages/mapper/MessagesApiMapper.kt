/*
 * Converts API message results into MessageModel instances. A model the caller supplies is reused;
 * otherwise one is found in the repository by server id and client id, or a new model is made.
 * Every entry point ends in toMessageModel, each API result yields a list of exactly one model,
 * and toMessageModelList flattens these. Fields are then overwritten from the API result, with
 * type and attachments handed to the injected mappers.
 */
package app.messages.mapper

import app.common.Optional
import app.conversation.MessageRepository
import app.messaging.rx.UuidTimestampReader
import app.messaging.support.parseDate
import attachment.upload.AttachmentModelMapper
import com.fenlelia.messaging.core.attachment.data.dto.AttachmentApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageApiResult
import mapping.Mapper2

class MessagesApiMapper(
    private val messageDAO: MessageRepository,
    private val timestampFromUUID: UuidTimestampReader,
    private val messageTypeApiMapper: MessageTypeApiMapper,
    private val attachmentApiMapper: AttachmentModelMapper
) : Mapper2<MessageApiResult, List<MessageModel>> {

    /**
     * No existing model is supplied, so the model comes from the repository lookup or is newly
     * created.
     */
    override fun apply(messageApiResult: MessageApiResult): List<MessageModel> {
        return toSingletonList(messageApiResult, null)
    }

    private fun toSingletonList(aApiResult: MessageApiResult, aModel: MessageModel?): List<MessageModel> {
        return listOf(
            toMessageModel(
                aApiResult,
                aApiResult.attachments,
                aModel
            )
        )
    }

    fun toMessageModels(messageApiResult: MessageApiResult, aModel: MessageModel?): List<MessageModel> =
        toSingletonList(messageApiResult, aModel)

    fun toMessageModelList(
        messageApiResultList: List<MessageApiResult>,
        aModel: MessageModel? = null
    ): List<MessageModel> {
        // Passing the same non-null aModel for every element makes all results one shared
        // instance, while null gives a separate lookup per message.
        return messageApiResultList.flatMap {
            toMessageModels(it, aModel)
        }
    }

    fun toMessageModel(messageApiResult: MessageApiResult,
                       attachments: List<AttachmentApiResult>?,
                       optionalExistentMessage: MessageModel?
    ): MessageModel {
        val messageServerId = messageApiResult.id
        val sendDate = parseDate(messageApiResult.date)
        val directionIn = messageApiResult.isDirectionIn
        val partnerRead = messageApiResult.isPartnerRead
        val read = messageApiResult.isRead
        // Missing text becomes an empty string, so stored text is always overwritten, whereas
        // MessageModelApiMapper keeps it.
        val text = messageApiResult.text ?: ""
        val typeAttributes = messageApiResult.typeAttributes
        val clientId = messageApiResult.clientId
        // The order of choice is the given model, then a repository match through Optional, then a
        // fresh MessageModel.
        val messageModel = (
            optionalExistentMessage?.let { Optional.of(it) }
                ?: messageDAO.findMessage(
                    messageServerId = messageServerId,
                    clientId = clientId
                ))
            .orElse(MessageModel())

        messageModel.apply {
            this.messageServerId = messageServerId
            if (messageServerId.isNotEmpty()) {
                timestampFromMessageServerId = timestampFromUUID.timestampMillis(messageServerId)
            }
            sendDate?.let { this.sendDate = it }
            this.isDirectionIn = directionIn
            // A missing flag counts as read: for example, an outgoing message with isPartnerRead
            // null gives true.
            val newPartnerRead = (if (directionIn) read else partnerRead) ?: true
            this.text = text
            // The type uses the attachments parameter, which toSingletonList fills from the same
            // API result.
            type = messageTypeApiMapper.toMessageType(attachments, messageApiResult)

            this.typeAttributes = typeAttributes
            if (attachments != null)
                this.attachments = attachmentApiMapper.map(messageModel, attachments)
            updateStatusReadOrComplete(newPartnerRead)
        }

        return messageModel
    }
}
