/*
 * Request interceptor that copies a list of fixed headers onto every request it sees, in the order
 * they were added.
 */
package com.oblera.crossdomain.api;

import com.oblera.crossdomain.api.interceptors.RequestInterceptor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class RequestInterceptorHeaders implements RequestInterceptor {

    /**
     * The same list stays in use, so headers added after this interceptor is registered still
     * apply to later requests.
     */
    private final List<RequestHeader> globalHeaders;

    public RequestInterceptorHeaders() {
        this.globalHeaders = new ArrayList<>();
    }

    public void addHeader(RequestHeader header) {
        globalHeaders.add(header);
    }

    private void addGlobalHeaders(Request.Builder requestBuilder) {
        for (RequestHeader header : globalHeaders) {
            // addHeader appends, so a name already on the request gets a second value rather than
            // replacing the first.
            requestBuilder.addHeader(header.getName(), header.getValue());
        }
    }

    @Override public Request intercept(Request request) {
        Request.Builder requestBuilder = request.newBuilder();
        addGlobalHeaders(requestBuilder);

        return requestBuilder.build();
    }
}
