/*
 * Sits over the registry data source. Storing replaces the whole table with the given map. Reading
 * fetches only the rows whose keys were asked for and maps them to Filter objects.
 */
package com.oblera.android.search.search.filters.data

import com.oblera.android.search.search.filters.data.datasource.FiltersRegistryRoomDataSource
import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.search.search.filters.domain.toFilterRegistryEntityList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class FiltersRegistryRepository(
    private val filtersRegistryRoomDataSource: FiltersRegistryRoomDataSource,
) {
    /**
     * Insertion starts only after the delete completes, so afterwards the table holds just this
     * map. If the delete fails, nothing is inserted.
     */
    fun storeFilters(filterMap: Map<String, Filter>): Completable =
        filtersRegistryRoomDataSource
            .deleteFilters()
            .andThen(
                filtersRegistryRoomDataSource.storeFilters(filterMap.toFilterRegistryEntityList()),
            )

    /**
     * Keys with no stored row are simply absent from the returned map.
     */
    fun getFiltersByKeys(keysList: List<String>): Single<Map<String, Filter>> =
        filtersRegistryRoomDataSource
            .getFiltersByKeys(keysList)
            .map { it.toFilterMap() }

    fun clearFilters(): Completable = filtersRegistryRoomDataSource.deleteFilters()
}
