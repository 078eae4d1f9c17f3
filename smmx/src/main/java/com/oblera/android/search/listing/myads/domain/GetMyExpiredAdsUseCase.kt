/*
 * Loads one page of the user's expired ads from MyAdsRepository and returns them as a Single list
 * of ExpiredAd, wrapped by runOnIo with the injected Scheduler.
 */
package com.oblera.android.search.listing.myads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.myads.data.MyAdsRepository
import com.oblera.android.search.listing.myads.domain.model.ExpiredAd
import io.reactivex.rxjava3.core.Single

class GetMyExpiredAdsUseCase(
    private val myAdsRepository: MyAdsRepository,
    private val scheduler: Scheduler
) {
    /**
     * If page is left out it defaults to 0, so a call with only the token and account id asks for
     * the first page.
     */
    fun getMyExpiredAds(authorizationTokenUuid: String, accountId: String, page: Int = 0): Single<List<ExpiredAd>> =
        myAdsRepository.fetchMyExpiredAds(authorizationTokenUuid, accountId, page).runOnIo(scheduler)
}
