/*
 * Retrofit endpoint that fetches XMPP credentials for a user as an RxJava Single.
 */
package com.fenlelia.messaging.core.rtm.source

import com.fenlelia.messaging.core.rtm.source.result.XmppCredentialsApiResult
import app.xmpp.credentials.RequestOptions
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface XmppCredentialsApiRest {

    /**
     * userId fills the path segment; requestOptions is serialized as the POST body.
     */
    @POST("api/hal/{userId}/xmpp")
    fun getCredentials(
        @Path("userId") userId: String,
        @Body requestOptions: RequestOptions
    ): Single<XmppCredentialsApiResult>
}
