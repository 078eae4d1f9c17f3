/*
 * Builds the favorites chain from a Room DAO and a Retrofit service up to six use cases. The DAO
 * comes from AdsRoomDatabase and is wrapped in FavoriteAdsRoomDataSource. The Retrofit service is
 * paired with TokenAuthorization in FavoritesRemoteDataSource. FavoriteAdsRepository combines both
 * of these with three more data sources that this class takes as arguments and does not build.
 * Each function takes the results of earlier ones as parameters, so a caller must build them
 * bottom-up: DAO, data sources, repository, then use cases.
 */
package com.oblera.android.smmx.di.ads

import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource
import com.oblera.android.search.listing.data.AdsRoomDatabase
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRemoteDataSource
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRetrofitService
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsDao
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsRoomDataSource
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdsUseCase
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdUseCase
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdsUseCase
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase
import retrofit2.Retrofit

/**
 * Has no fields. Every function that calls a constructor returns a new instance on each call, so
 * whether an instance is shared depends on the caller.
 */
class FavoriteAdsModule {

    /**
     * Reads the DAO from the same AdsRoomDatabase that ShopAdsModule and ViewedAdsModule use for
     * their DAOs.
     */
    fun provideFavoriteAdsDao(adsRoomDatabase: AdsRoomDatabase): FavoriteAdsDao =
        adsRoomDatabase.favoriteAdsDao()

    fun provideFavoriteAdsRoomDataSource(favoriteAdsDao: FavoriteAdsDao) =
        FavoriteAdsRoomDataSource(favoriteAdsDao)

    /**
     * Retrofit builds the implementation from the interface's annotations, so the base URL and
     * converters are those of the Retrofit instance passed in.
     */
    fun provideFavoritesRetrofitService(
        retrofit: Retrofit
    ): FavoritesRetrofitService = retrofit.create(FavoritesRetrofitService::class.java)

    /**
     * Only this remote source receives TokenAuthorization, so any token handling for favorites
     * calls happens here and not in the repository.
     */
    fun provideFavoritesRemoteDataSource(
        favoritesRetrofitService: FavoritesRetrofitService,
        tokenAuthorization: TokenAuthorization
    ) = FavoritesRemoteDataSource(favoritesRetrofitService, tokenAuthorization)

    /**
     * The arguments are passed in the same order as the parameters. Of the five, only
     * FavoritesRemoteDataSource and FavoriteAdsRoomDataSource are built here. The ads remote
     * source, the paging Room source and the hidden-ads Room source must be supplied already
     * built.
     */
    fun provideFavoriteAdsRepository(
        adsRemoteDataSource: AdsRemoteDataSource,
        favoritesRemoteDataSource: FavoritesRemoteDataSource,
        favoriteAdsRoomDataSource: FavoriteAdsRoomDataSource,
        adItemPagingRoomDataSource: AdItemPagingRoomDataSource,
        hiddenAdsRoomDataSource: HiddenAdsRoomDataSource
    ) = FavoriteAdsRepository(
        adsRemoteDataSource,
        favoritesRemoteDataSource,
        favoriteAdsRoomDataSource,
        adItemPagingRoomDataSource,
        hiddenAdsRoomDataSource
    )

    /**
     * Each of the six use-case providers below takes the one repository plus a Scheduler, and they
     * differ only in the class they build.
     */
    fun provideStoreFavoriteAdUseCase(
        favoriteAdsRepository: FavoriteAdsRepository,
        scheduler: Scheduler
    ) = StoreFavoriteAdUseCase(favoriteAdsRepository, scheduler)

    fun provideGetFavoriteAdUseCase(
        favoriteAdsRepository: FavoriteAdsRepository,
        scheduler: Scheduler
    ) = GetFavoriteAdUseCase(favoriteAdsRepository, scheduler)

    fun provideGetFavoriteAdsUseCase(
        favoriteAdsRepository: FavoriteAdsRepository,
        scheduler: Scheduler
    ) = GetFavoriteAdsUseCase(favoriteAdsRepository, scheduler)

    fun provideDeleteFavoriteAdsUseCase(
        favoriteAdsRepository: FavoriteAdsRepository,
        scheduler: Scheduler
    ) = DeleteFavoriteAdsUseCase(favoriteAdsRepository, scheduler)

    fun provideDeleteFavoriteAdUseCase(
        favoriteAdsRepository: FavoriteAdsRepository,
        scheduler: Scheduler
    ) = DeleteFavoriteAdUseCase(favoriteAdsRepository, scheduler)

    fun provideGetFavoriteAdIdsUseCase(
        favoriteAdsRepository: FavoriteAdsRepository,
        scheduler: Scheduler
    ) = GetFavoriteAdIdsUseCase(favoriteAdsRepository, scheduler)
}
