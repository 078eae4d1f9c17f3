/*
 * Builds a Retrofit-backed ClientSubscriberApi from a push server URL and basic-auth credentials.
 * The string URL is parsed into an HttpUrl. The credentials become a Basic authorization header
 * value, which is handed to an AuthenticationInterceptor on a new OkHttpClient that the Retrofit
 * instance uses.
 */
package com.oblera.knocker.android.api.subscribe;

import com.oblera.knocker.android.api.AuthenticationInterceptor;
import com.oblera.knocker.android.api.RetryCallAdapterFactory;

import retrofit2.Retrofit;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

class ClientSubscriberApiProvider {

    private static OkHttpClient createHttpClient(String username, String password) {
        String authorizationHeaderValue = Credentials.basic(username, password);
        return createHttpClient(authorizationHeaderValue);
    }

    public static ClientSubscriberApi provide(String pushRootUrl, String username, String password) {
        HttpUrl pushRootHttpUrl = HttpUrl.parse(pushRootUrl);
        return provide(pushRootHttpUrl, username, password);
    }

    static ClientSubscriberApi provide(HttpUrl pushRootUrl, String username, String password) {

        // The check runs before Credentials.basic, which needs both parts, so a missing credential
        // fails fast with IllegalArgumentException.
        if (username == null || password == null) {
            throw new IllegalArgumentException("Username and password can't be null");
        }

        OkHttpClient okHttpClient = createHttpClient(username, password);

        // The converter factory turns SubscriptionPayload bodies into JSON. The call adapter
        // factory must be able to produce the RetryingCall type the interface methods return, or
        // create fails.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(SubscriptionPayloadConverterFactory.create())
                .addCallAdapterFactory(RetryCallAdapterFactory.create())
                .baseUrl(pushRootUrl)
                .client(okHttpClient)
                .build();

        return retrofit.create(ClientSubscriberApi.class);
    }

    private static OkHttpClient createHttpClient(String authorizationHeaderValue) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Interceptor httpInterceptor = new AuthenticationInterceptor(authorizationHeaderValue);

        if (!builder.interceptors().contains(httpInterceptor)) {
            builder.addInterceptor(httpInterceptor);
        }

        return builder.build();

    }
}
