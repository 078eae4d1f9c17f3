/*
 * Builds the message part of a create-conversation request. It turns attachment models into API
 * attachments and drops an empty type-attribute map so that it is sent as null.
 */
package com.fenlelia.messaging.core.inbox.data.datasource.request

import app.messaging.support.isNotEmptyMap
import app.messaging.support.isNotNull
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.MessageAttachmentApiRequest

class CreateConversationMessageApiRequest(
    val type: String,
    val clientMessageId: String,
    val text: String? = null,
    typeAttributes: Map<String, String>? = null,
    attachmentModels: List<AttachmentModel>? = null
) {

    // Only attachments that have both a remote path and a content type are sent
    val attachments: List<MessageAttachmentApiRequest>? =
        attachmentModels
            ?.filter { isNotNull(it.remotePath) && isNotNull(it.contentType) }
            ?.map { MessageAttachmentApiRequest(it.remotePath!!, it.contentType!!) }

    /**
     * The map is kept only when isNotEmptyMap holds for it; otherwise this field is null.
     */
    val typeAttributes: Map<String, String>? =
        if (typeAttributes.isNotEmptyMap()) typeAttributes else null
}
