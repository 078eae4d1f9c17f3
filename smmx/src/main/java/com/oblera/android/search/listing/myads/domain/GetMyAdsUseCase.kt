/*
 * Loads one page of the user's ads for a given status from MyAdsRepository and returns a Single of
 * MyListAds, wrapped by runOnIo with the injected Scheduler.
 */
package com.oblera.android.search.listing.myads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.domain.models.MyListAds
import com.oblera.android.search.listing.myads.data.MyAdsRepository
import io.reactivex.rxjava3.core.Single

class GetMyAdsUseCase(
    private val myAdsRepository: MyAdsRepository,
    private val scheduler: Scheduler
) {
    /**
     * The status and page are forwarded unchanged, so their allowed values are set by the
     * repository.
     */
    fun getMyAds(accessToken: String, accountId: String, status: String, page: Int): Single<MyListAds> {
        return myAdsRepository.fetchMyAds(accessToken, accountId, status, page).runOnIo(scheduler)
    }
}
