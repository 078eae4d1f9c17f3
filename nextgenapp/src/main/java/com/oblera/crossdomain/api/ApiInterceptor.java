/*
 * A single OkHttp interceptor that runs two ordered lists of hooks around the network call. Each
 * request hook receives the previous hook's output, the chain proceeds once, and then each
 * response hook receives the previous response.
 */
package com.oblera.crossdomain.api;

import com.oblera.crossdomain.api.interceptors.RequestInterceptor;
import com.oblera.crossdomain.api.interceptors.ResponseInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The OkHttp interceptor of RestBuilder: runs the request interceptors in the order they were
 * added, then the response interceptors on the answer.
 */
class ApiInterceptor implements Interceptor {

    /**
     * Hooks run in the order they were added, for both lists.
     */
    private final List<RequestInterceptor> requestInterceptors = new ArrayList<>();
    private final List<ResponseInterceptor> responseInterceptors = new ArrayList<>();

    void addRequestInterceptor(RequestInterceptor interceptor) {
        requestInterceptors.add(interceptor);
    }

    void addResponseInterceptor(ResponseInterceptor interceptor) {
        responseInterceptors.add(interceptor);
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        for (RequestInterceptor interceptor : requestInterceptors) {
            request = interceptor.intercept(request);
        }
        // Proceeds exactly once, with the request as it stands after every request hook has run.
        Response response = chain.proceed(request);
        for (ResponseInterceptor interceptor : responseInterceptors) {
            // A hook may return a new response; later hooks and the caller see only that one.
            response = interceptor.intercept(response);
        }
        return response;
    }
}
