/*
 * Builds the hidden-ads feature. The add, list-ids and delete-by-ids use cases each take a
 * HiddenAdsRepository and the Scheduler. The repository combines a Room and a remote data source
 * for hidden ads with the favorites, viewed-ads, page-key and paged-item Room data sources. Only
 * the hidden-ads sources are built here, and the other four come from elsewhere in the graph. The
 * remote side is a Retrofit-generated service paired with TokenAuthorization, and the Room side
 * goes through the DAO that AdsRoomDatabase exposes. Every provider is unscoped, so each use case
 * injection builds a fresh repository graph.
 */
package com.oblera.android.smmx.di.hidden

import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.search.hidden.data.HiddenAdsRepository
import com.oblera.android.search.hidden.data.datasource.remote.HiddenAdsRemoteDataSource
import com.oblera.android.search.hidden.data.datasource.remote.HiddenAdsRetrofitService
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsDao
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource
import com.oblera.android.search.hidden.domain.AddHiddenAdUseCase
import com.oblera.android.search.hidden.domain.DeleteHiddenAdsByIdsUseCase
import com.oblera.android.search.hidden.domain.GetHiddenAdListIdsUseCase
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.PageKeyRemoteRoomValuesDataSource
import com.oblera.android.search.listing.data.AdsRoomDatabase
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsRoomDataSource
import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsRoomDataSource
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class HiddenAdsModule {

    @Provides
    fun provideAddHiddenAdUseCase(hiddenAdsRepository: HiddenAdsRepository, scheduler: Scheduler) : AddHiddenAdUseCase {
        return AddHiddenAdUseCase(hiddenAdsRepository, scheduler)
    }

    @Provides
    fun provideGetHiddenAdListIdsUseCase(hiddenAdsRepository: HiddenAdsRepository, scheduler: Scheduler): GetHiddenAdListIdsUseCase {
        return GetHiddenAdListIdsUseCase(hiddenAdsRepository, scheduler)
    }

    @Provides
    fun provideDeleteHiddenAdsByIds(hiddenAdsRepository: HiddenAdsRepository, scheduler: Scheduler): DeleteHiddenAdsByIdsUseCase {
        return DeleteHiddenAdsByIdsUseCase(hiddenAdsRepository, scheduler)
    }

    /**
     * Four of the six data sources are provided outside this module, so if the component lacks any
     * of them, graph compilation fails at this binding.
     */
    @Provides
    fun provideHiddenAdsRepository(hiddenAdsRoomDataSource: HiddenAdsRoomDataSource,
                                   hiddenAdsRemoteDataSource: HiddenAdsRemoteDataSource,
                                   favoriteAdsRoomDataSource: FavoriteAdsRoomDataSource,
                                   viewedAdsRoomDataSource: ViewedAdsRoomDataSource,
                                   pageKeyRemoteRoomValuesDataSource: PageKeyRemoteRoomValuesDataSource,
                                   adItemPagingRoomDataSource: AdItemPagingRoomDataSource) : HiddenAdsRepository {
        return HiddenAdsRepository(hiddenAdsRoomDataSource, hiddenAdsRemoteDataSource, favoriteAdsRoomDataSource,
                viewedAdsRoomDataSource, pageKeyRemoteRoomValuesDataSource, adItemPagingRoomDataSource)
    }

    /**
     * Pairs the generated HTTP service with TokenAuthorization, since the data source constructor
     * requires both together.
     */
    @Provides
    fun provideHiddenAdsRemoteDataSource(hiddenAdsRetrofitService: HiddenAdsRetrofitService,
                                         tokenAuthorization: TokenAuthorization) : HiddenAdsRemoteDataSource {
        return HiddenAdsRemoteDataSource(hiddenAdsRetrofitService, tokenAuthorization)
    }

    /**
     * Retrofit builds an implementation of the interface at runtime, so the base URL, converters
     * and HTTP client all come from the injected Retrofit instance.
     */
    @Provides
    fun provideHiddenAdsRetrofitService(retrofit: Retrofit) : HiddenAdsRetrofitService {
        return retrofit.create(HiddenAdsRetrofitService::class.java)
    }

    @Provides
    fun provideHiddenAdsRoomDataSource(hiddenAdsDao: HiddenAdsDao) : HiddenAdsRoomDataSource {
        return HiddenAdsRoomDataSource(hiddenAdsDao)
    }

    /**
     * The DAO is obtained from AdsRoomDatabase rather than constructed, so hidden-ad rows are read
     * and written through whichever database instance the component provides.
     */
    @Provides
    fun provideHiddenAdsDao(adsRoomDatabase: AdsRoomDatabase): HiddenAdsDao {
        return adsRoomDatabase.hiddenAdsDao()
    }
}
