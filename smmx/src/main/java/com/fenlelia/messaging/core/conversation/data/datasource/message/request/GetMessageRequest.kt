/*
 * Contract for one kind of message fetch: execute issues its call on the given MessageApiRest, and
 * getConversationId and getType identify the conversation and the kind of fetch.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest

import io.reactivex.Observable

interface GetMessageRequest {

    fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult>

    fun getConversationId() : String

    /**
     * The implementations return 1 for both initial loads, 2 for older pages and 3 for newer
     * pages.
     */
    fun getType() : Int

}
