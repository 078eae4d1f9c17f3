/*
 * Fetches an account's leads balance from the shop ads repository and returns its Single after
 * runOnIo with the injected scheduler.
 */
package com.oblera.android.search.listing.shop.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.shop.data.ShopAdsRepository

import io.reactivex.rxjava3.core.Single

class GetLeadsBalanceUseCase(
    private val shopAdsRepository: ShopAdsRepository,
    private val scheduler: Scheduler,
) {
    /**
     * Token and account id are passed to the repository unchanged and in this order.
     */
    fun execute(
        authorizationTokenUuid: String,
        accountId: String,
    ): Single<LeadsBalance> =
        shopAdsRepository.getLeadsBalance(
            authorizationTokenUuid,
            accountId,
        ).runOnIo(scheduler)
}
