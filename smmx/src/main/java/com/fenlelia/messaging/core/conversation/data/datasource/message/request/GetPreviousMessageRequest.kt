/*
 * Fetches the messages that come before a known message, anchoring on oldestMessageId. Before
 * returning the Observable, which has not been subscribed yet, it logs the conversation id, the
 * user and the parameters under the MESSAGING_TAG tag. The request reports type 2.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest

import io.reactivex.Observable

import timber.log.Timber

class GetPreviousMessageRequest(
    val userId : String,
    private val conversationId: String,
    val oldestMessageId: String
) : GetMessageRequest {

    override fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult> {
        val conversationMessages = apiRest.getConversationMessages(userId, getConversationId(), getToParameters())
        // getToParameters runs again here and builds a second, equal map, so the log shows the
        // same values that were sent.
        val messagesListLog = "conversationId ${getConversationId()} user $userId to ${getToParameters()}"
        Timber.tag("MESSAGING_TAG")
            .d(messagesListLog)
        return conversationMessages
    }

    /**
     * next and reverse are both sent as false, the reverse of GetNewMessagesRequest, while
     * expanded and presenceStatus stay true.
     */
    private fun getToParameters(): Map<String, String> {
        val parameters = HashMap<String, String>()
        parameters["pageHash"] = oldestMessageId
        parameters["next"] = java.lang.Boolean.toString(false)
        parameters["reverse"] = java.lang.Boolean.toString(false)
        parameters["expanded"] = java.lang.Boolean.toString(true)
        parameters["presenceStatus"] = java.lang.Boolean.toString(true)
        return parameters
    }

    override fun getConversationId(): String {
        return conversationId
    }

    override fun getType(): Int {
        return 2
    }

}
