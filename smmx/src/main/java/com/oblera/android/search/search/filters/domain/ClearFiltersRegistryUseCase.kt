/*
 * Exposes clearing of the filters registry as a Completable, taking the repository's clearFilters
 * result and passing it through runOnIo with the injected scheduler.
 */
package com.oblera.android.search.search.filters.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.search.filters.data.FiltersRegistryRepository

import io.reactivex.rxjava3.core.Completable

class ClearFiltersRegistryUseCase(
    private val filtersRegistryRepository: FiltersRegistryRepository,
    private val scheduler: Scheduler
) {

    fun clearFilters(): Completable =
        filtersRegistryRepository.clearFilters().runOnIo(scheduler)
}
