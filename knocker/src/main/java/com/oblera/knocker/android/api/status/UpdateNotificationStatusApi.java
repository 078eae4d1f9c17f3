/*
 * Declares the one PUT request that sends a notification event's status payload to
 * /events/{eventId} and returns it as a RetryingCall.
 */
package com.oblera.knocker.android.api.status;

import com.oblera.knocker.android.api.RetryingCall;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UpdateNotificationStatusApi {

  @RetryingCall.Retry(5)
  @Headers("knocker-sdk-version: android/2.3.1")
  @PUT("/events/{eventId}")
  RetryingCall<Void> updateNotificationRead(@Path("eventId") String eventId,
      @Body EventStatusPayload statusPayload);
}
