/*
 * Passes an attachment upload straight to the injected use case, along with its message and
 * optimize flag, and returns that use case's Observable of booleans unchanged.
 */
package app.attachment2

import attachment.upload.UploadAttachmentUseCase
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import io.reactivex.Observable

class AttachmentSender(private val fileAgent: UploadAttachmentUseCase) {
    fun uploadAttachment(
        attachment: Attachment,
        message: MessageModel,
        optimize: Boolean,
    ): Observable<Boolean> =
        fileAgent.fetchAttachmentFile(attachment, message, optimize)
}
