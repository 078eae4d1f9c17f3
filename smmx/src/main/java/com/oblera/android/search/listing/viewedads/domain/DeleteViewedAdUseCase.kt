/*
 * Removes one viewed ad, identified by listId, through ViewedAdsRepository and returns its
 * Completable after runOnIo applies the injected scheduler; callers observe completion or error
 * there.
 */
package com.oblera.android.search.listing.viewedads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.viewedads.data.ViewedAdsRepository
import io.reactivex.rxjava3.core.Completable

class DeleteViewedAdUseCase(private val viewedAdsRepository: ViewedAdsRepository, private val scheduler: Scheduler) {
    fun deleteViewedAd(listId: String): Completable {
        return viewedAdsRepository.deleteViewedAd(listId).runOnIo(scheduler)
    }
}
