/*
 * Retrofit declaration of the blocking endpoints, all on api/hal/{userId}/block/{blockedUserId}
 * and told apart by verb: POST blocks, DELETE unblocks, GET reads the status. Block and unblock
 * return raw Calls that the client enqueues itself.
 */
package com.oblera.domain.messaging.repositories.source.blocking;

import com.oblera.domain.messaging.repositories.model.api.IsBlockedApiResult;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BlockingApiRest {

    @POST("api/hal/{userId}/block/{blockedUserId}")
    Call<Void> blockUser(@Path("userId") String userId, @Path("blockedUserId") String blockedUserId);

    @DELETE("api/hal/{userId}/block/{blockedUserId}")
    Call<Void> unblockUser(@Path("userId") String userId, @Path("blockedUserId") String blockedUserId);

    @GET("api/hal/{userId}/block/{blockedUserId}")
    Observable<IsBlockedApiResult> isBlocked(@Path("userId") String userId, @Path("blockedUserId") String blockedUserId);
}
