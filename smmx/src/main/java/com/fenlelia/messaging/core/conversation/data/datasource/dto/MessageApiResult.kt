/*
 * Gson-mapped message as returned by the messaging API, with helpers derived from the raw fields.
 * Every field except id is declared nullable, so a missing JSON value arrives as null rather than
 * a default.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.google.gson.annotations.SerializedName
import com.fenlelia.messaging.core.attachment.data.dto.AttachmentApiResult

class MessageApiResult(
    @field:SerializedName("date") val date: String?,
    @field:SerializedName("id") val id: String,
    @field:SerializedName("outgoing") val isDirectionOut: Boolean?,
    @field:SerializedName("partnerRead") val isPartnerRead: Boolean?,
    @field:SerializedName("read") val isRead: Boolean?,
    @field:SerializedName("text") val text: String?,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("attachments") val attachments: List<AttachmentApiResult>?,
    val typeAttributes: Map<String, String>?,
    @field:SerializedName("clientMessageId") val clientId: String?
) {

    /**
     * True only when outgoing was sent as false; if outgoing is absent, both this and
     * isDirectionOut are not true.
     */
    val isDirectionIn: Boolean
        get() = isDirectionOut == false

    /**
     * Returns false for both a null list and an empty list.
     */
    fun hasAttachments(): Boolean = attachments != null && !attachments.isEmpty()
}
