/*
 * Loads the first page of a conversation addressed by item type, item id and partner id, using the
 * MessageApiRest overload that takes no conversation id. The request reports type 1.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest

import io.reactivex.Observable

class InitialiseWithConversationInfoRequest(
    val itemType: String,
    val itemId: String,
    val partnerId: String,
    val userId : String
) : GetMessageRequest {

    /**
     * Returns an empty string because this request carries no conversation id.
     */
    override fun getConversationId(): String {
        return ""
    }

    override fun getType(): Int {
        return 1
    }

    override fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult> {
        return apiRest.getConversationMessages(userId, itemType, itemId, partnerId, getToParameters())
    }

    /**
     * Sends the same flags as InitialiseWithConversationIdRequest: expanded and presenceStatus
     * true, reverse false, with no pageHash or next.
     */
    private fun getToParameters(): Map<String, String> {
        val parameters = HashMap<String, String>()
        parameters["expanded"] = java.lang.Boolean.toString(true)
        parameters["reverse"] = java.lang.Boolean.toString(false)
        parameters["presenceStatus"] = java.lang.Boolean.toString(true)
        return parameters
    }
}
