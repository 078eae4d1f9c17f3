/*
 * Declares a Retrofit endpoint that fetches a partner's trust signals as a TrustSignalsApiResult
 * through an RxJava Observable.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.solvetec

import com.fenlelia.messaging.core.conversation.data.datasource.solvetec.dto.TrustSignalsApiResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface TrustSignalsApiRest {

    @GET("api/users/{partnerId}/trust_signals")
    fun getTrustSignals(
        @Path("partnerId") partnerId: String,
    ): Observable<TrustSignalsApiResult>
}
