/*
 * Looks up the stored copy of a message that has attachments and a server id. When that copy still
 * holds attachments, the failed-attachment update decides the result; otherwise the stored copy is
 * emitted.
 */
package app.conversation4

import app.common.Optional
import app.conversation.MessageAttachmentRepository
import app.conversation.MessageRepository
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import io.reactivex.Single

class MessageAttachmentLoader(
    private val messageDAO: MessageRepository,
    private val updateMessageDAO: MessageAttachmentRepository
) {

    fun fetchMessageWithAttachment(message: MessageModel): Single<Optional<MessageModel>> {
        // Messages without attachments or without a server id are returned unchanged, which also
        // keeps the later !! from failing.
        if (message.nonHasAttachment() || !message.hasServerId()) {
            return Optional.ofSingle(message)
        }

        return messageDAO
            .observeByServerId(message.messageServerId!!)
            .flatMap { optionalMessage ->
                optionalMessage.flatMapSingle { messageModel ->
                    return@flatMapSingle if (messageModel.hasAttachment()) {
                        // The incoming message, not the stored copy, is handed to the attachment
                        // repository.
                        this
                            .updateMessageDAO
                            .markInvalidAttachmentsFailed(message)
                    } else {
                        // The stored copy without attachments is emitted in place of the incoming
                        // message.
                        optionalMessage.toSingle()
                    }
                }
            }
    }
}
