/*
 * Wraps the blocking FiltersDao calls in Rx types for FiltersRepository.
 */
package com.oblera.android.search.search.filters.data.datasource

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class FiltersRoomDataSource(
    private val filtersDao: FiltersDao,
) {
    fun getFilters(): Single<List<FilterEntity>> = filtersDao.getAll()

    /**
     * fromAction defers the DAO call until subscription, so the work runs on the subscriber's
     * thread each time the Completable is subscribed.
     */
    fun storeFilters(filterList: List<FilterEntity>): Completable = Completable.fromAction { filtersDao.insert(filterList) }

    fun deleteFilters(): Completable = Completable.fromAction { filtersDao.delete() }

    fun deleteFiltersWithoutLocation(): Completable = Completable.fromAction { filtersDao.deleteWithoutLocation() }
}
