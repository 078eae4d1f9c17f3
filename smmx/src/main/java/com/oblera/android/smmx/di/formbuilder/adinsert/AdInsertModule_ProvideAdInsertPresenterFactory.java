/*
 * Builds an AdInsertPresenter for dependency injection by delegating to
 * AdInsertModule.provideAdInsertPresenter. The constructor or create stores the module and
 * seventeen providers, one for each presenter dependency. get() pulls a value from every provider
 * and passes them to the static provideAdInsertPresenter, which calls the module and rejects a
 * null result. One of the inputs is an AdInsertSubmitUseCase, the type the use-case factory in
 * this package builds, so the submit chain ends in this presenter. Apart from the references set
 * at construction, the class keeps no state and caches nothing between calls.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import android.content.SharedPreferences;
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase;
import com.oblera.android.formbuilder.insert.domain.AdInsertFormUseCase;
import com.oblera.android.formbuilder.insert.domain.AdInsertSubmitUseCase;
import com.oblera.android.formbuilder.insert.domain.Upsell;
import com.oblera.android.payments.products.premium.domain.StoreUpsellPremiumProductUseCase;
import com.oblera.android.search.listing.ads.domain.GetPriceRecommenderUseCase;
import com.oblera.android.smmx.adinsert.exception.AdInsertExceptionHandler;
import com.oblera.android.smmx.adinsert.exception.UploadAdImageExceptionHandler;
import com.oblera.android.smmx.adinsert.presenter.AdInsertPresenter;
import com.oblera.android.user.account.domain.GetAccountUseCase;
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
 * Implements Dagger's Factory so a component can obtain a presenter through the Provider
 * interface; the class is final and all its fields are final.
 */
public final class AdInsertModule_ProvideAdInsertPresenterFactory implements Factory<AdInsertPresenter> {
  /**
   * Module instance whose provideAdInsertPresenter does the actual construction; it is passed in
   * rather than created here, so whatever it holds is shared with any other factory given the same
   * instance.
   */
  private final AdInsertModule module;

  /**
   * Each provider field from here on stands for one argument of the module method; they are stored
   * unresolved so that no dependency is created until get() runs.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DoLoad> adInsertDoLoadProvider;

  private final Provider<DoSubmit<Upsell>> adInsertDoSubmitProvider;

  private final Provider<DoSetFieldValue> adInsertDoSetFieldValueProvider;

  private final Provider<DoGetFormPage> adInsertDoGetFormPageProvider;

  private final Provider<ImagesUseCases> adImageUseCasesProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<AdInsertFormUseCase> adInsertFormUseCaseProvider;

  private final Provider<AdInsertSubmitUseCase> adInsertSubmitUseCaseProvider;

  private final Provider<StoreUpsellPremiumProductUseCase> storeUpsellPremiumProductUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<UploadAdImageExceptionHandler> uploadAdImageExceptionHandlerProvider;

  private final Provider<AdInsertExceptionHandler> adInsertExceptionHandlerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GetPriceRecommenderUseCase> priceRecommenderUseCaseProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<FiltersFormUseCase> filtersFormUseCaseProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory is cheap and a failing
   * dependency only shows up at the first get().
   */
  public AdInsertModule_ProvideAdInsertPresenterFactory(
      AdInsertModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<DoLoad> adInsertDoLoadProvider,
      Provider<DoSubmit<Upsell>> adInsertDoSubmitProvider,
      Provider<DoSetFieldValue> adInsertDoSetFieldValueProvider,
      Provider<DoGetFormPage> adInsertDoGetFormPageProvider,
      Provider<ImagesUseCases> adImageUseCasesProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<AdInsertFormUseCase> adInsertFormUseCaseProvider,
      Provider<AdInsertSubmitUseCase> adInsertSubmitUseCaseProvider,
      Provider<StoreUpsellPremiumProductUseCase> storeUpsellPremiumProductUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<UploadAdImageExceptionHandler> uploadAdImageExceptionHandlerProvider,
      Provider<AdInsertExceptionHandler> adInsertExceptionHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetPriceRecommenderUseCase> priceRecommenderUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<FiltersFormUseCase> filtersFormUseCaseProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.adInsertDoLoadProvider = adInsertDoLoadProvider;
    this.adInsertDoSubmitProvider = adInsertDoSubmitProvider;
    this.adInsertDoSetFieldValueProvider = adInsertDoSetFieldValueProvider;
    this.adInsertDoGetFormPageProvider = adInsertDoGetFormPageProvider;
    this.adImageUseCasesProvider = adImageUseCasesProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.adInsertFormUseCaseProvider = adInsertFormUseCaseProvider;
    this.adInsertSubmitUseCaseProvider = adInsertSubmitUseCaseProvider;
    this.storeUpsellPremiumProductUseCaseProvider = storeUpsellPremiumProductUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.uploadAdImageExceptionHandlerProvider = uploadAdImageExceptionHandlerProvider;
    this.adInsertExceptionHandlerProvider = adInsertExceptionHandlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.priceRecommenderUseCaseProvider = priceRecommenderUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.filtersFormUseCaseProvider = filtersFormUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor with the same argument order; because every provider type
   * in the list is distinct, swapping two arguments fails to compile rather than wiring the wrong
   * dependency.
   */
  public static AdInsertModule_ProvideAdInsertPresenterFactory create(
      AdInsertModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<DoLoad> adInsertDoLoadProvider,
      Provider<DoSubmit<Upsell>> adInsertDoSubmitProvider,
      Provider<DoSetFieldValue> adInsertDoSetFieldValueProvider,
      Provider<DoGetFormPage> adInsertDoGetFormPageProvider,
      Provider<ImagesUseCases> adImageUseCasesProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<AdInsertFormUseCase> adInsertFormUseCaseProvider,
      Provider<AdInsertSubmitUseCase> adInsertSubmitUseCaseProvider,
      Provider<StoreUpsellPremiumProductUseCase> storeUpsellPremiumProductUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<UploadAdImageExceptionHandler> uploadAdImageExceptionHandlerProvider,
      Provider<AdInsertExceptionHandler> adInsertExceptionHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetPriceRecommenderUseCase> priceRecommenderUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<FiltersFormUseCase> filtersFormUseCaseProvider) {
    return new AdInsertModule_ProvideAdInsertPresenterFactory(module, schedulerProvider, adInsertDoLoadProvider, adInsertDoSubmitProvider, adInsertDoSetFieldValueProvider, adInsertDoGetFormPageProvider, adImageUseCasesProvider, getSessionUseCaseProvider, adInsertFormUseCaseProvider, adInsertSubmitUseCaseProvider, storeUpsellPremiumProductUseCaseProvider, trackAnalyticsEventUseCaseProvider, uploadAdImageExceptionHandlerProvider, adInsertExceptionHandlerProvider, sharedPreferencesProvider, priceRecommenderUseCaseProvider, getAccountUseCaseProvider, filtersFormUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build a presenter without providers;
   * get() goes through this method too, so both paths share the same null check.
   */
  public static AdInsertPresenter provideAdInsertPresenter(AdInsertModule instance,
      Scheduler scheduler, DoLoad adInsertDoLoad, DoSubmit<Upsell> adInsertDoSubmit,
      DoSetFieldValue adInsertDoSetFieldValue, DoGetFormPage adInsertDoGetFormPage,
      ImagesUseCases adImageUseCases, GetSessionUseCase getSessionUseCase,
      AdInsertFormUseCase adInsertFormUseCase, AdInsertSubmitUseCase adInsertSubmitUseCase,
      StoreUpsellPremiumProductUseCase storeUpsellPremiumProductUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      UploadAdImageExceptionHandler uploadAdImageExceptionHandler,
      AdInsertExceptionHandler adInsertExceptionHandler, SharedPreferences sharedPreferences,
      GetPriceRecommenderUseCase priceRecommenderUseCase, GetAccountUseCase getAccountUseCase,
      FiltersFormUseCase filtersFormUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a presenter returned from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdInsertPresenter(scheduler, adInsertDoLoad, adInsertDoSubmit, adInsertDoSetFieldValue, adInsertDoGetFormPage, adImageUseCases, getSessionUseCase, adInsertFormUseCase, adInsertSubmitUseCase, storeUpsellPremiumProductUseCase, trackAnalyticsEventUseCase, uploadAdImageExceptionHandler, adInsertExceptionHandler, sharedPreferences, priceRecommenderUseCase, getAccountUseCase, filtersFormUseCase));
  }

  @Override
  public AdInsertPresenter get() {
    // Resolves all seventeen providers in field order before the module method runs, so every
    // dependency is obtained on each call even if the presenter never uses some of them; an
    // exception from any provider ends the call before the module is reached, and every call
    // invokes the module method again.
    return provideAdInsertPresenter(module, schedulerProvider.get(), adInsertDoLoadProvider.get(), adInsertDoSubmitProvider.get(), adInsertDoSetFieldValueProvider.get(), adInsertDoGetFormPageProvider.get(), adImageUseCasesProvider.get(), getSessionUseCaseProvider.get(), adInsertFormUseCaseProvider.get(), adInsertSubmitUseCaseProvider.get(), storeUpsellPremiumProductUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), uploadAdImageExceptionHandlerProvider.get(), adInsertExceptionHandlerProvider.get(), sharedPreferencesProvider.get(), priceRecommenderUseCaseProvider.get(), getAccountUseCaseProvider.get(), filtersFormUseCaseProvider.get());
  }
}
