/*
 * Reports that a notification was received or read by sending a PUT for its event id to the server
 * at the given base URL, with the site name and status as the body. The request is queued
 * asynchronously and resent only on 5xx answers; the outcome is logged and not returned to the
 * caller.
 */
package com.oblera.knocker.android.api.status;

import android.util.Log;

import com.oblera.knocker.android.api.RetryingCall;
import com.oblera.knocker.android.model.KnockerNotification;

import okhttp3.HttpUrl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KnockerStatusEventTracker {

    private static final String TAG = "KnockerStatusEventTracker";

    public void onNotificationRead(HttpUrl baseUrl,
        KnockerNotification knockerNotification) {
        updateStatus(baseUrl, knockerNotification, EventStatusPayload.Status.READ);
    }

    public void onNotificationReceived(HttpUrl baseUrl,
        KnockerNotification knockerNotification) {
        updateStatus(baseUrl, knockerNotification, EventStatusPayload.Status.RECEIVED);
    }

    private void updateStatus(HttpUrl baseUrl,
        KnockerNotification knockerNotification, EventStatusPayload.Status status) {
        // A fresh Retrofit client is built on each update; nothing is cached between calls.
        UpdateNotificationStatusApi api = NotificationStatusApiProvider.provide(baseUrl);

        api
            .updateNotificationRead(knockerNotification.getEventId(),
                new EventStatusPayload(knockerNotification.getSiteName(), status))
            .enqueue(new EventCallback(status), new RetryingCall.ServerErrorRetryChecker());
    }

    private static class EventCallback implements Callback<Void> {
        /**
         * Kept only so the log line can name which status was sent.
         */
        private final EventStatusPayload.Status status;

        private EventCallback(EventStatusPayload.Status status) {
            this.status = status;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            Log.d(TAG, String.format("successfully acknowledge event as %s", status.getName()));
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
        }
    }
}
