/*
 * Loads shop ads in pages through the repository. The first request takes an account id and a page
 * number. Later requests take a string token.
 */
package com.oblera.android.search.listing.shop.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.shop.data.ShopAdsRepository

import io.reactivex.rxjava3.core.Single

class GetShopAdsUseCase(
    private val shopAdsRepository: ShopAdsRepository,
    private val scheduler: Scheduler,
) {

    fun getAdsByAccountId(shopAccountId: String, page: Int): Single<ShopAds> =
        shopAdsRepository.fetchShopAdsByAccountId(shopAccountId, page).runOnIo(scheduler)

    /**
     * The token is a string like ShopAds.nextPage, not a page number, and no account id is passed.
     */
    fun getMoreAdsByAccountId(nextPage: String): Single<ShopAds> =
        shopAdsRepository.fetchShopMoreAdsByToken(nextPage).runOnIo(scheduler)
}
