/*
 * Declares Retrofit HTTP calls that share one relative path per user pair, where the verb picks
 * the action: GET reads the block state, POST blocks and DELETE unblocks.
 */
package com.fenlelia.messaging.core.block.data.datasource;

import com.fenlelia.messaging.core.block.data.datasource.dto.IsBlockedApiResult;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BlockingApiRest {

    @GET("api/hal/{userId}/block/{blockedUserId}")
    Observable<IsBlockedApiResult> isBlocked(
            @Path("userId") String userId,
            @Path("blockedUserId") String blockedUserId
    );

    /**
     * Response<Void> keeps only the status and headers, so callers judge success by the HTTP code
     * rather than a body.
     */
    @DELETE("api/hal/{userId}/block/{blockedUserId}")
    Observable<Response<Void>> unblockUser(
            @Path("userId") String userId,
            @Path("blockedUserId") String blockedUserId
    );

    @POST("api/hal/{userId}/block/{blockedUserId}")
    Observable<Response<Void>> blockUser(
            @Path("userId") String userId,
            @Path("blockedUserId") String blockedUserId
    );
}
