/*
 * Wires the purchases feature for Dagger. One injected Retrofit creates two service interfaces,
 * and the remote data source takes both. The repository combines that source with
 * TokenAuthorization, and each use case gets the repository plus a Scheduler. Retrofit,
 * TokenAuthorization and Scheduler must be bound by another module of the installing component. No
 * provider is scoped, so each injection of a use case builds a fresh repository, data source and
 * pair of service proxies.
 */
package com.oblera.android.smmx.di.user.account.mypurchases

import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRemoteDataSource
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRepository
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRetrofitService
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesWithoutContentTypeRetrofitService
import com.oblera.android.search.listing.mypurchases.domain.GetMyPurchasesUseCase
import com.oblera.android.search.listing.mypurchases.domain.RequestPurchaseReturnUseCase

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class MyPurchasesModule {

    @Provides
    fun provideMyPurchasesRepository(
        myPurchasesRemoteDataSource: MyPurchasesRemoteDataSource,
        tokenAuthorization: TokenAuthorization
    ): MyPurchasesRepository = MyPurchasesRepository(myPurchasesRemoteDataSource, tokenAuthorization)

    @Provides
    fun provideMyPurchasesRemoteDataSource(
        myPurchasesWithoutContentTypeRetrofitService: MyPurchasesWithoutContentTypeRetrofitService,
        myPurchasesRetrofitService: MyPurchasesRetrofitService
    ): MyPurchasesRemoteDataSource =
        MyPurchasesRemoteDataSource(myPurchasesWithoutContentTypeRetrofitService, myPurchasesRetrofitService)

    /**
     * Both services come from the same Retrofit instance, so they share its base URL, HTTP client
     * and converters; they can differ only through their interface declarations.
     */
    @Provides
    fun provideMyPurchasesWithoutContentTypeRetrofitService(retrofit: Retrofit): MyPurchasesWithoutContentTypeRetrofitService =
        retrofit.create(MyPurchasesWithoutContentTypeRetrofitService::class.java)


    @Provides
    fun provideMyPurchasesRetrofitService(retrofit: Retrofit): MyPurchasesRetrofitService =
        retrofit.create(MyPurchasesRetrofitService::class.java)

    @Provides
    fun provideGetMyPurchasesUseCaseUseCase(
        myPurchasesRepository: MyPurchasesRepository,
        scheduler: Scheduler
    ): GetMyPurchasesUseCase =
        GetMyPurchasesUseCase(
            myPurchasesRepository, scheduler
        )

    @Provides
    fun provideRequestPurchaseReturnUseCase(
        myPurchasesRepository: MyPurchasesRepository,
        scheduler: Scheduler
    ): RequestPurchaseReturnUseCase =
        RequestPurchaseReturnUseCase(
            myPurchasesRepository, scheduler
        )
}
