/*
 * Interceptor that gives every request a JSON Content-Type and an ADV_PLATFORM header set to the
 * platform value, keeping the method and body as they were.
 */
package com.oblera.android.core.network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Adds the minimal required Headers for every request to the backend servers.
 */
class DefaultInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() overwrites headers with the same name, so a Content-Type the caller set, such
        // as a form type, is replaced with application/json.
        return chain.proceed(request.newBuilder().apply {
            header(NetworkConstants.Header.CONTENT_TYPE, NetworkConstants.Header.APPLICATION_JSON)
            header(NetworkConstants.Header.ADV_PLATFORM, NetworkConstants.HeaderValues.ADV_PLATFORM_VALUE)
            method(request.method, request.body)
        }.build())
    }
}
