/*
 * Declares a Retrofit HTTP GET endpoint that fetches one user's configuration as an RxJava
 * Observable.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.configuration

import com.fenlelia.messaging.core.common.data.repositories.model.api.ConfigurationApiResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigurationApiRest {

    /**
     * The userId argument fills the {userId} path segment.
     */
    @GET("api/hal/{userId}/configurations")
    fun getConfiguration(@Path("userId") userId: String): Observable<ConfigurationApiResult>
}
