/*
 * Exposes the repository's sorted viewed-ads Flowable, with runOnIo applying the injected
 * scheduler.
 */
package com.oblera.android.search.listing.viewedads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.viewedads.data.ViewedAdsRepository
import io.reactivex.rxjava3.core.Flowable

class GetViewedAdsUseCase(private val viewedAdsRepository: ViewedAdsRepository, private val scheduler: Scheduler) {
    /**
     * Fully qualified because this package has its own domain ViewedAd; the stream carries the
     * data-source model instead.
     */
    fun getViewedAdsSorted(): Flowable<List<com.oblera.android.search.listing.viewedads.data.datasoruce.model.ViewedAd>> {
        return viewedAdsRepository.getViewedAdsSorted().runOnIo(scheduler)
    }
}
