package com.oblera.knocker.android.api.subscribe;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.knocker.android.Knocker;
import com.oblera.knocker.android.api.RetryingCall;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.HttpUrl;

/**
 * Registers or disables this device's push token for a user on the push server; with no callback,
 * outcomes are only logged.
 */
public class KnockerClientSubscriber {

    private static final String SUBSCRIBE_ERROR_MESSAGE = "Token not available, can't subscribe a user";
    private static final String UNSUBSCRIBE_ERROR_MESSAGE = "Token not available, can't unsubscribe a user, are you sure Knocker is storing the token?";

    private static final String TAG = KnockerClientSubscriber.class.getSimpleName();
    private static final String CHANNEL = "mobile";
    private static final String SUB_CHANNEL = "android";
    private static final String SUB_CHANNEL_HUAWEI = "huawei";

    /**
     * Subscribes a user to Knocker server so it can receive notifications.
     *
     * @param pushServerUrl      url of the push server
     * @param userId             id of the user on the push platform
     * @param username           user part of the authentication header
     * @param platformId         id of the platform or context to which this user belongs to
     * @param password           password part of the authentication header
     * @param knockerRequestCallback optional, a callback to report the knockerResponse of the request
     */
    public void subscribe(HttpUrl pushServerUrl,
                          String userId,
                          String username,
                          @Nullable String platformId,
                          String password,
                          @Nullable KnockerRequestCallback knockerRequestCallback) {
        // A fresh API instance is built per request, so credentials are never cached between
        // calls.
        ClientSubscriberApi
                clientSubscriberApi = ClientSubscriberApiProvider.provide(pushServerUrl, username, password);
        String token = Knocker.getToken();
        String subChannel = Knocker.isHuaweiToken() ? SUB_CHANNEL_HUAWEI : SUB_CHANNEL;
        SubscriptionPayload payload = new SubscriptionPayload(
                userId, CHANNEL, subChannel, token, platformId
        );
        // With a callback, a missing token is reported as a failure instead of a log line; a
        // network request is sent only when a token exists.
        if (knockerRequestCallback != null) {

            if (TextUtils.isEmpty(token)) {
                knockerRequestCallback.onFailure(new KnockerClientException(SUBSCRIBE_ERROR_MESSAGE));
            } else {
                // The retry checker retries server errors; the internal callback then converts the
                // Retrofit result for the caller.
                clientSubscriberApi.subscribe(payload)
                        .enqueue(new InternalCallback(knockerRequestCallback),
                                new RetryingCall.ServerErrorRetryChecker());
            }
        } else {
            if (TextUtils.isEmpty(token)) {
                Log.e(TAG, SUBSCRIBE_ERROR_MESSAGE);
            } else {
                clientSubscriberApi.subscribe(payload)
                        .enqueue(new RetryingCall.ServerErrorRetryChecker());
            }
        }

    }

    /**
     * Unsubscribes a user from the push notification server for the token stored on this device.
     *
     * @param pushServerUrl      url of the push server
     * @param userId             id of the user on the push platform
     * @param username           user part of the authentication header
     * @param password           password part of the authentication header
     * @param knockerRequestCallback optional, callback to report the knockerResponse of the request
     */
    public void unsubscribe(HttpUrl pushServerUrl,
                            String userId, String username,
                            String password, @Nullable KnockerRequestCallback knockerRequestCallback) {

        ClientSubscriberApi
                clientSubscriberApi = ClientSubscriberApiProvider.provide(pushServerUrl, username, password);

        // Unsubscribe sends the channel as one joined string such as "mobile-huawei", while
        // subscribe sends channel and sub channel as separate fields.
        String token = Knocker.getToken();
        // A boxed Boolean: if it were null, unboxing in getChannel would throw a
        // NullPointerException.
        Boolean huawei = Knocker.isHuaweiToken();

        if (knockerRequestCallback != null) {

            if (TextUtils.isEmpty(token)) {
                knockerRequestCallback.onFailure(new KnockerClientException(UNSUBSCRIBE_ERROR_MESSAGE));
            } else {
                clientSubscriberApi.unsubscribe(userId, getChannel(huawei), token)
                        .enqueue(new InternalCallback(knockerRequestCallback),
                                new RetryingCall.ServerErrorRetryChecker());
            }
        } else {
            if (TextUtils.isEmpty(token)) {
                Log.e(TAG, UNSUBSCRIBE_ERROR_MESSAGE);
            } else {
                clientSubscriberApi.unsubscribe(userId, getChannel(huawei), token)
                        .enqueue(new RetryingCall.ServerErrorRetryChecker());
            }
        }

    }

    /**
     * Yields "mobile-huawei" for Huawei tokens and "mobile-android" otherwise.
     */
    private String getChannel(Boolean huawei) {
        return huawei ? CHANNEL + "-" + SUB_CHANNEL_HUAWEI : CHANNEL + "-" + SUB_CHANNEL;
    }

    /**
     * Converts a Retrofit result into the SDK's own response type so callers never see Retrofit
     * classes.
     */
    private static class InternalCallback implements Callback<Void> {

        private final KnockerRequestCallback knockerRequestCallback;

        private InternalCallback(KnockerRequestCallback knockerRequestCallback) {
            this.knockerRequestCallback = knockerRequestCallback;
        }

        @Override
        public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
            knockerRequestCallback.onFailure(t);
        }

        @Override
        public void onResponse(@NonNull Call<Void> call,
                               @NonNull Response<Void> response) {

            // Copies headers by index, so repeated header names keep every value in their original
            // order.
            List<KnockerRequestCallback.ResponseHeader> list = new ArrayList<>();
            for (int i = 0; i < response.headers().size(); i++) {
                list.add(new KnockerRequestCallback.ResponseHeader(response.headers().name(i),
                        response.headers().value(i)
                ));
            }

            // Any HTTP status, including errors, arrives here; only transport failures go to
            // onFailure.
            KnockerRequestCallback.KnockerResponse
                    knockerResponse = new KnockerRequestCallback.KnockerResponse(response.code(), list);

            knockerRequestCallback.onResponse(knockerResponse);
        }
    }

}
