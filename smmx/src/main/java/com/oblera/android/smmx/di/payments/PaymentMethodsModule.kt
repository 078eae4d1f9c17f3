/*
 * Supplies Dagger bindings for choosing a payment method and tokenizing cards. A
 * PaymentMethodsRepository built from ResourceProvider feeds two use cases that read payment
 * methods, and neither of them takes a Scheduler. Separately, Retrofit yields the Conekta service,
 * then its remote data source and repository, ending in GetConektaTokenUseCase with a Scheduler.
 * CardFormExceptionHandler combines ResourceProvider, RequestException and the CardValidator bound
 * at the bottom of this module.
 */
package com.oblera.android.smmx.di.payments

import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.payments.shopping.pay.methods.conekta.data.ConektaRepository
import com.oblera.android.payments.shopping.pay.methods.conekta.data.remote.ConektaRemoteDataSource
import com.oblera.android.payments.shopping.pay.methods.conekta.data.remote.ConektaRetrofitService
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.GetConektaTokenUseCase
import com.oblera.android.payments.shopping.pay.methods.data.PaymentMethodsRepository
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodUseCase
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodsUseCase
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.smmx.payments.exception.CardFormExceptionHandler
import com.oblera.android.smmx.payments.utils.CardValidator
import dagger.Module
import dagger.Provides

import java.util.Calendar

import retrofit2.Retrofit

@Module
class PaymentMethodsModule {

    /**
     * Built only from ResourceProvider; no Retrofit or Room dependency takes part in this
     * repository's construction.
     */
    @Provides
    fun providePaymentMethodsRepository(resourceProvider: ResourceProvider) =
        PaymentMethodsRepository(resourceProvider)

    @Provides
    fun provideGetPaymentMethodsUseCase(
        paymentMethodsRepository: PaymentMethodsRepository
    ) = GetPaymentMethodsUseCase(paymentMethodsRepository)

    @Provides
    fun provideGetPaymentMethodUseCase(
        paymentMethodsRepository: PaymentMethodsRepository
    ) = GetPaymentMethodUseCase(paymentMethodsRepository)

    @Provides
    fun provideConektaRetrofitService(retrofit: Retrofit) =
        retrofit.create(ConektaRetrofitService::class.java)

    /**
     * RequestException must be bound elsewhere. CardValidator comes from provideCardValidator
     * below, so changing how the validator is constructed also changes this handler.
     */
    @Provides
    fun provideCardFormExceptionHandler(
        resourceProvider: ResourceProvider,
        requestException: RequestException,
        cardValidator: CardValidator
    ) = CardFormExceptionHandler(resourceProvider, requestException, cardValidator)

    @Provides
    fun provideConektaRemoteDataSource(conektaRetrofitService: ConektaRetrofitService) =
        ConektaRemoteDataSource(conektaRetrofitService)

    @Provides
    fun provideConektaRepository(conektaRemoteDataSource: ConektaRemoteDataSource) =
        ConektaRepository(conektaRemoteDataSource)

    @Provides
    fun provideGetConektaTokenUseCase(
        conektaRepository: ConektaRepository,
        scheduler: Scheduler
    ) = GetConektaTokenUseCase(conektaRepository, scheduler)

    /**
     * Calendar.getInstance() captures the current time in the default time zone and locale when
     * the binding is provided; since it is unscoped, each injection gets a fresh calendar.
     */
    @Provides
    fun provideCardValidator() = CardValidator(Calendar.getInstance())

}
