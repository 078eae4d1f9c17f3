/*
 * Gets a single shop ad by list id through the repository's getOrFetchShopAd and applies runOnIo
 * with the injected scheduler.
 */
package com.oblera.android.search.listing.shop.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.shop.data.ShopAdsRepository

import io.reactivex.rxjava3.core.Single

class GetShopAdUseCase(
    private val shopAdsRepository: ShopAdsRepository,
    private val scheduler: Scheduler,
) {

    /**
     * The listId is not checked here; the repository handles it.
     */
    fun getShopAd(listId: String): Single<AdList> =
        shopAdsRepository.getOrFetchShopAd(listId).runOnIo(scheduler)
}
