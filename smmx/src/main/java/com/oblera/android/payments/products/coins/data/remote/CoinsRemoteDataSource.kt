/*
 * Thin layer over CoinsRetrofitService that returns its Singles unchanged. With Retrofit's RxJava
 * adapter, no request is sent until a Single is subscribed.
 */
package com.oblera.android.payments.products.coins.data.remote

import com.oblera.android.core.network.Base64Provider

import io.reactivex.rxjava3.core.Single

class CoinsRemoteDataSource(
    private val coinsRetrofitService: CoinsRetrofitService,
    private val base64Provider: Base64Provider,
) {

    fun fetchCoins(accountId: String): Single<CoinsResponse> =
        coinsRetrofitService.fetchCoins(accountId)

    /**
     * The raw token is not sent as given: it goes through base64Provider.createBasicAuth, and that
     * result becomes the Authorization header.
     */
    fun fetchCoinsPackages(authorizationTokenUuid: String, userUuid: String):
            Single<CoinsPackagesResponse> =
        coinsRetrofitService.fetchCoinsPackages(
            base64Provider.createBasicAuth(authorizationTokenUuid), userUuid
        )

    fun fetchCoinsBalance(accountId: String): Single<CoinsBalanceResponse> =
        coinsRetrofitService.fetchCoinsBalance(accountId)
}
