/*
 * Wires the developments side of the ad listing for Dagger. A Retrofit service and a Room DAO feed
 * one remote and one local data source, both go into DevelopmentsAdsRepository, and two use cases
 * pair that repository with a Scheduler. The module does not build AdsRoomDatabase itself; it
 * takes that binding from the graph, such as the one AdsModule provides.
 */
package com.oblera.android.smmx.di.ads

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.search.listing.data.AdsRoomDatabase
import com.oblera.android.search.listing.developments.data.DevelopmentsAdsRepository
import com.oblera.android.search.listing.developments.data.datasource.remote.DevelopmentsAdsRemoteDataSource
import com.oblera.android.search.listing.developments.data.datasource.remote.DevelopmentsAdsRetrofitService
import com.oblera.android.search.listing.developments.data.datasource.room.DevelopmentsAdsDao
import com.oblera.android.search.listing.developments.data.datasource.room.DevelopmentsAdsRoomDataSource
import com.oblera.android.search.listing.developments.domain.GetUnitImagesUseCase
import com.oblera.android.search.listing.developments.domain.GetUnitsUseCase
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class DevelopmentsAdsModule {

    /**
     * Both use cases here depend on the same repository binding plus a Scheduler supplied by the
     * component.
     */
    @Provides
    fun provideGetUnitsUseCase(
        developmentsAdsRepository: DevelopmentsAdsRepository,
        scheduler: Scheduler
    ): GetUnitsUseCase = GetUnitsUseCase(developmentsAdsRepository, scheduler)

    @Provides
    fun provideGetUnitImagesUseCase(
        developmentsAdsRepository: DevelopmentsAdsRepository,
        scheduler: Scheduler
    ): GetUnitImagesUseCase = GetUnitImagesUseCase(developmentsAdsRepository, scheduler)

    /**
     * Unlike AdsRepository, this repository takes no token, account or hidden-ads source, only the
     * remote and Room sources built below.
     */
    @Provides
    fun provideDevelopmentsAdsRepository(
        developmentsAdsRemoteDataSource: DevelopmentsAdsRemoteDataSource,
        developmentsAdsRoomDataSource: DevelopmentsAdsRoomDataSource
    ): DevelopmentsAdsRepository =
        DevelopmentsAdsRepository(
            developmentsAdsRemoteDataSource,
            developmentsAdsRoomDataSource
        )

    @Provides
    fun provideDevelopmentsAdsRemoteDataSource(
        developmentsAdsRetrofitService: DevelopmentsAdsRetrofitService
    ): DevelopmentsAdsRemoteDataSource =
        DevelopmentsAdsRemoteDataSource(developmentsAdsRetrofitService)

    @Provides
    fun provideDevelopmentsAdsRoomDataSource(
        developmentsAdsDao: DevelopmentsAdsDao
    ): DevelopmentsAdsRoomDataSource = DevelopmentsAdsRoomDataSource(developmentsAdsDao)


    /**
     * The service is created from the same Retrofit binding as AdsRetrofitService, so both
     * services use its base URL and converters.
     */
    @Provides
    fun provideDevelopmentsAdsRetrofitService(
        retrofit: Retrofit
    ): DevelopmentsAdsRetrofitService = retrofit.create(DevelopmentsAdsRetrofitService::class.java)

    /**
     * The developments DAO is read from AdsRoomDatabase, so developments data lives in the same
     * Room database class as the other ad DAOs.
     */
    @Provides
    fun provideDevelopmentsDao(
        adsRoomDatabase: AdsRoomDatabase
    ): DevelopmentsAdsDao =
        adsRoomDatabase.developmentsAdsDao()
}
