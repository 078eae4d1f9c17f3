/*
 * Declares suspend Retrofit calls that read and write one user's auto-reply configuration at the
 * same path, with GET and POST choosing the action.
 */
package com.fenlelia.messaging.core.autoreply.data.datasource

import com.fenlelia.messaging.core.conversation.data.datasource.dto.AutoReplyConfigurationApiRequest
import com.fenlelia.messaging.core.conversation.data.datasource.dto.AutoReplyConfigurationApiResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit API interface for Auto-Reply configuration endpoints.
 */
interface AutoReplyApiRest {

    /**
     * The body is converted directly into the result DTO, so a non-2xx status surfaces as a thrown
     * HttpException.
     */
    @GET("api/users/{userId}/auto_replies_config")
    suspend fun getAutoReplyConfig(
        @Path("userId") userId: String
    ): AutoReplyConfigurationApiResult

    /**
     * Returns the raw Response with no body, so callers must check the status code themselves.
     */
    @POST("api/users/{userId}/auto_replies_config")
    suspend fun saveAutoReplyConfig(
        @Path("userId") userId: String,
        @Body request: AutoReplyConfigurationApiRequest
    ): Response<Void>
}
