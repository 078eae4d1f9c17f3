/*
 * Wraps the two clearing operations of FiltersRepository: one for all filters and one for all but
 * location. Each returns the repository's Completable after passing it through runOnIo with the
 * injected scheduler.
 */
package com.oblera.android.search.search.filters.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.search.filters.data.FiltersRepository

import io.reactivex.rxjava3.core.Completable

class ClearFiltersUseCase(
    private val filtersRepository: FiltersRepository,
    private val scheduler: Scheduler
) {

    fun clearFilters(): Completable =
        filtersRepository.clearFilters().runOnIo(scheduler)

    fun clearFiltersWithoutLocation(): Completable =
        filtersRepository.clearFiltersWithoutLocation().runOnIo(scheduler)
}
