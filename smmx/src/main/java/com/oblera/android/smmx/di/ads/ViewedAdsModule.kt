/*
 * Builds the viewed-ads chain entirely on local storage, with no Retrofit or TokenAuthorization.
 * The DAO from AdsRoomDatabase is wrapped in ViewedAdsRoomDataSource, which becomes the
 * repository's only source. Store, get and delete use cases each take that repository plus a
 * Scheduler, so all three work on the same local data.
 */
package com.oblera.android.smmx.di.ads

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.search.listing.data.AdsRoomDatabase
import com.oblera.android.search.listing.viewedads.data.ViewedAdsRepository
import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsDao
import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsRoomDataSource
import com.oblera.android.search.listing.viewedads.domain.DeleteViewedAdUseCase
import com.oblera.android.search.listing.viewedads.domain.GetViewedAdsUseCase
import com.oblera.android.search.listing.viewedads.domain.StoreViewedAdUseCase

class ViewedAdsModule {

    /**
     * Uses the same database instance as the favorite and shop DAOs.
     */
    fun provideViewedAdsDao(adsRoomDatabase: AdsRoomDatabase): ViewedAdsDao =
        adsRoomDatabase.viewedAdsDao()

    fun provideViewedAdsRoomDataSource(viewedAdsDao: ViewedAdsDao) =
        ViewedAdsRoomDataSource(viewedAdsDao)

    /**
     * Has no remote source, so the data this repository reads back comes only from the local DAO.
     */
    fun provideViewedAdsRepository(
        viewedAdsRoomDataSource: ViewedAdsRoomDataSource
    ) = ViewedAdsRepository(viewedAdsRoomDataSource)

    /**
     * The provider name uses the plural "Ads", but the class it builds is StoreViewedAdUseCase.
     */
    fun provideStoreViewedAdsUseCase(
        viewedAdsRepository: ViewedAdsRepository,
        scheduler: Scheduler
    ) = StoreViewedAdUseCase(viewedAdsRepository, scheduler)

    fun provideGetViewedAdUseCase(
        viewedAdsRepository: ViewedAdsRepository,
        scheduler: Scheduler
    ) = GetViewedAdsUseCase(viewedAdsRepository, scheduler)

    fun provideDeleteViewedAdUseCase(
        viewedAdsRepository: ViewedAdsRepository,
        scheduler: Scheduler
    ) = DeleteViewedAdUseCase(viewedAdsRepository, scheduler)
}
