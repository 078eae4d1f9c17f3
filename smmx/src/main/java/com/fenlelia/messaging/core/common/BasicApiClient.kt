/*
 * Concrete API client that hands the base class a plain OkHttpClient with default settings, which
 * build() then extends with interceptors.
 */
package com.fenlelia.messaging.core.common

import com.fenlelia.messaging.core.common.data.base.api.BaseApiClient
import okhttp3.OkHttpClient

class BasicApiClient(baseUrl: String) : BaseApiClient(baseUrl) {

    override fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient()
    }

}
