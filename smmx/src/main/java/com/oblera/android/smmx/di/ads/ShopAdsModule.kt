/*
 * Builds the shop-ads chain. The DAO from AdsRoomDatabase is wrapped in ShopAdsRoomDataSource.
 * ShopAdsRemoteDataSource pairs an AdsRetrofitService that is passed in, not created here, with a
 * LeadsBalanceRetrofitService created here. ShopAdsRepository joins both sources and holds
 * TokenAuthorization, and three use cases take that repository and a Scheduler.
 */
package com.oblera.android.smmx.di.ads

import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRetrofitService
import com.oblera.android.search.listing.data.AdsRoomDatabase
import com.oblera.android.search.listing.shop.data.ShopAdsRepository
import com.oblera.android.search.listing.shop.data.datasource.remote.LeadsBalanceRetrofitService
import com.oblera.android.search.listing.shop.data.datasource.remote.ShopAdsRemoteDataSource
import com.oblera.android.search.listing.shop.data.datasource.room.ShopAdsDao
import com.oblera.android.search.listing.shop.data.datasource.room.ShopAdsRoomDataSource
import com.oblera.android.search.listing.shop.domain.GetLeadsBalanceUseCase
import com.oblera.android.search.listing.shop.domain.GetShopAdUseCase
import com.oblera.android.search.listing.shop.domain.GetShopAdsUseCase
import retrofit2.Retrofit

class ShopAdsModule {

    /**
     * Draws on the same AdsRoomDatabase instance as the favorites and viewed-ads DAOs.
     */
    fun provideShopAdsDao(adsRoomDatabase: AdsRoomDatabase): ShopAdsDao =
        adsRoomDatabase.shopAdsDao()

    fun provideLeadsBalanceRetrofitService(
        retrofit: Retrofit
    ): LeadsBalanceRetrofitService = retrofit.create(LeadsBalanceRetrofitService::class.java)

    /**
     * The first service is taken as an argument, so this module depends on another provider for
     * AdsRetrofitService.
     */
    fun provideShopAdsRemoteDataSource(
        adsRetrofitService: AdsRetrofitService,
        leadsBalanceRetrofitService: LeadsBalanceRetrofitService
    ) = ShopAdsRemoteDataSource(adsRetrofitService, leadsBalanceRetrofitService)

    fun provideShopAdsRoomDataSource(adsDao: ShopAdsDao) = ShopAdsRoomDataSource(adsDao)

    /**
     * Unlike the favorites and my-ads modules, TokenAuthorization goes to the repository and not
     * to the remote data source.
     */
    fun provideShopAdsRepository(
        shopAdsRemoteDataSource: ShopAdsRemoteDataSource,
        shopAdsRoomDataSource: ShopAdsRoomDataSource,
        tokenAuthorization: TokenAuthorization
    ) = ShopAdsRepository(shopAdsRemoteDataSource, shopAdsRoomDataSource, tokenAuthorization)

    fun provideGetShopAdUseCase(
        shopAdsRepository: ShopAdsRepository,
        scheduler: Scheduler
    ) = GetShopAdUseCase(shopAdsRepository, scheduler)

    fun provideGetShopAdsUseCase(
        shopAdsRepository: ShopAdsRepository,
        scheduler: Scheduler
    ) = GetShopAdsUseCase(shopAdsRepository, scheduler)

    /**
     * The leads-balance use case shares its repository with the two shop-ad use cases.
     */
    fun provideGetLeadsBalanceUseCase(
        shopAdsRepository: ShopAdsRepository,
        scheduler: Scheduler
    ) = GetLeadsBalanceUseCase(shopAdsRepository, scheduler)
}
