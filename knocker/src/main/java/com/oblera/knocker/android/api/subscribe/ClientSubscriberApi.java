package com.oblera.knocker.android.api.subscribe;

import com.oblera.knocker.android.api.RetryingCall;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface with method signature to be injected via retrofit. Represents the client endpoint that
 * would register a user with its push token
 */
public interface ClientSubscriberApi {

    /**
     * Creates a Retrofit POST request to the backend api to subscribe a user with its token.
     * It requires parameter passing and can be used asynchronously via the retrofit Call<>
     * infrastructure
     *
     * @param payload with details for registering
     * @return a Call object which can be asynchronously enqueued
     */
    @POST("/client/subscribers") @Headers("knocker-sdk-version: android/2.3.1")
    RetryingCall<Void> subscribe(@Body SubscriptionPayload payload);

    /**
     * Creates a Retrofit POST request to the backend api to unsubscribe a user with its token.
     * It requires parameter passing and can be used asynchronously via the retrofit Call<>
     * infrastructure
     *
     * @param userId  id of the user that will be unsubscribe
     * @param channel channel the token was registered on
     * @param token   user device token
     * @return a Call object which can be asynchronously enqueued
     */
    @Headers("knocker-sdk-version: android/2.3.1") @POST("/client/subscribers/{userId}/disable")
    RetryingCall<Void> unsubscribe(@Path("userId") String userId, @Query("channel") String channel,
                                   @Query("identifier") String token);

}
