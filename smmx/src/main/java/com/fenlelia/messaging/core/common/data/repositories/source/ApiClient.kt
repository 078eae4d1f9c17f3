/*
 * Configures an API client for a base URL, registering the session header interceptor at
 * construction and supplying a plain OkHttpClient.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import com.fenlelia.messaging.core.common.data.base.api.BaseApiClient
import app.network.headers.SessionHeaderInterceptor
import okhttp3.OkHttpClient

/**
 * Api client which provide customize OkHttpClient to make api queries
 */
open class ApiClient(
    url: String,
    requestInterceptor: SessionHeaderInterceptor
) : BaseApiClient(url) {

    init {
        // The superclass initializer runs first, so BaseApiClient is already set up when this
        // interceptor is added.
        addRequestInterceptor(requestInterceptor)
    }

    override fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }
}
