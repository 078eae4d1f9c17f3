package com.fenlelia.messaging.core.conversation.data.datasource.dto

import cg.c
import com.fenlelia.messaging.core.attachment.data.dto.AttachmentApiResult

class MessageApiResult(
    @field:c("date") val date: String?,
    @field:c("id") val id: String,
    @field:c("outgoing") val isDirectionOut: Boolean?,
    @field:c("partnerRead") val isPartnerRead: Boolean?,
    @field:c("read") val isRead: Boolean?,
    @field:c("text") val text: String?,
    @field:c("type") val type: String?,
    @field:c("attachments") val attachments: List<AttachmentApiResult>?,
    val typeAttributes: Map<String, String>?,
    @field:c("clientMessageId") val clientId: String?
) {

    /**
     * A null outgoing flag counts as neither incoming nor outgoing, so this is not simply the
     * negation of isDirectionOut.
     */
    val isDirectionIn: Boolean
        get() = isDirectionOut == false

    /**
     * False for both a null and an empty attachment list.
     */
    fun hasAttachments(): Boolean = attachments != null && !attachments.isEmpty()
}
