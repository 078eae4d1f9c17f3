/*
 * Hook that returns the response to pass on, either the same one or a replacement.
 */
package com.oblera.crossdomain.api.interceptors;

import okhttp3.Response;

/**
 * Looks at (and may replace) a response before the caller gets it.
 */
public interface ResponseInterceptor {

    Response intercept(Response response);
}
