/*
 * Wires the offers feature for Dagger as a single chain. Retrofit creates the offers service,
 * which together with TokenAuthorization forms the remote data source. That source builds
 * OffersRepository, and the repository plus a Scheduler backs the use cases that fetch ad offers
 * and accept an offer. The repository is built from the remote source alone.
 */
package com.oblera.android.smmx.di.payments

import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.offers.insert.data.OffersRepository
import com.oblera.android.offers.insert.data.remote.OffersRemoteDataSource
import com.oblera.android.offers.insert.data.remote.OffersRetrofitService
import com.oblera.android.offers.insert.domain.AcceptOfferUseCase
import com.oblera.android.offers.insert.domain.GetAdOffersUseCase
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class OffersModule {

    @Provides
    fun provideOffersRetrofitService(retrofit: Retrofit): OffersRetrofitService =
        retrofit.create(OffersRetrofitService::class.java)

    /**
     * TokenAuthorization must come from elsewhere in the graph, and it is the one offers
     * dependency besides Retrofit and Scheduler.
     */
    @Provides
    fun provideOfferRemoteDataSource(
        offersRetrofitService: OffersRetrofitService,
        tokenAuthorization: TokenAuthorization
    ) = OffersRemoteDataSource(offersRetrofitService, tokenAuthorization)

    @Provides
    fun provideOffersRepository(offersRemoteDataSource: OffersRemoteDataSource) =
        OffersRepository(offersRemoteDataSource)

    @Provides
    fun provideGetAdOffersUseCase(offersRepository: OffersRepository, scheduler: Scheduler) =
        GetAdOffersUseCase(offersRepository, scheduler)

    @Provides
    fun provideAcceptOffersUseCase(offersRepository: OffersRepository, scheduler: Scheduler) =
        AcceptOfferUseCase(offersRepository, scheduler)
}
