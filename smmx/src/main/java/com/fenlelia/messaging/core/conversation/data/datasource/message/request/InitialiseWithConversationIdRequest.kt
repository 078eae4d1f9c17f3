/*
 * Loads the first page of a conversation known by id. No pageHash is sent, so no anchor message is
 * needed. The request reports type 1, the same as InitialiseWithConversationInfoRequest.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest

import io.reactivex.Observable

class InitialiseWithConversationIdRequest(
    private val conversationId: String,
    val userId : String
) : GetMessageRequest {

    override fun getType(): Int {
        return 1
    }

    override fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult> {
        return apiRest.getConversationMessages(userId, getConversationId(), getToParameters())
    }

    /**
     * Sends expanded and presenceStatus as true and reverse as false, with no next or pageHash
     * entry.
     */
    private fun getToParameters(): Map<String, String> {
        val parameters = HashMap<String, String>()
        parameters["expanded"] = java.lang.Boolean.toString(true)
        parameters["reverse"] = java.lang.Boolean.toString(false)
        parameters["presenceStatus"] = java.lang.Boolean.toString(true)
        return parameters
    }

    override fun getConversationId(): String {
        return conversationId
    }
}
