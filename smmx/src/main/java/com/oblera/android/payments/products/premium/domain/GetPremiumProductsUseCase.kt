/*
 * Groups three repository reads of premium products, each wrapped with runOnIo on the same
 * injected scheduler. Two of them take the auth token and user id, and one also scopes the request
 * to an ad and a channel. The third needs no arguments and returns a single item.
 */
package com.oblera.android.payments.products.premium.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository

import io.reactivex.rxjava3.core.Single

class GetPremiumProductsUseCase(
    private val premiumProductsRepository: PremiumProductsRepository,
    private val scheduler: Scheduler
) {

    /**
     * Requests products without any ad or channel, which gives the same PremiumProductsApi type as
     * getPremiumProducts.
     */
    fun getMultiplePremiumProducts(
        authorizationTokenUuid: String,
        userUuid: String
    ): Single<PremiumProductsApi> =
        premiumProductsRepository.fetchMultiplePremiumProducts(
            authorizationTokenUuid,
            userUuid
        )
            .runOnIo(scheduler)

    /**
     * Same result type as getMultiplePremiumProducts, but scoped by adId and channel.
     */
    fun getPremiumProducts(
        authorizationTokenUuid: String,
        userUuid: String,
        adId: String,
        channel: String
    ): Single<PremiumProductsApi> =
        premiumProductsRepository.fetchPremiumProducts(authorizationTokenUuid, userUuid, adId, channel)
            .runOnIo(scheduler)

    /**
     * Takes no credentials and returns one PremiumProductItem rather than a PremiumProductsApi.
     */
    fun getPremiumProduct(): Single<PremiumProductItem> =
        premiumProductsRepository.getPremiumProduct().runOnIo(scheduler)
}
