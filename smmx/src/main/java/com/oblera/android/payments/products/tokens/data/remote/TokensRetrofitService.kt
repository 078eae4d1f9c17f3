/*
 * Retrofit interface that issues a GET to the balance detail URL with an Authorization header.
 */
package com.oblera.android.payments.products.tokens.data.remote

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface TokensRetrofitService {

    @GET(
        EndPointApi.TOKENS_BALANCE_DETAIL
    )

    /**
     * userUuid fills the {user_uuid} placeholder, which Retrofit URL-encodes by default.
     */
    fun getTokensBalanceDetail(
        @Header("Authorization") authorization: String,
        @retrofit2.http.Path(Path.USER_UUID) userUuid: String
    ): Single<TokensBalanceResponse>
}
