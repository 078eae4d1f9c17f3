/*
 * Retrofit interface whose paths come from EndPointApi, with each braced placeholder filled from
 * the argument carrying the matching Path name. Every method returns an RxJava Single that emits
 * the parsed body or an error.
 */
package com.oblera.android.payments.products.coins.data.remote

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface CoinsRetrofitService {

    @GET(EndPointApi.COINS)
    fun fetchCoins(
        @retrofit2.http.Path(Path.ACCOUNT_ID) accountId: String
    ): Single<CoinsResponse>

    @GET(EndPointApi.COINS_PACKAGES)
    fun fetchCoinsPackages(
        @Header("Authorization") authorizationTokenUuid: String?,
        @retrofit2.http.Path(Path.USER_UUID) userUuid: String
    ): Single<CoinsPackagesResponse>

    @GET(EndPointApi.COINS_BALANCE)
    fun fetchCoinsBalance(
        @retrofit2.http.Path(Path.ACCOUNT_ID) accountId: String
    ): Single<CoinsBalanceResponse>
}
