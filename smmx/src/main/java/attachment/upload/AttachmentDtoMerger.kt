/*
 * Merges upload results into a message by matching each of its attachments to the DTO with the
 * same id, then returns that same message, changed in place.
 */
package attachment.upload

import com.fenlelia.messaging.core.attachment.data.dto.AttachmentDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import mapping.Mapper

class AttachmentDtoMerger : Mapper<List<AttachmentDTO>, MessageModel, MessageModel> {
    override fun map(attachmentsDto: List<AttachmentDTO>, message: MessageModel): MessageModel {
        message.attachments?.forEach { attachment ->
            attachment.configureFile(attachmentsDto.firstOrNull { it.id == attachment.id }?.file)
            attachment.remotePath = attachmentsDto.firstOrNull { it.id == attachment.id }?.remotePath
            attachment.contentType = attachmentsDto.firstOrNull { it.id == attachment.id }?.contentType
        }
        return message
    }
}
