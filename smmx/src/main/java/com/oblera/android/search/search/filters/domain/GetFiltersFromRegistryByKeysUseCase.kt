/*
 * Fetches the registry entries for the given keys as a Single of FilterModelMap, returning the
 * repository's Single after passing it through runOnIo with the injected scheduler.
 */
package com.oblera.android.search.search.filters.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.search.filters.data.FiltersRegistryRepository

import io.reactivex.rxjava3.core.Single

class GetFiltersFromRegistryByKeysUseCase(
    private val filtersRegistryRepository: FiltersRegistryRepository,
    private val scheduler: Scheduler
) {

    fun getFiltersByKeys(keyList: List<String>): Single<FilterModelMap> =
        filtersRegistryRepository.getFiltersByKeys(keyList)
            .runOnIo(scheduler)
}
