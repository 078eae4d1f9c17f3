/*
 * Builds a Retrofit client for the status endpoint from a base URL, given as a string or already
 * parsed, with the status converter and retrying call adapter, and returns the API proxy. Each
 * call builds a new client.
 */
package com.oblera.knocker.android.api.status;

import com.oblera.knocker.android.api.RetryCallAdapterFactory;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;

public class NotificationStatusApiProvider {

  public static UpdateNotificationStatusApi provide(String baseUrl) {
    // HttpUrl.get throws IllegalArgumentException on a string that is not a URL.
    return provide(HttpUrl.get(baseUrl));
  }

  public static UpdateNotificationStatusApi provide(HttpUrl baseUrl) {
    return new Retrofit.Builder()
        .addConverterFactory(StatusConverterFactory.create())
        .addCallAdapterFactory(RetryCallAdapterFactory.create())
        .baseUrl(baseUrl)
        .build()
        .create(UpdateNotificationStatusApi.class);
  }
}
