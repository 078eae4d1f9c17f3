/*
 * Builds the user's-own-ads chain, which is remote only and has no Room DAO or local data source.
 * The Retrofit service and TokenAuthorization go into MyAdsRemoteDataSource, which becomes the
 * repository's only dependency. Eight use cases are then each built from that repository and a
 * Scheduler, so they all reach the network through the same remote source.
 */
package com.oblera.android.smmx.di.ads

import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.search.listing.myads.data.MyAdsRemoteDataSource
import com.oblera.android.search.listing.myads.data.MyAdsRepository
import com.oblera.android.search.listing.myads.data.MyAdsRetrofitService
import com.oblera.android.search.listing.myads.domain.ContactInfoMyAdsUseCase
import com.oblera.android.search.listing.myads.domain.DeleteMyAdUseCase
import com.oblera.android.search.listing.myads.domain.GetMyAdStatisticsUseCase
import com.oblera.android.search.listing.myads.domain.GetMyAdsUseCase
import com.oblera.android.search.listing.myads.domain.GetMyDeleteAdReasonsUseCase
import com.oblera.android.search.listing.myads.domain.GetMyExpiredAdsUseCase
import com.oblera.android.search.listing.myads.domain.GetMyPopularAdsUseCase
import com.oblera.android.search.listing.myads.domain.RestoreMyExpiredAdUseCase
import retrofit2.Retrofit

/**
 * Has no fields. Each provider creates a new object, and the functions must be called in
 * dependency order: service, remote source, repository, use cases.
 */
class MyAdsModule {

    fun provideMyAdsRetrofitService(
        retrofit: Retrofit
    ): MyAdsRetrofitService = retrofit.create(MyAdsRetrofitService::class.java)

    /**
     * Authorization is attached at the remote-source level, the same as in FavoriteAdsModule.
     */
    fun provideMyAdsRemoteDataSource(
        myAdsRetrofitService: MyAdsRetrofitService,
        tokenAuthorization: TokenAuthorization
    ) = MyAdsRemoteDataSource(myAdsRetrofitService, tokenAuthorization)

    /**
     * With a single data source, the repository built here has no local store to fall back on.
     */
    fun provideMyAdsRepository(
        myAdsRemoteDataSource: MyAdsRemoteDataSource
    ) = MyAdsRepository(myAdsRemoteDataSource)

    /**
     * The providers from here to the end of the class share one shape: the repository plus a
     * Scheduler passed to a use-case constructor.
     */
    fun provideGetMyDeleteAdReasonsUseCase(
        myAdsRepository: MyAdsRepository,
        scheduler: Scheduler
    ) = GetMyDeleteAdReasonsUseCase(myAdsRepository, scheduler)

    fun provideDeleteMyAdUseCase(
        myAdsRepository: MyAdsRepository,
        scheduler: Scheduler
    ) = DeleteMyAdUseCase(myAdsRepository, scheduler)

    fun provideGetMyAdsUseCase(
        myAdsRepository: MyAdsRepository,
        scheduler: Scheduler
    ) = GetMyAdsUseCase(myAdsRepository, scheduler)

    fun provideGetMyAdStatisticsUseCase(
        myAdsRepository: MyAdsRepository,
        scheduler: Scheduler
    ) = GetMyAdStatisticsUseCase(myAdsRepository, scheduler)

    fun provideGetMyPopularAdsUseCase(
        myAdsRepository: MyAdsRepository,
        scheduler: Scheduler
    ) = GetMyPopularAdsUseCase(myAdsRepository, scheduler)

    fun provideGetMyExpiredAdsUseCase(
        myAdsRepository: MyAdsRepository,
        scheduler: Scheduler
    ) = GetMyExpiredAdsUseCase(myAdsRepository, scheduler)

    fun provideRestoreMyExpiredAdUseCase(
        myAdsRepository: MyAdsRepository,
        scheduler: Scheduler
    ) = RestoreMyExpiredAdUseCase(myAdsRepository, scheduler)

    /**
     * The function name lacks the UseCase suffix used elsewhere, so any caller that refers to it
     * must use this exact name.
     */
    fun provideContactInfoMyAds(
        myAdsRepository: MyAdsRepository,
        scheduler: Scheduler
    ) = ContactInfoMyAdsUseCase(myAdsRepository, scheduler)
}
