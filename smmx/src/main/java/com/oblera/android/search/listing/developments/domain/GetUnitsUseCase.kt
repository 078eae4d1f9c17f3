/*
 * Wraps three repository reads of development ad units as Singles, each passed through runOnIo
 * with the injected Scheduler and no other logic. The full group list is fetched by listing id.
 * Single groups are looked up by room count, and single units by a pair of ids.
 */
package com.oblera.android.search.listing.developments.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.developments.data.DevelopmentsAdsRepository
import com.oblera.android.search.listing.developments.domain.model.AdUnit
import com.oblera.android.search.listing.developments.domain.model.AdUnitGroup
import io.reactivex.rxjava3.core.Single

class GetUnitsUseCase(
    private val developmentsAdsRepository: DevelopmentsAdsRepository,
    private val scheduler: Scheduler,
) {

    fun getAdUnitGroupList(listId: String): Single<List<AdUnitGroup>> {
        return developmentsAdsRepository.fetchAdUnitGroupList(listId).runOnIo(scheduler)
    }

    fun getAdUnitGroup(rooms: Int): Single<AdUnitGroup> {
        return developmentsAdsRepository.getAdUnitGroup(rooms).runOnIo(scheduler)
    }

    /**
     * Both ids are forwarded to the repository in the same order they are received.
     */
    fun getAdUnit(unitId: Int, id: Int): Single<AdUnit> {
        return developmentsAdsRepository.getAdUnit(unitId, id).runOnIo(scheduler)
    }
}
