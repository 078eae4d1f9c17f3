/*
 * Assembles the total-check report path, which is network-only. The injected Retrofit builds
 * TotalCheckRetrofitService, which feeds TotalCheckRemoteDataSource, then TotalCheckRepository,
 * then GetTotalCheckReportUseCase alongside the Scheduler. None of the providers is scoped, so
 * every request for the use case builds the whole chain anew.
 */
package com.oblera.android.smmx.di.totalcheck

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.search.totalcheck.data.TotalCheckRepository
import com.oblera.android.search.totalcheck.data.datasource.TotalCheckRemoteDataSource
import com.oblera.android.search.totalcheck.data.datasource.TotalCheckRetrofitService
import com.oblera.android.search.totalcheck.domain.GetTotalCheckReportUseCase

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class TotalCheckModule {

    @Provides
    fun provideTotalCheckRetrofitService(retrofit: Retrofit): TotalCheckRetrofitService {
        // retrofit.create builds a proxy against the shared Retrofit's base URL, unlike the trust
        // profile client, which sets its own URL.
        return retrofit.create(TotalCheckRetrofitService::class.java)
    }

    @Provides
    fun provideTotalCheckRemoteDataSource(totalCheckRetrofitService: TotalCheckRetrofitService): TotalCheckRemoteDataSource {
        return TotalCheckRemoteDataSource(totalCheckRetrofitService)
    }

    /**
     * The repository is given only a remote data source; no Room or other local store appears in
     * this chain.
     */
    @Provides
    fun provideTotalCheckRepository(totalCheckRemoteDataSource: TotalCheckRemoteDataSource): TotalCheckRepository {
        return TotalCheckRepository(totalCheckRemoteDataSource)
    }

    @Provides
    fun provideTotalCheckUseCase(totalCheckRepository: TotalCheckRepository, scheduler: Scheduler): GetTotalCheckReportUseCase {
        return GetTotalCheckReportUseCase(totalCheckRepository, scheduler)
    }
}
