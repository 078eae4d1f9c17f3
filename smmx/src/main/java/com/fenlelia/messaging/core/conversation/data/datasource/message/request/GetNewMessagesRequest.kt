/*
 * Fetches the messages that follow a known message. execute calls the conversation-id endpoint
 * with lastMessageId as the page anchor, and the request reports type 3.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest

import io.reactivex.Observable

class GetNewMessagesRequest(
        private val conversationId: String,
        val lastMessageId: String,
        val userId : String
) : GetMessageRequest {

    override fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult> {
        return apiRest.getConversationMessages(userId, getConversationId(), getParameters())
    }

    /**
     * Builds a new map on each call. pageHash anchors paging on lastMessageId, and next and
     * reverse are both sent as the string true, the opposite of GetPreviousMessageRequest;
     * expanded and presenceStatus are also true.
     */
    private fun getParameters(): Map<String, String> {
        val parameters = HashMap<String, String>()
        parameters["pageHash"] = lastMessageId
        parameters["next"] = java.lang.Boolean.toString(true)
        parameters["reverse"] = java.lang.Boolean.toString(true)
        parameters["expanded"] = java.lang.Boolean.toString(true)
        parameters["presenceStatus"] = java.lang.Boolean.toString(true)
        return parameters
    }

    override fun getConversationId(): String {
        return conversationId
    }

    override fun getType(): Int {
        return 3
    }
}
