/*
 * Saves a FilterModelMap into the filters registry, returning the repository's Completable after
 * passing it through runOnIo with the injected scheduler.
 */
package com.oblera.android.search.search.filters.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.search.filters.data.FiltersRegistryRepository

import io.reactivex.rxjava3.core.Completable

class StoreFiltersRegistryUseCase(
    private val filtersRegistryRepository: FiltersRegistryRepository,
    private val scheduler: Scheduler
) {

    fun storeFilters(filterMap: FilterModelMap): Completable =
        filtersRegistryRepository.storeFilters(filterMap).runOnIo(scheduler)
}
