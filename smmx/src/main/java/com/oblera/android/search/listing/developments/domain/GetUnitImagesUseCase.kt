/*
 * Exposes the repository's unit-image fetch for one listing and unit as a Single, applying runOnIo
 * with the injected Scheduler.
 */
package com.oblera.android.search.listing.developments.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.developments.data.DevelopmentsAdsRepository
import io.reactivex.rxjava3.core.Single

class GetUnitImagesUseCase(
    private val developmentsAdsRepository: DevelopmentsAdsRepository,
    private val scheduler: Scheduler,
) {

    fun getUnitImages(listId: String, unitId: Int): Single<List<String>> {
        // The repository Single is returned as is, with only the runOnIo scheduling wrapper added.
        return developmentsAdsRepository.fetchUnitImages(listId, unitId).runOnIo(scheduler)
    }
}
