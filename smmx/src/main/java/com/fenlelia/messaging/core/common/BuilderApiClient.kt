/*
 * Like the basic client, but creates its default OkHttpClient through a fresh builder before
 * build() adds interceptors.
 */
package com.fenlelia.messaging.core.common

import com.fenlelia.messaging.core.common.data.base.api.BaseApiClient
import okhttp3.OkHttpClient

class BuilderApiClient(baseUrl: String) : BaseApiClient(baseUrl) {

    override fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }

}
