/*
 * Passes a filter map to the filters repository and returns its Completable after applying runOnIo
 * with the injected scheduler.
 */
package com.oblera.android.search.search.filters.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.search.filters.data.FiltersRepository
import io.reactivex.rxjava3.core.Completable

class StoreFiltersUseCase(
  private val filtersRepository: FiltersRepository,
  private val scheduler: Scheduler
) {
  fun storeFilters(
    filterMap: Map<String, Filter>
  ): Completable{
    return filtersRepository.storeFilters(filterMap)
      .runOnIo(scheduler)
  }

  /**
   * Same path as storeFilters, but delegates to the repository's storeFiltersWithoutRegion.
   */
  fun storeFiltersWithoutRegion(
    filterMap: Map<String, Filter>
  ): Completable{
    return filtersRepository.storeFiltersWithoutRegion(filterMap)
      .runOnIo(scheduler)
  }
}
