/*
 * Exposes the repository's per-listing hide update as a use case, routing its Completable through
 * runOnIo with the injected scheduler.
 */
package com.oblera.android.search.hidden.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.hidden.data.HiddenAdsRepository
import io.reactivex.rxjava3.core.Completable

class DeleteHiddenAdsByIdsUseCase(
    private val hiddenAdsRepository: HiddenAdsRepository,
    private val scheduler: Scheduler
) {
    /**
     * The listingId, the hidden flag and the id list are passed on exactly as given, so an empty
     * list goes straight through.
     */
    fun deleteListingHiddenAdsByIds(listingId: Int, hidden: Boolean, adListIds: List<String>): Completable {
        return hiddenAdsRepository.hideAdsInListingByAdListIds(listingId, hidden, adListIds)
            .runOnIo(scheduler)
    }
}
