/*
 * Loads the stored filters as a Single of FilterModelMap, passing the repository result through
 * runOnIo with the injected scheduler.
 */
package com.oblera.android.search.search.filters.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.search.filters.data.FiltersRepository

import io.reactivex.rxjava3.core.Single

class GetFiltersUseCase(
    private val filtersRepository: FiltersRepository,
    private val scheduler: Scheduler
) {

    fun getFilters(): Single<FilterModelMap> =
        filtersRepository.getFilters().runOnIo(scheduler)
}
