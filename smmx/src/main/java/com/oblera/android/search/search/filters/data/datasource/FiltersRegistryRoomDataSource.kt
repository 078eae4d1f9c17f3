/*
 * Wraps the registry DAO in RxJava types so callers can chain a delete before an insert; writes
 * become deferred Completables, while reads hand back the DAO's own Single unchanged.
 */
package com.oblera.android.search.search.filters.data.datasource

import com.oblera.android.search.search.filters.data.FilterRegistryEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class FiltersRegistryRoomDataSource(
    private val filtersRegistryDao: FiltersRegistryDao,
) {
    /**
     * fromAction defers the insert until subscription, so nothing is written unless the
     * Completable is subscribed.
     */
    fun storeFilters(filterList: List<FilterRegistryEntity>): Completable =
        Completable.fromAction { filtersRegistryDao.insert(filterList) }

    fun deleteFilters(): Completable = Completable.fromAction { filtersRegistryDao.delete() }

    /**
     * No fromAction here, because the DAO already returns a Single.
     */
    fun getFiltersByKeys(keyList: List<String>): Single<List<FilterRegistryEntity>> = filtersRegistryDao.getFilterRegistryByKey(keyList)
}
