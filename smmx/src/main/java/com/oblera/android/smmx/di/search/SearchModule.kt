/*
 * Builds the search database and two parallel persistence chains over it: saved filters and a
 * filters registry. Each chain starts with a DAO taken from SearchRoomDatabase and passes through
 * a Room data source and a repository. It ends in use cases that pair the repository with a
 * Scheduler. Neither repository gets a remote source, so these use cases work only against local
 * storage. The database needs an Android Context and also supplies AlertsDao in AlertsModule.
 */
package com.oblera.android.smmx.di.search

import android.content.Context
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.search.search.data.SearchRoomDatabase
import com.oblera.android.search.search.filters.data.FiltersRegistryRepository
import com.oblera.android.search.search.filters.data.FiltersRepository
import com.oblera.android.search.search.filters.data.datasource.FiltersDao
import com.oblera.android.search.search.filters.data.datasource.FiltersRegistryDao
import com.oblera.android.search.search.filters.data.datasource.FiltersRegistryRoomDataSource
import com.oblera.android.search.search.filters.data.datasource.FiltersRoomDataSource
import com.oblera.android.search.search.filters.domain.ClearFiltersRegistryUseCase
import com.oblera.android.search.search.filters.domain.ClearFiltersUseCase
import com.oblera.android.search.search.filters.domain.GetFiltersFromRegistryByKeysUseCase
import com.oblera.android.search.search.filters.domain.GetFiltersUseCase
import com.oblera.android.search.search.filters.domain.StoreFiltersRegistryUseCase
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase

class SearchModule {

    /**
     * SearchRoomDatabase.build runs on every call, so to share one database between filters and
     * alerts, call this once and pass the result to every DAO factory.
     */
    fun provideSearchRoomDatabase(
        context: Context
    ): SearchRoomDatabase = SearchRoomDatabase.build(context)

    fun provideFiltersDao(searchRoomDatabase: SearchRoomDatabase): FiltersDao =
        searchRoomDatabase.filtersDao()

    fun provideFiltersRoomDataSource(
        filtersDao: FiltersDao
    ): FiltersRoomDataSource = FiltersRoomDataSource(filtersDao)

    fun provideFiltersRepository(
        filtersRoomDataSource: FiltersRoomDataSource
    ): FiltersRepository = FiltersRepository(
        filtersRoomDataSource = filtersRoomDataSource
    )

    fun provideGetFiltersUseCase(
        filtersRepository: FiltersRepository,
        scheduler: Scheduler
    ): GetFiltersUseCase = GetFiltersUseCase(
        filtersRepository = filtersRepository,
        scheduler = scheduler
    )

    fun provideStoreFiltersUseCase(
        filtersRepository: FiltersRepository,
        scheduler: Scheduler
    ): StoreFiltersUseCase = StoreFiltersUseCase(
        filtersRepository = filtersRepository,
        scheduler = scheduler
    )

    /**
     * Takes the same kind of FiltersRepository as the get and store use cases, so all three act on
     * the filters reached through FiltersDao.
     */
    fun clearFiltersUseCase(
        filtersRepository: FiltersRepository,
        scheduler: Scheduler
    ): ClearFiltersUseCase = ClearFiltersUseCase(
        filtersRepository = filtersRepository,
        scheduler = scheduler
    )

    /**
     * The registry DAO comes from the same database as FiltersDao but feeds its own data source
     * and repository, so the registry has its own store, get and clear use cases apart from the
     * plain filters.
     */
    fun provideFiltersRegistryDao(searchRoomDatabase: SearchRoomDatabase): FiltersRegistryDao =
        searchRoomDatabase.filtersRegistryDao()

    fun provideFiltersRegistryRoomDataSource(
        filtersRegistryDao: FiltersRegistryDao
    ): FiltersRegistryRoomDataSource = FiltersRegistryRoomDataSource(filtersRegistryDao)

    fun provideFiltersRegistryRepository(
        filtersRegistryRoomDataSource: FiltersRegistryRoomDataSource
    ): FiltersRegistryRepository =
        FiltersRegistryRepository(filtersRegistryRoomDataSource = filtersRegistryRoomDataSource)

    fun provideStoreFiltersRegistryUseCase(
        filtersRegistryRepository: FiltersRegistryRepository,
        scheduler: Scheduler
    ): StoreFiltersRegistryUseCase = StoreFiltersRegistryUseCase(
        filtersRegistryRepository = filtersRegistryRepository,
        scheduler = scheduler
    )

    /**
     * Lookups by key go only through FiltersRegistryRepository; the plain filters chain has no
     * keyed getter among these factories.
     */
    fun provideGetFiltersFromRegistryByKeysUseCase(
        filtersRegistryRepository: FiltersRegistryRepository,
        scheduler: Scheduler
    ): GetFiltersFromRegistryByKeysUseCase = GetFiltersFromRegistryByKeysUseCase(
        filtersRegistryRepository = filtersRegistryRepository,
        scheduler = scheduler
    )

    fun provideClearFiltersRegistryUseCase(
        filtersRegistryRepository: FiltersRegistryRepository,
        scheduler: Scheduler
    ): ClearFiltersRegistryUseCase = ClearFiltersRegistryUseCase(
        filtersRegistryRepository = filtersRegistryRepository,
        scheduler = scheduler
    )
}
