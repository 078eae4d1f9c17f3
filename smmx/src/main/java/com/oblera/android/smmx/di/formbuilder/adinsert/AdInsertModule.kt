/*
 * Builds the Dagger graph for inserting an ad, taking Retrofit-backed data sources through
 * repositories to use cases and form actions, and ending in AdInsertPresenter. Loading takes a
 * different route from editing: DoLoad reads through FormHandlerRepository, while
 * AdInsertFormRepository wraps the same data-source type and feeds only AdInsertFormUseCase.
 * Because no provider carries a scope annotation, each consumer gets a new data source, repository
 * and DoSetFieldValue.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert

import android.content.SharedPreferences

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService
import com.oblera.android.formbuilder.data.forms.FormBuilderFieldDataRepository
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase
import com.oblera.android.formbuilder.insert.data.AdInsertFormRepository
import com.oblera.android.formbuilder.insert.data.AdInsertSubmitRepository
import com.oblera.android.formbuilder.insert.data.datasource.AdInsertFormRemoteDataSource
import com.oblera.android.formbuilder.insert.data.datasource.AdInsertSubmitRemoteDataSource
import com.oblera.android.formbuilder.insert.domain.AdInsertFormUseCase
import com.oblera.android.formbuilder.insert.domain.AdInsertSubmitUseCase
import com.oblera.android.formbuilder.insert.domain.Upsell
import com.oblera.android.payments.products.premium.domain.StoreUpsellPremiumProductUseCase
import com.oblera.android.search.listing.ads.domain.GetPriceRecommenderUseCase
import com.oblera.android.smmx.adinsert.exception.AdInsertExceptionHandler
import com.oblera.android.smmx.adinsert.exception.UploadAdImageExceptionHandler
import com.oblera.android.smmx.adinsert.presenter.AdInsertPresenter
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.formbuilder.usecases.DoGetFormPage
import com.oblera.formbuilder.usecases.DoLoad
import com.oblera.formbuilder.usecases.DoSetFieldValue
import com.oblera.formbuilder.usecases.DoSubmit
import com.oblera.formbuilder.usecases.ImagesUseCases
import com.oblera.formrepository.form.FormHandlerRepository
import dagger.Module
import dagger.Provides

/**
 * Including AdInsertBinder brings in the injectors for all six insertion-flow fragments whenever
 * this module is installed.
 */
@Module(includes = arrayOf(AdInsertBinder::class)) class AdInsertModule {
  /**
   * Like the edit submit source, this one needs TokenAuthorization together with the Retrofit
   * service, while the form data source below uses the service alone.
   */
  @Provides
  fun provideAdInsertSubmitDataSource(
    formBuilderRetrofitService: FormBuilderRetrofitService,
    tokenAuthorization: TokenAuthorization): AdInsertSubmitRemoteDataSource =
    AdInsertSubmitRemoteDataSource(formBuilderRetrofitService, tokenAuthorization)

  @Provides fun provideAdInsertSubmitRepository(
    adInsertSubmitRemoteDataSource: AdInsertSubmitRemoteDataSource): AdInsertSubmitRepository =
    AdInsertSubmitRepository(adInsertSubmitRemoteDataSource)

  @Provides fun provideAdInsertSubmitUseCase(
    adInsertSubmitRepository: AdInsertSubmitRepository): AdInsertSubmitUseCase =
    AdInsertSubmitUseCase(adInsertSubmitRepository)

  @Provides
  fun provideAdInsertFormRemoteDataSource(
    formBuilderRetrofitService: FormBuilderRetrofitService): AdInsertFormRemoteDataSource =
    AdInsertFormRemoteDataSource(formBuilderRetrofitService)

  /**
   * The return type is FormHandlerRepository, not an insert-specific type, so this binding clashes
   * with any other unqualified FormHandlerRepository provider in the same component.
   */
  @Provides
  fun provideAdInsertFormHandlerRepository(
    adInsertFormRemoteDataSource: AdInsertFormRemoteDataSource): FormHandlerRepository =
    FormHandlerRepository(adInsertFormRemoteDataSource)

  /**
   * This repository reaches only AdInsertFormUseCase. DoLoad uses FormHandlerRepository instead,
   * so a change here does not affect how the form is loaded for the form-builder actions.
   */
  @Provides fun provideAdInsertFormRepository(
    adInsertFormRemoteDataSource: AdInsertFormRemoteDataSource): AdInsertFormRepository =
    AdInsertFormRepository(adInsertFormRemoteDataSource)

  /**
   * Unlike the edit flow, which passes its form repository straight in, DoLoad here receives the
   * generic FormHandlerRepository, and it is built with its own DoSetFieldValue rather than the
   * presenter's.
   */
  @Provides
  fun provideAdInsertDoLoad(adInsertFormHandlerRepository: FormHandlerRepository,
    adInsertDoSetFieldValue: DoSetFieldValue): DoLoad =
    DoLoad(adInsertFormHandlerRepository, adInsertDoSetFieldValue)

  @Provides
  fun provideAdInsertFormUseCase(adInsertFormRepository: AdInsertFormRepository): AdInsertFormUseCase =
    AdInsertFormUseCase(adInsertFormRepository)

  /**
   * Upsell as the type argument keeps this binding apart from DoSubmit<AdEdit>, and it is the
   * result type the presenter receives from submitting.
   */
  @Provides fun provideAdInsertDoSubmit(
    adInsertSubmitRepository: AdInsertSubmitRepository): DoSubmit<Upsell> =
    DoSubmit(adInsertSubmitRepository)

  @Provides fun provideAdInsertDoSetFieldValue(
    formBuilderFieldDataRepository: FormBuilderFieldDataRepository): DoSetFieldValue =
    DoSetFieldValue(formBuilderFieldDataRepository)

  @Provides fun provideAdInsertDoGetFormPage(): DoGetFormPage = DoGetFormPage()

  /**
   * The arguments are positional and must follow the AdInsertPresenter constructor order. Compared
   * with the edit presenter, this one adds SharedPreferences, price recommendation, account and
   * premium-upsell use cases, and it omits RequestExceptionHandler and GetAdPhonesUseCase.
   * SharedPreferences must be bound somewhere in the component, or the graph will not compile.
   */
  @Provides
  fun provideAdInsertPresenter(scheduler: Scheduler,
    adInsertDoLoad: DoLoad, adInsertDoSubmit: DoSubmit<Upsell>,
    adInsertDoSetFieldValue: DoSetFieldValue,
    adInsertDoGetFormPage: DoGetFormPage,
    adImageUseCases: ImagesUseCases,
    getSessionUseCase: GetSessionUseCase,
    adInsertFormUseCase: AdInsertFormUseCase,
    adInsertSubmitUseCase: AdInsertSubmitUseCase,
    storeUpsellPremiumProductUseCase: StoreUpsellPremiumProductUseCase,
    trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    uploadAdImageExceptionHandler: UploadAdImageExceptionHandler,
    adInsertExceptionHandler: AdInsertExceptionHandler,
    sharedPreferences: SharedPreferences,
    priceRecommenderUseCase: GetPriceRecommenderUseCase,
    getAccountUseCase: GetAccountUseCase,
    filtersFormUseCase: FiltersFormUseCase): AdInsertPresenter =
    AdInsertPresenter(scheduler, adInsertDoLoad, adInsertDoSubmit,
      adInsertDoSetFieldValue, adInsertDoGetFormPage, adImageUseCases,
      getSessionUseCase, adInsertFormUseCase, adInsertSubmitUseCase,
      storeUpsellPremiumProductUseCase,
      trackAnalyticsEventUseCase, uploadAdImageExceptionHandler,
      adInsertExceptionHandler, sharedPreferences, priceRecommenderUseCase, getAccountUseCase,
      filtersFormUseCase)
}
