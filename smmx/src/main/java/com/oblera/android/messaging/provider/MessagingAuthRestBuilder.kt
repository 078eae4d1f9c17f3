/*
 * Passes the URL and session header interceptor to ApiClient. It overrides client creation to
 * return the OkHttpClient given to the constructor.
 */
package com.oblera.android.messaging.provider

import com.fenlelia.messaging.core.common.data.repositories.source.ApiClient
import app.network.headers.SessionHeaderInterceptor
import okhttp3.OkHttpClient

class MessagingAuthRestBuilder constructor(
    url: String,
    requestInterceptor: SessionHeaderInterceptor,
    private val okHttpClient: OkHttpClient) : ApiClient(url, requestInterceptor) {

    /**
     * Every call returns the same injected instance.
     */
    override fun provideOkHttpClient(): OkHttpClient {
        return okHttpClient
    }
}
