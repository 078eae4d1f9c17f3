/*
 * Fetches weekly statistics for one ad from MyAdsRepository and returns them as a Single of
 * AdStatisticsWeek, wrapped by runOnIo with the injected Scheduler.
 */
package com.oblera.android.search.listing.myads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.domain.models.AdStatisticsWeek
import com.oblera.android.search.listing.myads.data.MyAdsRepository
import io.reactivex.rxjava3.core.Single

class GetMyAdStatisticsUseCase(
    private val myAdsRepository: MyAdsRepository,
    private val scheduler: Scheduler
) {
    /**
     * Passes the token, account id and ad id straight to fetchMyAdStatistics, with no validation
     * in between.
     */
    fun getMyAdStatistics(accessToken: String, accountId: String, adId: String): Single<AdStatisticsWeek> {
        return myAdsRepository.fetchMyAdStatistics(accessToken, accountId, adId).runOnIo(scheduler)
    }
}
