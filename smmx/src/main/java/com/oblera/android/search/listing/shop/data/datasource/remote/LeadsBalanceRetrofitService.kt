/*
 * Declares the Retrofit GET endpoint that reads one account's leads balance as an RxJava Single.
 */
package com.oblera.android.search.listing.shop.data.datasource.remote

import com.oblera.android.search.listing.shop.data.LeadsBalanceResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface LeadsBalanceRetrofitService {
    /**
     * The caller's Authorization value is sent unchanged as the header, and accountId fills the
     * path segment.
     */
    @GET("leads-balance-api/v1/accounts/{accountId}/balance")
    fun fetchBalance(@Header("Authorization") authorizationTokenUuid: String,
                     @Path("accountId") accountId: String): Single<LeadsBalanceResponse>
}
