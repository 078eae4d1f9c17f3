/*
 * Serves attachments from FileManager storage with no network call. populate copies a file the
 * attachment can produce into storage when it is missing, then sets the matching model's status to
 * 2 and passes the message to the repository. fetchFile finds the stored file, configures the
 * model, saves the message and emits the pair once. Otherwise it completes empty: when forceFetch
 * is set, when there is no model or path data, or when the file is absent.
 */
package app.attachment

import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import app.conversation.MessageAttachmentRepository
import io.reactivex.Observable
import java.io.FileInputStream
import java.io.IOException
import timber.log.Timber

class LocalAttachmentFetcher(
    private val fileManager: FileManager,
    private val updateMessageDAO: MessageAttachmentRepository
) : AttachmentFetcher {

    private fun saveMessage(messageModel: MessageModel) {
        updateMessageDAO.observeMessage(messageModel)
    }

    override fun populate(message: MessageModel, attachment: Attachment) {
        // first throws NoSuchElementException when attachments exist but none has this id. That
        // throw happens outside the try, so it propagates to the caller.
        val attachmentModel = message.attachments?.first { it.id == attachment.id }
        try {
            val remotePath = attachment.remotePath
            val contentType = attachment.contentType
            if (remotePath != null && contentType != null) {
                if (!fileManager.hasFile(remotePath, contentType)) {
                    attachment.orGenerateFile?.let { file ->
                        fileManager.storeFile(
                            remotePath,
                            contentType,
                            FileInputStream(file)
                        )
                    }
                }
                // Status becomes 2 whenever both path and type are present, even if the file
                // already existed or none could be produced.
                attachmentModel?.status = 2
                saveMessage(messageModel = message)
            }
        } catch (e: IOException) {
            // Only IOException is caught. If FileInputStream fails, the status is left unchanged
            // and the message is not saved.
            Timber.tag("MESSAGING_TAG").e(e, "populate (...) IOException")
        }
    }

    override fun fetchFile(
        userId: String,
        attachment: Attachment,
        message: MessageModel,
        forceFetch: Boolean
    ): Observable<Pair<MessageModel, Attachment>> {
        val attachmentModel = message.attachments?.first { it.id == attachment.id }
        // With forceFetch set, the local lookup is skipped entirely and the result is empty.
        if (attachmentModel != null && !forceFetch) {
            try {
                val remotePath = attachmentModel.remotePath
                val contentType = attachmentModel.contentType
                if (remotePath != null && contentType != null) {
                    val messageFile =
                        fileManager.getFile(
                            remotePath,
                            contentType
                        )
                    // getFile may return null or a path that isn't on disk, so existence is
                    // checked before using it.
                    if (messageFile != null && messageFile.exists()) {
                        attachmentModel.configureFile(messageFile)
                        saveMessage(messageModel = message)
                        // Emits one pair and completes. The AttachmentModel is returned in the
                        // Attachment slot, so it must be an Attachment subtype.
                        return Observable.just(
                            Pair<MessageModel, AttachmentModel>(
                                message,
                                attachmentModel
                            )
                        )
                    }
                }
            } catch (e: IOException) {
                Timber.tag("MESSAGING_TAG").e(e, "fetchFile (...) IOException")
            }
        }
        return Observable.empty<Pair<MessageModel, Attachment>>()
    }
}
