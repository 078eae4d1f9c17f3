/*
 * Retrofit interface with one POST that sends a token request for the given user and returns the
 * integration's auth result as an Observable.
 */
package com.fenlelia.messaging.core.integration.data.datasource

import com.fenlelia.messaging.core.integration.data.datasource.dto.GetIntegrationAuthTokenRequest
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationAuthApiResult
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Service to request third-party integration auth
 */
interface IntegrationAuthApiRest {

    /**
     * userId fills the path segment, and the request object is serialized as the body.
     */
    @POST("api/hal/{userId}/thirdpartyintegrations/auth")
    fun getIntegrationFlowUrl(
        @Path("userId") userId: String,
        @Body getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest
    ): Observable<IntegrationAuthApiResult>
}
