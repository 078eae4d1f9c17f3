/*
 * Retrofit call that fetches a user's attachment credentials as an RxJava Observable.
 */
package com.fenlelia.messaging.core.attachment.data.credentials

import com.fenlelia.messaging.core.attachment.data.credentials.model.GetCredentialsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CredentialsApiRest {

    /**
     * Retrofit omits the contentType query parameter when it is null.
     */
    @GET("api/hal/{userId}/attachments/credentials")
    fun getCredentials(
        @Path("userId") userId: String,
        @Query("contentType") contentType: String?
    ): Observable<GetCredentialsResponse>

}
