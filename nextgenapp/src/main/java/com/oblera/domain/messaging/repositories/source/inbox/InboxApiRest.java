/*
 * Declares the three inbox HTTP calls for Retrofit, each scoped to one user through the userId
 * path segment and each returning an RxJava Observable. The listing call always sends
 * presenceStatus=true, adds size, and appends every entry of the options map it is given.
 */
package com.oblera.domain.messaging.repositories.source.inbox;

import com.oblera.domain.messaging.repositories.model.api.CreateConversationResult;
import com.oblera.domain.messaging.repositories.model.api.InboxApiResult;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface InboxApiRest {
    @GET("api/hal/{userId}/conversations?presenceStatus=true")
    Observable<InboxApiResult> getInboxConversations(@Path("userId") String userId,
                                                     @Query("size") long numberOfItems,
                                                     @QueryMap Map<String, String> options);

    @DELETE("api/hal/{userId}/conversations/{conversationId}")
    Observable<Response<ResponseBody>> deleteConversation(@Path("userId") String userId,
                                                          @Path("conversationId") String conversationId);

    @POST("api/hal/{userId}/conversations")
    Observable<CreateConversationResult> createConversation(@Path("userId") String userId,
                                                            @Body CreateConversationRequest createConversation);
}
