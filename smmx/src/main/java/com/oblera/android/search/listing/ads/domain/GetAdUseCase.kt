/*
 * Returns the AdList for one listId by delegating to the repository's getOrFetchAd and applying
 * runOnIo with the injected Scheduler; this class makes no caching choice itself.
 */
package com.oblera.android.search.listing.ads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import com.oblera.android.search.listing.ads.domain.models.AdList
import io.reactivex.rxjava3.core.Single

class GetAdUseCase(
    private val adsRepository: AdsRepository,
    private val scheduler: Scheduler
) {

    fun getAd(listId: String): Single<AdList> = adsRepository.getOrFetchAd(listId).runOnIo(scheduler)

}
