/*
 * Sits over the filters table with two kinds of reset. One replaces every stored filter. The other
 * keeps the region, municipality and area rows and replaces the rest. Both build on the data
 * source's delete and insert Completables, chained with andThen so the insert waits for the
 * delete.
 */
package com.oblera.android.search.search.filters.data

import com.oblera.android.search.search.filters.data.datasource.FiltersRoomDataSource
import com.oblera.android.search.search.filters.data.datasource.toFilterMap
import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.search.search.filters.domain.toFilterEntityList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class FiltersRepository(
    private val filtersRoomDataSource: FiltersRoomDataSource,
) {
    fun storeFilters(filterMap: Map<String, Filter>): Completable =
        filtersRoomDataSource
            .deleteFilters()
            .andThen(filtersRoomDataSource.storeFilters(filterMap.toFilterEntityList()))

    /**
     * Only rows outside the three location keys are deleted, so any stored location filters
     * survive and the new map is inserted beside them. A location key in the map adds a further
     * row with that key, because id is the only unique column.
     */
    fun storeFiltersWithoutRegion(filterMap: Map<String, Filter>): Completable =
        filtersRoomDataSource
                .deleteFiltersWithoutLocation()
                .andThen(filtersRoomDataSource.storeFilters(filterMap.toFilterEntityList()))

    /**
     * Rows become a key-to-Filter map; if a key appears twice, the row read later wins.
     */
    fun getFilters(): Single<Map<String, Filter>> = filtersRoomDataSource.getFilters().map { it.toFilterMap() }

    fun clearFilters(): Completable = filtersRoomDataSource.deleteFilters()

    fun clearFiltersWithoutLocation(): Completable = filtersRoomDataSource.deleteFiltersWithoutLocation()
}
