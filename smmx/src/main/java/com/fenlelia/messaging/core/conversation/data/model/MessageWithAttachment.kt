/*
 * Adds an attachment list to Message and derives hasAttachment from it: true only for a non-null
 * list with at least one entry.
 */
package com.fenlelia.messaging.core.conversation.data.model

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.model.message.Message

/** A message with the files it carries (images, documents), as the conversation list shows it. */
interface MessageWithAttachment : Message {
    val attachments: List<AttachmentModel>?

    override fun hasAttachment() = !attachments.isNullOrEmpty()
}
