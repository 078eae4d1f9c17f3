/*
 * Builds the body of a reply-message API request from a stored MessageModel. The public
 * constructor copies the text and client id, maps the type through ApiMessageTypeMapper, and
 * converts the attachments with toAttachmentRequests.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import app.messages.mapper.ApiMessageTypeMapper

class ReplyMessageApiRequest private constructor(
    val text: String,
    val attachments: List<MessageAttachmentApiRequest>?,
    val type: String,
    val typeAttributes: Map<String, String>?,
    val clientMessageId: String?,
) {

    /**
     * Null and empty typeAttributes both become null, so no empty map is sent.
     */
    constructor(
        message: MessageModel,
        mapper: ApiMessageTypeMapper = ApiMessageTypeMapper(),
    ) : this(
        text = message.text,
        attachments = message.attachments.toAttachmentRequests(),
        type = mapper.toApiMessageType(message.type),
        typeAttributes = message.typeAttributes.takeIf { !it.isNullOrEmpty() },
        clientMessageId = message.clientId,
    )
}

// Skips attachments that lack a remote path or a content type.
private fun Iterable<AttachmentModel>?.toAttachmentRequests(): List<MessageAttachmentApiRequest>? {
    // A null list stays null; otherwise three attachments, one of them lacking a contentType, give
    // a two-element list.
    return this?.mapNotNull { attachment ->
        val remotePath = attachment.remotePath ?: return@mapNotNull null
        val contentType = attachment.contentType ?: return@mapNotNull null
        MessageAttachmentApiRequest(remotePath, contentType)
    }
}
