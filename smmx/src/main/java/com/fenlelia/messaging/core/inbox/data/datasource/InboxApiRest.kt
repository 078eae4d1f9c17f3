/*
 * Declares the Retrofit endpoints for a user's inbox. Each endpoint is scoped by the userId path
 * segment and returns an RxJava Observable. Listing, checking, deleting and creating conversations
 * are independent calls, and the caller subscribes and handles the errors.
 */
package com.fenlelia.messaging.core.inbox.data.datasource

import com.fenlelia.messaging.core.conversation.data.datasource.dto.CreateConversationApiResult
import com.fenlelia.messaging.core.inbox.data.datasource.dto.CheckConversationApiResult
import com.fenlelia.messaging.core.inbox.data.datasource.dto.InboxApiResult
import com.fenlelia.messaging.core.inbox.data.datasource.request.CreateConversationRequest
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import vm.EmptyApiResult

interface InboxApiRest {
    /**
     * presenceStatus=true is always sent, and any paging or filter keys from queryMap are added
     * beside it.
     */
    @GET("api/hal/{userId}/conversations?presenceStatus=true")
    fun inboxConversationList(
        @Path("userId") userID: String,
        @QueryMap queryMap: Map<String, String>
    ): Observable<InboxApiResult>

    /**
     * The body is a JSON list of conversation ids, and the reply is read into
     * CheckConversationApiResult.
     */
    @POST("api/hal/{userId}/conversations/check")
    fun checkConversations(
        @Path("userId") userID: String,
        @Body deletedConversations: List<String>
    ): Observable<CheckConversationApiResult>

    /**
     * The Response wrapper lets the caller check the HTTP status of an empty reply.
     */
    @DELETE("api/hal/{userId}/conversations/{conversationId}")
    fun deleteConversation(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Query("bulkRequestId") bulkRequestId: String
    ): Observable<Response<EmptyApiResult>>

    @POST("api/hal/{userId}/conversations")
    fun createConversation(
        @Path("userId") userId: String,
        @Body createConversationRequest: CreateConversationRequest?
    ): Observable<CreateConversationApiResult>
}
