/*
 * Creates an outgoing message. execute first loads or creates the conversation from the request,
 * then builds the message with one attachment per file and saves it; when no conversation comes
 * back, it returns an empty Optional instead. generate is the coroutine form for plain text with
 * no attributes or files. The conversation's id feeds both the message's conversation field and
 * its timestamp.
 */
package app.conversation4

import app.common.Optional
import app.conversation.InsertMessageRepository
import attachment.upload.ContentTypeProvider
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import java.io.File
import java.util.UUID

/**
 * Builds a new outgoing message (text, and files as attachments) in its conversation, creating the
 * conversation first when needed, and stores it with status created.
 */
class GenerateMessage(
    private val contentTypeProvider: ContentTypeProvider,
    private val insertMessageDAO: InsertMessageRepository,
    private val conversationAndPartnerGenerator: ConversationRepository,
    private val generateNewMessageTimestampId: MessageTimestampGenerator
) {

    fun execute(
        text: String?,
        typeAttributes: Map<String, String>?,
        files: List<File>?,
        request: ConversationRequest,
        data: CreateConversationData?
    ): Single<Optional<MessageModel>> =
        conversationAndPartnerGenerator.loadOrCreateConversation(request, data).flatMap { conversation ->
            conversation.orNull()?.let { insertMessage(it, text, typeAttributes, files) }
                ?: Optional.emptySingle()
        }

    /**
     * Suspends until the save finishes; null means either no conversation was found or created, or
     * the save gave an empty Optional.
     */
    suspend fun generate(
        text: String,
        request: ConversationRequest,
        data: CreateConversationData? = null
    ): MessageModel? = execute(text, null, null, request, data).await().orNull()

    private fun insertMessage(
        conversation: ConversationModel,
        text: String?,
        typeAttributes: Map<String, String>?,
        files: List<File>?
    ): Single<Optional<MessageModel>> {
        // Each file gets a fresh random id and a MIME type looked up from its path; a null file
        // list gives null attachments, and an empty list gives an empty one.
        val attachments = files?.map { file ->
            AttachmentModel(UUID.randomUUID().toString(), file, contentTypeProvider.getMimeType(file.path))
        }
        val message = MessageModel(
            text = text.orEmpty(),
            type = when {
                // Null and empty lists both count as text. Example: if isImage accepts PNG but not
                // PDF, a PNG plus a PDF gives FILE, while two PNGs give IMAGE.
                attachments.isNullOrEmpty() -> "TEXT"
                attachments.all { contentTypeProvider.isImage(it.contentType) } -> "IMAGE"
                else -> "FILE"
            },
            typeAttributes = typeAttributes,
            status = 5,
            conversation = conversation.id,
            timestampFromMessageServerId = generateNewMessageTimestampId.generate(conversation.id),
            attachments = attachments,
            clientId = UUID.randomUUID().toString()
        )
        return insertMessageDAO.saveMessageSingle(message)
    }
}
