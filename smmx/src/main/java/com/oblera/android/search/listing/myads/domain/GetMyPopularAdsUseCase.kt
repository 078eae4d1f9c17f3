/*
 * Loads the account's most and least popular ads from MyAdsRepository as a Single of PopularAds,
 * wrapped by runOnIo with the injected Scheduler.
 */
package com.oblera.android.search.listing.myads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.myads.data.MyAdsRepository
import com.oblera.android.search.listing.myads.domain.model.PopularAds
import io.reactivex.rxjava3.core.Single

class GetMyPopularAdsUseCase(
    private val myAdsRepository: MyAdsRepository,
    private val scheduler: Scheduler
) {
    /**
     * Only the token and account id are needed, with no page argument, so the whole result comes
     * back in one call.
     */
    fun getMyPopularAds(accessToken: String, accountId: String): Single<PopularAds> {
        return myAdsRepository.fetchMyPopularAds(accessToken, accountId).runOnIo(scheduler)
    }

}
