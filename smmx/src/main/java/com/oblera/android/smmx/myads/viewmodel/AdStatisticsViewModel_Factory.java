/*
 * Builds AdStatisticsViewModel instances on demand for the Dagger graph, from eight injected
 * providers of session, ad statistics, premium product stats, category lookup, analytics, contact
 * info and two exception handlers. The providers are stored at construction, and nothing is
 * resolved until get() is called. Each get() then asks every provider for its value and passes the
 * values, in a fixed order, to newInstance, which calls the view model constructor. create and
 * newInstance are static entry points: the first wraps providers, the second takes values that are
 * already resolved.
 */
package com.oblera.android.smmx.myads.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumProductStatsUseCase;
import com.oblera.android.search.listing.myads.domain.ContactInfoMyAdsUseCase;
import com.oblera.android.search.listing.myads.domain.GetMyAdStatisticsUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.smmx.myads.exception.AdsContactDataExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdStatisticsViewModel_Factory implements Factory<AdStatisticsViewModel> {
  /**
   * Each provider field is final and set only once, in the constructor; this factory keeps no
   * other state.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMyAdStatisticsUseCase> getMyAdStatisticsUseCaseProvider;

  private final Provider<GetPremiumProductStatsUseCase> getPremiumProductStatsUseCaseProvider;

  private final Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  private final Provider<ContactInfoMyAdsUseCase> contactInfoMyAdsUseCaseProvider;

  private final Provider<AdsContactDataExceptionHandler> adsContactDataExceptionHandlerProvider;

  /**
   * The constructor only stores references and makes no null checks, so a null provider fails
   * later, with a NullPointerException when get() dereferences it.
   */
  public AdStatisticsViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyAdStatisticsUseCase> getMyAdStatisticsUseCaseProvider,
      Provider<GetPremiumProductStatsUseCase> getPremiumProductStatsUseCaseProvider,
      Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<ContactInfoMyAdsUseCase> contactInfoMyAdsUseCaseProvider,
      Provider<AdsContactDataExceptionHandler> adsContactDataExceptionHandlerProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMyAdStatisticsUseCaseProvider = getMyAdStatisticsUseCaseProvider;
    this.getPremiumProductStatsUseCaseProvider = getPremiumProductStatsUseCaseProvider;
    this.getCategoryFromChildUseCaseProvider = getCategoryFromChildUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
    this.contactInfoMyAdsUseCaseProvider = contactInfoMyAdsUseCaseProvider;
    this.adsContactDataExceptionHandlerProvider = adsContactDataExceptionHandlerProvider;
  }

  @Override
  public AdStatisticsViewModel get() {
    // Dependencies are resolved lazily and again on every call, so two calls give two distinct
    // view models. Whether they share the same use case or handler objects depends only on what
    // each provider returns. The providers are asked left to right in the view model's constructor
    // order, from the session use case to the contact data exception handler. An exception thrown
    // by any provider stops the call before any view model is built.
    return newInstance(getSessionUseCaseProvider.get(), getMyAdStatisticsUseCaseProvider.get(), getPremiumProductStatsUseCaseProvider.get(), getCategoryFromChildUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get(), contactInfoMyAdsUseCaseProvider.get(), adsContactDataExceptionHandlerProvider.get());
  }

  /**
   * A static equivalent of the constructor that takes the same eight providers in the same order,
   * letting callers avoid naming the constructor directly.
   */
  public static AdStatisticsViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyAdStatisticsUseCase> getMyAdStatisticsUseCaseProvider,
      Provider<GetPremiumProductStatsUseCase> getPremiumProductStatsUseCaseProvider,
      Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<ContactInfoMyAdsUseCase> contactInfoMyAdsUseCaseProvider,
      Provider<AdsContactDataExceptionHandler> adsContactDataExceptionHandlerProvider) {
    return new AdStatisticsViewModel_Factory(getSessionUseCaseProvider, getMyAdStatisticsUseCaseProvider, getPremiumProductStatsUseCaseProvider, getCategoryFromChildUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider, contactInfoMyAdsUseCaseProvider, adsContactDataExceptionHandlerProvider);
  }

  /**
   * Builds the view model straight from resolved values without touching any provider, so it
   * serves callers that already hold the eight dependencies.
   */
  public static AdStatisticsViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetMyAdStatisticsUseCase getMyAdStatisticsUseCase,
      GetPremiumProductStatsUseCase getPremiumProductStatsUseCase,
      GetCategoryFromChildUseCase getCategoryFromChildUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler,
      ContactInfoMyAdsUseCase contactInfoMyAdsUseCase,
      AdsContactDataExceptionHandler adsContactDataExceptionHandler) {
    // The argument order mirrors the view model constructor, and since every parameter type
    // differs, a reordering there shows up here as a type error.
    return new AdStatisticsViewModel(getSessionUseCase, getMyAdStatisticsUseCase, getPremiumProductStatsUseCase, getCategoryFromChildUseCase, trackAnalyticsEventUseCase, requestExceptionHandler, contactInfoMyAdsUseCase, adsContactDataExceptionHandler);
  }
}
