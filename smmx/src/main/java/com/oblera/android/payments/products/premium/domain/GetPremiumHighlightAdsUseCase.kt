/*
 * Fetches highlighted premium ads for a region and category from the repository as a Single of
 * HighlightData. runOnIo is applied with the injected scheduler, so the fetch runs on that
 * scheduler's IO side rather than the caller's thread.
 */
package com.oblera.android.payments.products.premium.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository

import io.reactivex.rxjava3.core.Single

class GetPremiumHighlightAdsUseCase(
    private val premiumProductsRepository: PremiumProductsRepository,
    private val scheduler: Scheduler
) {
    /**
     * sort is nullable and filter defaults to null; both go to the repository unchanged, so any
     * null handling happens there.
     */
    fun getHighlightAds(
        region: String,
        category: String,
        sort: String?,
        filter: String? = null
    ): Single<HighlightData> =
        premiumProductsRepository.fetchPremiumHighlightAds(region, category, sort, filter)
            .runOnIo(scheduler)
}
