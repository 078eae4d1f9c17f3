/*
 * Supplies AdEditPresenter instances to Dagger by pulling fifteen dependencies from their
 * Providers and handing them to AdEditModule.provideAdEditPresenter, which does the actual
 * building. The constructor and create only store the module and the providers, so nothing is
 * built until get() runs. Each get() asks every provider again and calls the module again, because
 * no result is kept here. The static provideAdEditPresenter can be called directly with ready
 * values, skipping the providers. The AdEditSubmitUseCase it takes is the type the submit use case
 * factory in this package produces, at the end of the data source, repository and use case chain.
 */
package com.oblera.android.smmx.di.formbuilder.adedit;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.formbuilder.edit.domain.AdEdit;
import com.oblera.android.formbuilder.edit.domain.AdEditFormUseCase;
import com.oblera.android.formbuilder.edit.domain.AdEditSubmitUseCase;
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdPhonesUseCase;
import com.oblera.android.smmx.adinsert.exception.AdInsertExceptionHandler;
import com.oblera.android.smmx.adinsert.exception.UploadAdImageExceptionHandler;
import com.oblera.android.smmx.adinsert.presenter.AdEditPresenter;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import com.oblera.formbuilder.usecases.DoGetFormPage;
import com.oblera.formbuilder.usecases.DoLoad;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import com.oblera.formbuilder.usecases.DoSubmit;
import com.oblera.formbuilder.usecases.ImagesUseCases;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this object can be handed anywhere a
 * Provider<AdEditPresenter> is expected, and each get() on it yields a presenter.
 */
public final class AdEditModule_ProvideAdEditPresenterFactory
    implements Factory<AdEditPresenter> {
  /**
   * The module whose provideAdEditPresenter method builds the presenter; this factory only gathers
   * the arguments and checks the result for null.
   */
  private final AdEditModule module;

  /**
   * Each Provider field is read only inside get(), once per presenter built, and none is called in
   * the constructor, so dependencies are resolved late and afresh on every get().
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DoLoad> adEditDoLoadProvider;

  private final Provider<DoSubmit<AdEdit>> adEditDoSubmitProvider;

  private final Provider<DoSetFieldValue> adEditDoSetFieldValueProvider;

  private final Provider<DoGetFormPage> adEditDoGetFormPageProvider;

  private final Provider<ImagesUseCases> adImageUseCasesProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<AdEditFormUseCase> adEditFormUseCaseProvider;

  private final Provider<AdEditSubmitUseCase> adEditSubmitUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<UploadAdImageExceptionHandler> uploadAdImageExceptionHandlerProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  private final Provider<AdInsertExceptionHandler> adInsertExceptionHandlerProvider;

  private final Provider<GetAdPhonesUseCase> getAdPhonesUseCaseProvider;

  private final Provider<FiltersFormUseCase> filtersFormUseCaseProvider;

  public AdEditModule_ProvideAdEditPresenterFactory(
      AdEditModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<DoLoad> adEditDoLoadProvider,
      Provider<DoSubmit<AdEdit>> adEditDoSubmitProvider,
      Provider<DoSetFieldValue> adEditDoSetFieldValueProvider,
      Provider<DoGetFormPage> adEditDoGetFormPageProvider,
      Provider<ImagesUseCases> adImageUseCasesProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<AdEditFormUseCase> adEditFormUseCaseProvider,
      Provider<AdEditSubmitUseCase> adEditSubmitUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<UploadAdImageExceptionHandler> uploadAdImageExceptionHandlerProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<AdInsertExceptionHandler> adInsertExceptionHandlerProvider,
      Provider<GetAdPhonesUseCase> getAdPhonesUseCaseProvider,
      Provider<FiltersFormUseCase> filtersFormUseCaseProvider) {
    // Arguments are stored without checks, so a null module or provider shows up only later, as a
    // NullPointerException when get() or the module call runs.
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.adEditDoLoadProvider = adEditDoLoadProvider;
    this.adEditDoSubmitProvider = adEditDoSubmitProvider;
    this.adEditDoSetFieldValueProvider = adEditDoSetFieldValueProvider;
    this.adEditDoGetFormPageProvider = adEditDoGetFormPageProvider;
    this.adImageUseCasesProvider = adImageUseCasesProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.adEditFormUseCaseProvider = adEditFormUseCaseProvider;
    this.adEditSubmitUseCaseProvider = adEditSubmitUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.uploadAdImageExceptionHandlerProvider = uploadAdImageExceptionHandlerProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
    this.adInsertExceptionHandlerProvider = adInsertExceptionHandlerProvider;
    this.getAdPhonesUseCaseProvider = getAdPhonesUseCaseProvider;
    this.filtersFormUseCaseProvider = filtersFormUseCaseProvider;
  }

  @Override
  public AdEditPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order,
    // scheduler first and filters form use case last. For example, if the seventh,
    // getSessionUseCaseProvider.get(), throws, the six before it have already been asked, the
    // eight after it are not, and the module method never runs.
    return provideAdEditPresenter(
        module,
        schedulerProvider.get(),
        adEditDoLoadProvider.get(),
        adEditDoSubmitProvider.get(),
        adEditDoSetFieldValueProvider.get(),
        adEditDoGetFormPageProvider.get(),
        adImageUseCasesProvider.get(),
        getSessionUseCaseProvider.get(),
        adEditFormUseCaseProvider.get(),
        adEditSubmitUseCaseProvider.get(),
        trackAnalyticsEventUseCaseProvider.get(),
        uploadAdImageExceptionHandlerProvider.get(),
        requestExceptionHandlerProvider.get(),
        adInsertExceptionHandlerProvider.get(),
        getAdPhonesUseCaseProvider.get(),
        filtersFormUseCaseProvider.get());
  }

  /**
   * Forwards its arguments unchanged, in the same order, to the constructor; it adds no validation
   * and shares no instance between calls, so each call yields a separate factory.
   */
  public static AdEditModule_ProvideAdEditPresenterFactory create(
      AdEditModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<DoLoad> adEditDoLoadProvider,
      Provider<DoSubmit<AdEdit>> adEditDoSubmitProvider,
      Provider<DoSetFieldValue> adEditDoSetFieldValueProvider,
      Provider<DoGetFormPage> adEditDoGetFormPageProvider,
      Provider<ImagesUseCases> adImageUseCasesProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<AdEditFormUseCase> adEditFormUseCaseProvider,
      Provider<AdEditSubmitUseCase> adEditSubmitUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<UploadAdImageExceptionHandler> uploadAdImageExceptionHandlerProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<AdInsertExceptionHandler> adInsertExceptionHandlerProvider,
      Provider<GetAdPhonesUseCase> getAdPhonesUseCaseProvider,
      Provider<FiltersFormUseCase> filtersFormUseCaseProvider) {
    return new AdEditModule_ProvideAdEditPresenterFactory(
        module,
        schedulerProvider,
        adEditDoLoadProvider,
        adEditDoSubmitProvider,
        adEditDoSetFieldValueProvider,
        adEditDoGetFormPageProvider,
        adImageUseCasesProvider,
        getSessionUseCaseProvider,
        adEditFormUseCaseProvider,
        adEditSubmitUseCaseProvider,
        trackAnalyticsEventUseCaseProvider,
        uploadAdImageExceptionHandlerProvider,
        requestExceptionHandlerProvider,
        adInsertExceptionHandlerProvider,
        getAdPhonesUseCaseProvider,
        filtersFormUseCaseProvider);
  }

  /**
   * Static so the presenter can be built from already-resolved values without a factory instance;
   * instance must be non-null, since its method is called directly. If the module returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of returning, so callers never
   * receive a null presenter.
   */
  public static AdEditPresenter provideAdEditPresenter(
      AdEditModule instance,
      Scheduler scheduler,
      DoLoad adEditDoLoad,
      DoSubmit<AdEdit> adEditDoSubmit,
      DoSetFieldValue adEditDoSetFieldValue,
      DoGetFormPage adEditDoGetFormPage,
      ImagesUseCases adImageUseCases,
      GetSessionUseCase getSessionUseCase,
      AdEditFormUseCase adEditFormUseCase,
      AdEditSubmitUseCase adEditSubmitUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      UploadAdImageExceptionHandler uploadAdImageExceptionHandler,
      RequestExceptionHandler requestExceptionHandler,
      AdInsertExceptionHandler adInsertExceptionHandler,
      GetAdPhonesUseCase getAdPhonesUseCase,
      FiltersFormUseCase filtersFormUseCase) {
    // The module's result goes through Preconditions.checkNotNullFromProvides, and whatever that returns is what callers receive.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAdEditPresenter(
            scheduler,
            adEditDoLoad,
            adEditDoSubmit,
            adEditDoSetFieldValue,
            adEditDoGetFormPage,
            adImageUseCases,
            getSessionUseCase,
            adEditFormUseCase,
            adEditSubmitUseCase,
            trackAnalyticsEventUseCase,
            uploadAdImageExceptionHandler,
            requestExceptionHandler,
            adInsertExceptionHandler,
            getAdPhonesUseCase,
            filtersFormUseCase));
  }
}
