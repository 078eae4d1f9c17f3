/*
 * Retrofit interface for the messaging endpoints under api/hal/{userId}: fetching a conversation's
 * messages, marking a whole conversation or a single message read, and posting a reply. Every call
 * returns an RxJava Observable, so no request is sent until it is subscribed. The
 * GetMessageRequest implementations supply the query maps for both fetch overloads.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ReadMessage
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.ReplyMessageApiRequest

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

import okhttp3.ResponseBody

interface MessageApiRest {

    /**
     * Fetches the messages of a conversation known by id; the query map carries the paging and
     * display flags built by each request class.
     */
    @GET("api/hal/{userId}/conversations/{conversationId}/messages")
    fun getConversationMessages(
            @Path("userId") userId: String,
            @Path("conversationId") conversationId: String,
            @QueryMap parameters: Map<String, String>
    ): Observable<ConversationMessagesApiResult>

    /**
     * Overload that addresses the conversation by item type, item id and partner id instead of a
     * conversation id.
     */
    @GET("api/hal/{userId}/conversations/{itemType}/{itemId}/{partnerId}/messages")
    fun getConversationMessages(
            @Path("userId") userId: String,
            @Path("itemType") itemType: String,
            @Path("itemId") itemId: String,
            @Path("partnerId") partnerId: String,
            @QueryMap parameters: Map<String, String>
    ): Observable<ConversationMessagesApiResult>

    /**
     * Returns the raw response, so the caller checks the status without a parsed body.
     */
    @PUT("api/hal/{userId}/conversations/{conversationId}/read")
    fun setConversationAsRead(
            @Path("userId") userId: String,
            @Path("conversationId") conversationId: String
    ): Observable<Response<ResponseBody>>

    /**
     * Posts a reply and returns the resulting message as parsed from the response.
     */
    @POST("api/hal/{userId}/conversations/{conversationId}/messages")
    fun replyMessage(
            @Path("userId") userId: String,
            @Path("conversationId") conversationId: String,
            @Body body: ReplyMessageApiRequest
    ): Observable<MessageApiResult>

    /**
     * Marks one message read; unlike the conversation-level call, it also sends a ReadMessage
     * body.
     */
    @PUT("api/hal/{userId}/conversations/{conversationId}/messages/{messageId}/read")
    fun setMessageAsRead(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Path("messageId") messageId: String,
            @Body body: ReadMessage
    ): Observable<Response<ResponseBody>>

}
