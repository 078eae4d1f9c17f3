/*
 * Builds attachment models for a message: the message's own list is returned whenever it is
 * non-null, and only a null list falls back to new models built from the API results.
 */
package attachment.upload

import com.fenlelia.messaging.core.attachment.data.dto.AttachmentApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import mapping.Mapper
import java.util.UUID

class AttachmentModelMapper : Mapper<MessageModel, List<AttachmentApiResult>, List<AttachmentModel>> {
    override fun map(messageModel: MessageModel, attachmentsApiResult: List<AttachmentApiResult>): List<AttachmentModel> {
        return messageModel.attachments ?: attachmentsApiResult.map {
            // Each fallback model gets a fresh random UUID, so the same results mapped twice give
            // different ids.
            AttachmentModel(id = UUID.randomUUID().toString()).apply {
                status = 4
                contentType = it.contentType
                remotePath = it.path
            }
        }
    }
}
