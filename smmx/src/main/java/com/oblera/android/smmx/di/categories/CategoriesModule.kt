/*
 * Wires the categories feature for Dagger from the shared Retrofit and the app Context. Retrofit
 * creates CategoriesRetrofitService, which backs CategoriesRemoteDataSource. Context builds
 * CategoriesRoomDatabase, whose DAO backs CategoriesRoomDataSource. Both data sources go into
 * CategoriesRepository. That repository and a Scheduler bound elsewhere then build three use
 * cases: a single category, the category list, and a category looked up from a child.
 */
package com.oblera.android.smmx.di.categories

import android.content.Context

import com.oblera.android.categories.data.CategoriesRepository
import com.oblera.android.categories.data.datasource.remote.CategoriesRemoteDataSource
import com.oblera.android.categories.data.datasource.remote.CategoriesRetrofitService
import com.oblera.android.categories.data.datasource.room.CategoriesDao
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDataSource
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDatabase
import com.oblera.android.categories.domain.GetCategoriesUseCase
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase
import com.oblera.android.categories.domain.GetCategoryUseCase
import com.oblera.android.core.scheduler.Scheduler

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class CategoriesModule {
    @Provides
    fun provideGetCategoryUseCase(categoriesRepository: CategoriesRepository, scheduler: Scheduler): GetCategoryUseCase {
        return GetCategoryUseCase(categoriesRepository, scheduler)
    }

    @Provides
    fun provideGetCategoriesUseCase(categoriesRepository: CategoriesRepository, scheduler: Scheduler): GetCategoriesUseCase {
        return GetCategoriesUseCase(categoriesRepository, scheduler)
    }

    @Provides
    fun provideGetCategoryFromChildUseCase(categoriesRepository: CategoriesRepository, scheduler: Scheduler): GetCategoryFromChildUseCase {
        return GetCategoryFromChildUseCase(categoriesRepository, scheduler)
    }

    /**
     * The repository takes the remote source first and the Room source second.
     */
    @Provides
    fun provideCategoriesRepository(
        categoriesRemoteDataSource: CategoriesRemoteDataSource,
        categoriesRoomDataSource: CategoriesRoomDataSource
    ): CategoriesRepository {
        return CategoriesRepository(categoriesRemoteDataSource, categoriesRoomDataSource)
    }

    @Provides
    fun provideCategoriesRemoteDataSource(categoriesRetrofitService: CategoriesRetrofitService): CategoriesRemoteDataSource {
        return CategoriesRemoteDataSource(categoriesRetrofitService)
    }

    @Provides
    fun provideCategoriesRoomDataSource(categoriesDao: CategoriesDao): CategoriesRoomDataSource {
        return CategoriesRoomDataSource(categoriesDao)
    }

    /**
     * The DAO comes from the database object, so it belongs to whichever CategoriesRoomDatabase
     * instance provideCategoriesDatabase returns.
     */
    @Provides
    fun provideCategoriesDao(categoriesRoomDatabase: CategoriesRoomDatabase): CategoriesDao = categoriesRoomDatabase.categoriesDao()

    /**
     * Database construction is delegated to the companion build function, using the injected
     * Context.
     */
    @Provides
    fun provideCategoriesDatabase(context: Context): CategoriesRoomDatabase = CategoriesRoomDatabase.build(context)

    /**
     * The service uses the shared Retrofit binding, so its base URL and converters come from
     * wherever that Retrofit is configured.
     */
    @Provides
    fun provideCategoriesRetrofitService(retrofit: Retrofit): CategoriesRetrofitService {
        return retrofit.create(CategoriesRetrofitService::class.java)
    }
}
