/*
 * OkHttp interceptor that puts one fixed Authorization value on every outgoing request.
 */
package com.oblera.knocker.android.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the given Authorization header value with every request.
 */
public class AuthenticationInterceptor implements Interceptor {

    private final String authorization;

    public AuthenticationInterceptor(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any Authorization already on the request instead of adding a second
        // one, so this value always wins.
        Request request = chain.request().newBuilder()
                .header("Authorization", authorization)
                .build();
        return chain.proceed(request);
    }
}
