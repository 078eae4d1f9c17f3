/*
 * Wires the shops data stack from both ends. A Room database yields the DAO behind
 * ShopsRoomDataSource, and a Retrofit proxy backs ShopsRemoteDataSource. ShopsRepository takes
 * both sources, and the two use cases each take that repository together with the injected
 * Scheduler. No method here carries a scope, so Dagger calls each one for every injection request.
 * Two consumers of ShopsRepository therefore get two repositories, and ShopsRoomDatabase.build
 * runs again for each.
 */
package com.oblera.android.smmx.di.shop

import android.content.Context

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.shops.data.datasource.ShopsRepository
import com.oblera.android.shops.data.datasource.remote.ShopsRemoteDataSource
import com.oblera.android.shops.data.datasource.remote.ShopsRetrofitService
import com.oblera.android.shops.data.datasource.room.ShopsDao
import com.oblera.android.shops.data.datasource.room.ShopsRoomDataSource
import com.oblera.android.shops.data.datasource.room.ShopsRoomDatabase
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase
import com.oblera.android.shops.domain.GetShopByIdUseCase

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * This Dagger module will provide objects required for the Shops feature, such as
 * use cases, repositories and other data sources.
 *
 * This module can be used for injecting objects into dependent features, to manipulate
 * shops data.
 */

@Module
class ShopsModule {

    @Provides
    fun provideShopsDao(shopsRoomDatabase: ShopsRoomDatabase): ShopsDao {
        return shopsRoomDatabase.shopsDao()
    }

    /**
     * The Context is whatever the enclosing component binds, application or otherwise, and it is
     * passed straight to ShopsRoomDatabase.build.
     */
    @Provides
    fun provideShopsRoomDatabase(context: Context): ShopsRoomDatabase {
        return ShopsRoomDatabase.build(context)
    }

    @Provides
    fun provideShopsRoomDataSource(shopsDao: ShopsDao): ShopsRoomDataSource {
        return ShopsRoomDataSource(shopsDao)
    }

    /**
     * retrofit.create returns a dynamic proxy whose calls follow the interface's annotations,
     * resolved against the injected Retrofit's base URL and converters.
     */
    @Provides
    fun provideShopsRetrofitService(retrofit: Retrofit): ShopsRetrofitService {
        return retrofit.create(ShopsRetrofitService::class.java)
    }

    @Provides
    fun provideShopsRemoteDataSource(shopsRetrofitService: ShopsRetrofitService): ShopsRemoteDataSource {
        return ShopsRemoteDataSource(shopsRetrofitService)
    }

    /**
     * The remote source is passed first and the Room source second, matching the constructor's
     * parameter order.
     */
    @Provides
    fun provideShopsRepository(
        shopsRemoteDataSource: ShopsRemoteDataSource,
        shopsRoomDataSource: ShopsRoomDataSource
    ): ShopsRepository {
        return ShopsRepository(shopsRemoteDataSource, shopsRoomDataSource)
    }

    /**
     * Both use cases resolve their own ShopsRepository through provideShopsRepository, so they do
     * not share one instance.
     */
    @Provides
    fun provideGetShopByAccountIdUseCase(
        shopsRepository: ShopsRepository,
        scheduler: Scheduler
    ): GetShopByAccountIdUseCase {
        return GetShopByAccountIdUseCase(shopsRepository, scheduler)
    }

    @Provides
    fun provideGetShopByIdUseCase(shopsRepository: ShopsRepository, scheduler: Scheduler): GetShopByIdUseCase {
        return GetShopByIdUseCase(shopsRepository, scheduler)
    }
}
