/*
 * Defines the parcelable contract for a chat message, whose integer status field drives a family
 * of default predicates and setters. Implementers supply the data fields, while callers use these
 * helpers instead of comparing raw status codes themselves.
 */
package com.fenlelia.messaging.core.conversation.data.model.message

import android.os.Parcelable
import app.messaging.support.isNotNullOrEmpty
import java.util.Date

interface Message : Parcelable {

    val id: Long
    val clientId: String?
    val conversation: Long
    val isDirectionIn: Boolean
    var status: Int
    fun isDirectionOut() = !isDirectionIn
    val loadPrevious: Boolean
    /**
     * An id of zero or below counts as having no id.
     */
    fun hasId() = id > 0
    val type: String?
    val text: String?
    val typeAttributes: Map<String, String>?
    val messageServerId: String?
    fun hasServerId() = messageServerId.isNotNullOrEmpty()
    val sendDate: Date?
    fun hasAttachment() = false
    fun nonHasAttachment() = !hasAttachment()
    fun isSending() = status == 1
    fun isNonSending() = !isSending()
    fun isStatusFailed() = status == -1
    fun isNonStatusFailed() = !isStatusFailed()
    /**
     * Both 2 and 3 count as on the server, so any message for which isRead is true is also in
     * server.
     */
    fun isInServer() = status == 2 || status == 3
    fun isRead() = status == 3
    fun isNonRead() = !isRead()
    fun isMarkingRead() = status == 4
    fun isNonMarkingRead() = !isMarkingRead()
    fun isReadOrMarkingRead() = isRead() || isMarkingRead()
    fun isNonReadAndNonMarkingRead() = isNonRead() && isNonMarkingRead()
    fun isCreated() = status == 5
    fun isCreatedOrSending() = isSending() || isCreated()
    val isSameTimeline: Boolean
    val isSameGroup: Boolean
    fun setStatusCreated() {
        status = 5
    }

    fun setStatusSending() {
        status = 1
    }
}
