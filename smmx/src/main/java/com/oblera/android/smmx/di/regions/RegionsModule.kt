/*
 * Builds the regions feature's objects from a Context, a Retrofit instance and a Scheduler that
 * the caller supplies. On the local side, RegionsRoomDatabase yields the states and municipalities
 * DAOs, which feed RegionsRoomDataSource. On the network side, Retrofit yields
 * RegionsRetrofitService, which feeds RegionsRemoteDataSource. RegionsRepository joins both
 * sources, and GetRegionsUseCase pairs it with the Scheduler. Each function builds a new object on
 * every call, so whoever calls them decides whether one database or repository is shared.
 */
package com.oblera.android.smmx.di.regions

import android.content.Context
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.regions.data.RegionsRepository
import com.oblera.android.regions.data.datasource.remote.RegionsRemoteDataSource
import com.oblera.android.regions.data.datasource.remote.RegionsRetrofitService
import com.oblera.android.regions.data.datasource.room.MunicipalitiesDao
import com.oblera.android.regions.data.datasource.room.RegionsRoomDataSource
import com.oblera.android.regions.data.datasource.room.RegionsRoomDatabase
import com.oblera.android.regions.data.datasource.room.StatesDao
import com.oblera.android.regions.domain.GetRegionsUseCase
import retrofit2.Retrofit

class RegionsModule {

    fun provideRegionsRemoteDataSource(
        regionsRetrofitService: RegionsRetrofitService,
    ): RegionsRemoteDataSource = RegionsRemoteDataSource(regionsRetrofitService)

    fun provideRegionsRepository(
        regionsRemoteDataSource: RegionsRemoteDataSource,
        regionsRoomDataSource: RegionsRoomDataSource
    ): RegionsRepository =
        RegionsRepository(
            regionsRemoteDataSource = regionsRemoteDataSource,
            regionsRoomDataSource = regionsRoomDataSource
        )

    fun provideGetRegionsUseCase(
        regionsRepository: RegionsRepository,
        scheduler: Scheduler
    ): GetRegionsUseCase = GetRegionsUseCase(regionsRepository, scheduler)

    /**
     * retrofit.create returns a generated implementation of the service interface, so endpoint
     * changes belong in RegionsRetrofitService, not here.
     */
    fun provideRegionsRetrofitService(
        retrofit: Retrofit
    ): RegionsRetrofitService = retrofit.create(RegionsRetrofitService::class.java)

    fun provideStatesDao(regionsRoomDatabase: RegionsRoomDatabase): StatesDao =
        regionsRoomDatabase.statesDao()

    fun provideMunicipalitiesDao(regionsRoomDatabase: RegionsRoomDatabase): MunicipalitiesDao =
        regionsRoomDatabase.municipalitiesDao()

    fun provideRegionsRoomDataSource(
        statesDao: StatesDao,
        municipalitiesDao: MunicipalitiesDao
    ): RegionsRoomDataSource = RegionsRoomDataSource(statesDao, municipalitiesDao)

    fun provideRegionsDatabase(
        context: Context
    ): RegionsRoomDatabase = RegionsRoomDatabase.build(context)
}
