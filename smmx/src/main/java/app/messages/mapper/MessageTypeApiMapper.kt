/*
 * Derives a local message type string from an API message's type name and, for text messages, from
 * its attachments. A null result, a null type or an unrecognised name falls back to TEXT.
 */
package app.messages.mapper

import app.messaging.support.isNotEmptyCollection
import app.messaging.support.isNull
import attachment.upload.ContentTypeProvider
import com.fenlelia.messaging.core.attachment.data.dto.AttachmentApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageApiResult

class MessageTypeApiMapper(private val contentTypeProvider: ContentTypeProvider) {

    fun toMessageType(
        attachments: List<AttachmentApiResult>?,
        aApiResult: MessageApiResult?
    ): String =
        when {
            (isNotEmptyCollection(attachments) && isNull(aApiResult))
                || aApiResult == null -> {
                "TEXT"
            }
            aApiResult.type == null -> {
                "TEXT"
            }
            // An empty type or ApiTextMessage is refined by attachments: none gives TEXT, and all
            // images give IMAGE. For example, one image plus one non-image attachment gives FILE.
            aApiResult.type.isNullOrEmpty() || aApiResult.type == "ApiTextMessage" -> {
                when {
                    attachments.isNullOrEmpty() -> "TEXT"
                    else ->
                        if (attachments.firstOrNull {
                                !contentTypeProvider.isImage(it.contentType)
                            } != null)
                            "FILE" else "IMAGE"
                }
            }
            aApiResult.type == "ApiLocationMessage" -> {
                "LOCATION"
            }
            aApiResult.type == "ApiIntegrationMessage" -> {
                "INTEGRATION"
            }
            // ApiTemplateMessage, which ApiMessageTypeMapper produces, is not matched here, so it
            // reaches the else branch and maps to TEXT.
            aApiResult.type == "ApiSystemMessage" -> {
                "SYSTEM"
            }
            else -> {
                "TEXT"
            }
        }
}
