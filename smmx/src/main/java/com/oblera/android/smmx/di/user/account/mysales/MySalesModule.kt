/*
 * Wires the sales feature for Dagger in the same layered way as purchases. One injected Retrofit
 * creates two service interfaces, the remote data source takes both, and the repository adds
 * TokenAuthorization. Four use cases each receive that repository and a Scheduler. Retrofit,
 * TokenAuthorization and Scheduler must be bound elsewhere in the installing component. No
 * provider is scoped, so every use case injection gets its own repository, data source and service
 * proxies rather than shared ones.
 */
package com.oblera.android.smmx.di.user.account.mysales

import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.search.listing.mysales.data.MySalesRemoteDataSource
import com.oblera.android.search.listing.mysales.data.MySalesRepository
import com.oblera.android.search.listing.mysales.data.MySalesRetrofitService
import com.oblera.android.search.listing.mysales.data.MySalesWithoutContentTypeRetrofitService
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase
import com.oblera.android.search.listing.mysales.domain.GetPickupInformationUseCase
import com.oblera.android.search.listing.mysales.domain.RequestCancelSaleUseCase
import com.oblera.android.search.listing.mysales.domain.SchedulePickupUseCase

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class MySalesModule {

    /**
     * Only the repository receives TokenAuthorization; the data source and both services below are
     * built without it.
     */
    @Provides
    fun provideMySalesRepository(
        mySalesRemoteDataSource: MySalesRemoteDataSource,
        tokenAuthorization: TokenAuthorization
    ): MySalesRepository = MySalesRepository(mySalesRemoteDataSource, tokenAuthorization)

    @Provides
    fun provideMySalesRemoteDataSource(
        mySalesWithoutContentTypeRetrofitService: MySalesWithoutContentTypeRetrofitService,
        mySalesRetrofitService: MySalesRetrofitService
    ): MySalesRemoteDataSource =
        MySalesRemoteDataSource(mySalesWithoutContentTypeRetrofitService, mySalesRetrofitService)

    /**
     * Both services are created from the one injected Retrofit, so they share its base URL, HTTP
     * client and converters; only their interface declarations can make them differ.
     */
    @Provides
    fun provideMySalesWithoutContentTypeRetrofitService(retrofit: Retrofit): MySalesWithoutContentTypeRetrofitService =
        retrofit.create(MySalesWithoutContentTypeRetrofitService::class.java)

    @Provides
    fun provideMySalesRetrofitService(retrofit: Retrofit): MySalesRetrofitService =
        retrofit.create(MySalesRetrofitService::class.java)

    @Provides
    fun provideGetMySalesUseCase(
        mySalesRepository: MySalesRepository,
        scheduler: Scheduler
    ): GetMySalesUseCase =
        GetMySalesUseCase(
            mySalesRepository, scheduler
        )

    @Provides
    fun provideGetPickupInformationUseCase(
        mySalesRepository: MySalesRepository,
        scheduler: Scheduler
    ): GetPickupInformationUseCase =
        GetPickupInformationUseCase(
            mySalesRepository, scheduler
        )

    @Provides
    fun provideSchedulePickupUseCase(
        mySalesRepository: MySalesRepository,
        scheduler: Scheduler
    ): SchedulePickupUseCase =
        SchedulePickupUseCase(
            mySalesRepository, scheduler
        )

    @Provides
    fun provideRequestCancelSaleUseCase(
        mySalesRepository: MySalesRepository,
        scheduler: Scheduler
    ): RequestCancelSaleUseCase =
        RequestCancelSaleUseCase(
            mySalesRepository, scheduler
        )
}
