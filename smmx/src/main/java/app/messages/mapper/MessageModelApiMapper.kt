/*
 * Copies one API message onto an existing MessageModel in place and returns that same instance.
 * Server id, timestamp, date, direction, text, read state and attachments are set first, and the
 * type is then computed through MessageTypeApiMapper.
 */
package app.messages.mapper

import app.messaging.rx.UuidTimestampReader
import app.messaging.support.parseDate
import attachment.upload.AttachmentModelMapper
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageApiResult
import mapping.Mapper

class MessageModelApiMapper(
    private val messageTypeApiMapper: MessageTypeApiMapper,
    private val attachmentApiMapper: AttachmentModelMapper,
    private val timestampFromUUID: UuidTimestampReader
) : Mapper<MessageApiResult, MessageModel, MessageModel> {

    override fun map(messageApiResult: MessageApiResult, messageModel: MessageModel): MessageModel {
        val messageServerId = messageApiResult.id
        val sendDate = parseDate(messageApiResult.date)
        val directionIn = messageApiResult.isDirectionIn
        // A missing read flag counts as unread here, while MessagesApiMapper treats a missing flag
        // as read.
        val partnerRead = messageApiResult.isPartnerRead ?: false
        val read = messageApiResult.isRead ?: false
        val text = messageApiResult.text
        val typeAttributes = messageApiResult.typeAttributes
        val attachments = messageApiResult.attachments
        messageModel.apply {
            this.messageServerId = messageServerId
            if (messageServerId.isNotEmpty()) {
                // Only a non-empty server id yields a timestamp, and an empty id keeps the
                // previous value.
                timestampFromMessageServerId = timestampFromUUID.timestampMillis(messageServerId)
            }
            // A date that fails to parse, or null text, keeps the model's existing value.
            sendDate?.let { this.sendDate = it }
            this.isDirectionIn = directionIn
            this.typeAttributes = typeAttributes
            text?.let { this.text = it }
            // Incoming messages use their own read flag and outgoing ones use the partner's.
            updateStatusReadOrComplete(
                if (directionIn) read else partnerRead
            )
            // Attachments are replaced only when the API sends a list, and null keeps the current
            // ones.
            if (attachments != null)
                this.attachments = attachmentApiMapper.map(this, attachments)
        }
        messageModel.type = messageTypeApiMapper.toMessageType(attachments, messageApiResult)

        return messageModel
    }

}
