/*
 * Builds the Dagger graph for editing an ad, in which the Retrofit service feeds remote data
 * sources, these feed repositories, the repositories feed use cases and form actions, and all of
 * them come together in AdEditPresenter. Because no provider here carries a scope annotation,
 * Dagger builds a new instance for every request. For example, DoLoad and the presenter each
 * receive their own DoSetFieldValue, and each repository is rebuilt for every consumer.
 */
package com.oblera.android.smmx.di.formbuilder.adedit

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService
import com.oblera.android.formbuilder.data.forms.FormBuilderFieldDataRepository
import com.oblera.android.formbuilder.edit.data.AdEditFormRepository
import com.oblera.android.formbuilder.edit.data.AdEditSubmitRepository
import com.oblera.android.formbuilder.edit.data.datasource.AdEditFormRemoteDataSource
import com.oblera.android.formbuilder.edit.data.datasource.AdEditSubmitRemoteDataSource
import com.oblera.android.formbuilder.edit.domain.AdEdit
import com.oblera.android.formbuilder.edit.domain.AdEditFormUseCase
import com.oblera.android.formbuilder.edit.domain.AdEditSubmitUseCase
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase
import com.oblera.android.search.listing.ads.domain.GetAdPhonesUseCase
import com.oblera.android.smmx.adinsert.exception.AdInsertExceptionHandler
import com.oblera.android.smmx.adinsert.exception.UploadAdImageExceptionHandler
import com.oblera.android.smmx.adinsert.presenter.AdEditPresenter
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.formbuilder.usecases.DoGetFormPage
import com.oblera.formbuilder.usecases.DoLoad
import com.oblera.formbuilder.usecases.DoSetFieldValue
import com.oblera.formbuilder.usecases.DoSubmit
import com.oblera.formbuilder.usecases.ImagesUseCases
import dagger.Module
import dagger.Provides

/**
 * Including AdEditBinder means that any component that installs this module also gets the injector
 * for AdEditFragment, which is where these bindings are consumed.
 */
@Module(includes = arrayOf(AdEditBinder::class))
class AdEditModule {

  @Provides fun provideAdEditFormRemoteDataSource(
    formBuilderRetrofitService: FormBuilderRetrofitService): AdEditFormRemoteDataSource =
    AdEditFormRemoteDataSource(formBuilderRetrofitService)

  /**
   * Both AdEditFormUseCase and DoLoad depend on this repository, so the edit form is read through
   * the same data-source type on both paths.
   */
  @Provides fun provideAdEditFormRepository(
    adEditFormRemoteDataSource: AdEditFormRemoteDataSource): AdEditFormRepository =
    AdEditFormRepository(adEditFormRemoteDataSource)

  @Provides fun provideAdEditFormUseCase(
    adEditFormRepository: AdEditFormRepository): AdEditFormUseCase =
    AdEditFormUseCase(adEditFormRepository)

  /**
   * DoLoad is bound with no qualifier, and AdInsertModule binds the same type, so installing both
   * modules in one component would give a duplicate binding for DoLoad.
   */
  @Provides fun provideAdEditDoLoad(adEditFormRepository: AdEditFormRepository,
    adEditDoSetFieldValue: DoSetFieldValue): DoLoad =
    DoLoad(adEditFormRepository, adEditDoSetFieldValue)

  /**
   * FormBuilderFieldDataRepository is not built here and must come from another module in the
   * component, or the graph will not compile.
   */
  @Provides fun provideAdEditDoSetFieldValue(
    formBuilderFieldDataRepository: FormBuilderFieldDataRepository): DoSetFieldValue =
    DoSetFieldValue(formBuilderFieldDataRepository)

  /**
   * DoGetFormPage has no dependencies, so this provider just constructs a new instance for each
   * injection.
   */
  @Provides fun provideAdEditDoGetFormPage(): DoGetFormPage = DoGetFormPage()

  /**
   * Submitting needs TokenAuthorization as well as the Retrofit service, whereas loading the form
   * uses the service alone.
   */
  @Provides fun provideAdEditSubmitRemoteDataSource(
    formBuilderRetrofitService: FormBuilderRetrofitService,
    tokenAuthorization: TokenAuthorization): AdEditSubmitRemoteDataSource =
    AdEditSubmitRemoteDataSource(formBuilderRetrofitService, tokenAuthorization)

  /**
   * The same repository type backs both AdEditSubmitUseCase and DoSubmit<AdEdit>, so both submit
   * paths reach AdEditSubmitRemoteDataSource.
   */
  @Provides fun provideAdEditSubmitRepository(
    adEditSubmitRemoteDataSource: AdEditSubmitRemoteDataSource): AdEditSubmitRepository =
    AdEditSubmitRepository(adEditSubmitRemoteDataSource)

  @Provides fun provideAdEditSubmitUseCase(
    adEditSubmitRepository: AdEditSubmitRepository): AdEditSubmitUseCase =
    AdEditSubmitUseCase(adEditSubmitRepository)

  /**
   * The type argument is part of the Dagger key, so DoSubmit<AdEdit> here and DoSubmit<Upsell> in
   * the insert module are separate bindings and do not clash.
   */
  @Provides fun provideAdEditDoSubmit(
    adEditSubmitRepository: AdEditSubmitRepository): DoSubmit<AdEdit> =
    DoSubmit(adEditSubmitRepository)

  /**
   * The arguments are passed by position, so their order must match the AdEditPresenter
   * constructor; a reordering between same-typed parameters would not be caught by the compiler.
   * Scheduler, ImagesUseCases, the session, analytics and phone use cases, and the three exception
   * handlers all come from elsewhere in the graph.
   */
  @Provides fun provideAdEditPresenter(scheduler: Scheduler,
    adEditDoLoad: DoLoad,
    adEditDoSubmit: DoSubmit<AdEdit>,
    adEditDoSetFieldValue: DoSetFieldValue,
    adEditDoGetFormPage: DoGetFormPage,
    adImageUseCases: ImagesUseCases, getSessionUseCase: GetSessionUseCase,
    adEditFormUseCase: AdEditFormUseCase, adEditSubmitUseCase: AdEditSubmitUseCase,
    trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    uploadAdImageExceptionHandler: UploadAdImageExceptionHandler,
    requestExceptionHandler: RequestExceptionHandler,
    adInsertExceptionHandler: AdInsertExceptionHandler,
    getAdPhonesUseCase: GetAdPhonesUseCase,
    filtersFormUseCase: FiltersFormUseCase): AdEditPresenter =
    AdEditPresenter(scheduler, adEditDoLoad, adEditDoSubmit, adEditDoSetFieldValue,
      adEditDoGetFormPage,
      adImageUseCases, getSessionUseCase, adEditFormUseCase, adEditSubmitUseCase,
      trackAnalyticsEventUseCase, uploadAdImageExceptionHandler,
      requestExceptionHandler, adInsertExceptionHandler, getAdPhonesUseCase,
      filtersFormUseCase)
}
