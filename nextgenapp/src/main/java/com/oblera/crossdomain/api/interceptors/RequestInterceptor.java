/*
 * Hook that returns the request to send, which may be a rewritten copy.
 */
package com.oblera.crossdomain.api.interceptors;

import okhttp3.Request;

/**
 * Rewrites an outgoing request (headers, session) before it is sent.
 */
public interface RequestInterceptor {

    Request intercept(Request request);
}
