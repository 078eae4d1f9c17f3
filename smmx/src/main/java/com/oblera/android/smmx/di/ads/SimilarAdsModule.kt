/*
 * Builds the similar-ads chain on top of the Retrofit instance, and it takes no
 * TokenAuthorization. SimilarAdsRepository combines its own remote source with the shared
 * AdsRemoteDataSource and HiddenAdsRoomDataSource. Here the repository receives the Scheduler, and
 * the use case receives only the repository.
 */
package com.oblera.android.smmx.di.ads

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource
import com.oblera.android.search.listing.similar.SimilarAdsRepository
import com.oblera.android.search.listing.similar.data.SimilarAdsRemoteDataSource
import com.oblera.android.search.listing.similar.data.SimilarAdsRetrofitService
import com.oblera.android.search.listing.similar.domain.GetSimilarAdsUseCase
import retrofit2.Retrofit

class SimilarAdsModule {

    fun provideSimilarAdsRetrofitService(
        retrofit: Retrofit
    ): SimilarAdsRetrofitService = retrofit.create(SimilarAdsRetrofitService::class.java)

    fun provideSimilarAdsRemoteDataSource(
        similarAdsRetrofitService: SimilarAdsRetrofitService
    ) = SimilarAdsRemoteDataSource(similarAdsRetrofitService)

    /**
     * Unlike the other modules, the Scheduler is injected into the repository, so threading for
     * this feature is set at the repository level.
     */
    fun provideSimilarAdsRepository(
        similarAdsRemoteDataSource: SimilarAdsRemoteDataSource,
        adsRemoteDataSource: AdsRemoteDataSource,
        scheduler: Scheduler,
        hiddenAdsRoomDataSource: HiddenAdsRoomDataSource
    ) = SimilarAdsRepository(similarAdsRemoteDataSource, adsRemoteDataSource, scheduler, hiddenAdsRoomDataSource)

    /**
     * Takes no Scheduler, because the repository built above already holds one.
     */
    fun provideGetSimilarAdsUseCase(
        similarAdsRepository: SimilarAdsRepository
    ) = GetSimilarAdsUseCase(similarAdsRepository)
}
