/*
 * Fetches one page of ads for a filter map and saves its ads locally through toAdEntityList and
 * the repository's storeAds before emitting the Search.
 */
package com.oblera.android.search.listing.ads.domain

import com.oblera.android.core.extension.empty
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import com.oblera.android.search.listing.ads.domain.models.Search
import com.oblera.android.search.listing.ads.domain.models.toAdEntityList
import io.reactivex.rxjava3.core.Single

class GetAdsUseCase(
    private val adsRepository: AdsRepository,
    private val scheduler: Scheduler
) {

    /**
     * nextPage and refresh go to the repository unchanged. The Search is emitted only after
     * storing completes, and a storing failure fails the Single.
     */
    fun getAds(
        filters: Map<String, String>,
        nextPage: String = String.empty(),
        refresh: Boolean = false
    ): Single<Search> =
        adsRepository.fetchAds(filters, nextPage, refresh)
            .flatMap { it.storeAds() }
            .runOnIo(scheduler)

    private fun Search.storeAds(): Single<Search> =
        adsRepository.storeAds(this.toAdEntityList())
            .toSingle { this }

}
