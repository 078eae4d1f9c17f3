/*
 * Loads premium product statistics for one ad through the repository and applies runOnIo with the
 * injected scheduler. It produces a Single list of stats items and does no filtering or mapping.
 */
package com.oblera.android.payments.products.premium.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository

import io.reactivex.rxjava3.core.Single

class GetPremiumProductStatsUseCase(
    private val premiumProductsRepository: PremiumProductsRepository,
    private val scheduler: Scheduler
) {
    /**
     * The access token, user id and ad id all pass straight through to the repository; an empty
     * result is returned as an empty list.
     */
    fun getPremiumProductStatsByAd(
        accessToken: String,
        userUuid: String,
        adId: String
    ): Single<List<PremiumProductStatsItem>> =
        premiumProductsRepository.fetchPremiumProductStatsByAd(accessToken, userUuid, adId)
            .runOnIo(scheduler)
}
