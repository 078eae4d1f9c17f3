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

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Builds an AdEditPresenter from AdEditModule and fifteen providers. It holds only the providers,
 * and asks them for values when get() runs, not at construction.
 */
public final class AdEditModule_ProvideAdEditPresenterFactory
    implements d_2<AdEditPresenter> {
  /**
   * The module whose provideAdEditPresenter method does the actual building. Every build goes
   * through this one instance.
   */
  private final AdEditModule module;

  private final a_2<Scheduler> schedulerProvider;

  private final a_2<DoLoad> adEditDoLoadProvider;

  private final a_2<DoSubmit<AdEdit>> adEditDoSubmitProvider;

  private final a_2<DoSetFieldValue> adEditDoSetFieldValueProvider;

  private final a_2<DoGetFormPage> adEditDoGetFormPageProvider;

  private final a_2<ImagesUseCases> adImageUseCasesProvider;

  private final a_2<GetSessionUseCase> getSessionUseCaseProvider;

  private final a_2<AdEditFormUseCase> adEditFormUseCaseProvider;

  private final a_2<AdEditSubmitUseCase> adEditSubmitUseCaseProvider;

  private final a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final a_2<UploadAdImageExceptionHandler> uploadAdImageExceptionHandlerProvider;

  private final a_2<RequestExceptionHandler> requestExceptionHandlerProvider;

  private final a_2<AdInsertExceptionHandler> adInsertExceptionHandlerProvider;

  private final a_2<GetAdPhonesUseCase> getAdPhonesUseCaseProvider;

  private final a_2<FiltersFormUseCase> filtersFormUseCaseProvider;

  /**
   * Stores the module and providers as given, without calling any of them, so a provider may still
   * be unable to deliver at this point. The parameter order is the same as in create and in the
   * static provideAdEditPresenter, and callers rely on it.
   */
  public AdEditModule_ProvideAdEditPresenterFactory(
      AdEditModule module,
      a_2<Scheduler> schedulerProvider,
      a_2<DoLoad> adEditDoLoadProvider,
      a_2<DoSubmit<AdEdit>> adEditDoSubmitProvider,
      a_2<DoSetFieldValue> adEditDoSetFieldValueProvider,
      a_2<DoGetFormPage> adEditDoGetFormPageProvider,
      a_2<ImagesUseCases> adImageUseCasesProvider,
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<AdEditFormUseCase> adEditFormUseCaseProvider,
      a_2<AdEditSubmitUseCase> adEditSubmitUseCaseProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<UploadAdImageExceptionHandler> uploadAdImageExceptionHandlerProvider,
      a_2<RequestExceptionHandler> requestExceptionHandlerProvider,
      a_2<AdInsertExceptionHandler> adInsertExceptionHandlerProvider,
      a_2<GetAdPhonesUseCase> getAdPhonesUseCaseProvider,
      a_2<FiltersFormUseCase> filtersFormUseCaseProvider) {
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

  /**
   * Each call asks every provider for a value again and builds through the module again. Whether
   * two calls share dependencies depends on the providers, not on this class.
   */
  @Override
  public AdEditPresenter get() {
    // The arguments are passed by position. Several of these types are use cases and handlers, and
    // swapping two parameters of the same type would still compile.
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
   * Static counterpart of the constructor. It creates a new factory on every call and keeps the
   * same parameter order.
   */
  public static AdEditModule_ProvideAdEditPresenterFactory create(
      AdEditModule module,
      a_2<Scheduler> schedulerProvider,
      a_2<DoLoad> adEditDoLoadProvider,
      a_2<DoSubmit<AdEdit>> adEditDoSubmitProvider,
      a_2<DoSetFieldValue> adEditDoSetFieldValueProvider,
      a_2<DoGetFormPage> adEditDoGetFormPageProvider,
      a_2<ImagesUseCases> adImageUseCasesProvider,
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<AdEditFormUseCase> adEditFormUseCaseProvider,
      a_2<AdEditSubmitUseCase> adEditSubmitUseCaseProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<UploadAdImageExceptionHandler> uploadAdImageExceptionHandlerProvider,
      a_2<RequestExceptionHandler> requestExceptionHandlerProvider,
      a_2<AdInsertExceptionHandler> adInsertExceptionHandlerProvider,
      a_2<GetAdPhonesUseCase> getAdPhonesUseCaseProvider,
      a_2<FiltersFormUseCase> filtersFormUseCaseProvider) {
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
   * Builds directly from ready values, with no providers involved. Any exception thrown by the
   * module method propagates to the caller.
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
    // The module's result goes through g_2.e, and whatever that returns is what callers receive.
    return g_2.e(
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
