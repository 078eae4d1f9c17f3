/*
 * Supplies AdsViewModel instances under Dagger's Factory contract by holding fifteen javax.inject
 * providers, one per constructor dependency. Construction only stores the providers, and nothing
 * is resolved until get() is called. get() pulls one value from each provider and hands the
 * fifteen values to newInstance, which calls the AdsViewModel constructor. create is a static
 * wrapper around the constructor with the same parameter list. Adding or removing a dependency
 * means changing the fields, the constructor, create, newInstance and get together.
 */
package com.oblera.android.smmx.ads.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumHighlightAdsUseCase;
import com.oblera.android.search.hidden.domain.DeleteHiddenAdsByIdsUseCase;
import com.oblera.android.search.hidden.domain.GetHiddenAdListIdsUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase;
import com.oblera.android.search.listing.ads.domain.GetPagingAdsUseCase;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase;
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase;
import com.oblera.android.search.search.alerts.domain.CreateAlertUseCase;
import com.oblera.android.search.search.filters.domain.GetFiltersUseCase;
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler;
import com.oblera.android.smmx.ads.exception.CreateAlertExceptionHandler;
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AdsViewModel_Factory implements Factory<AdsViewModel> {
  /**
   * Each field is a provider, not a resolved dependency, so holding this factory does not create
   * any use case. The fifteen fields appear in the same order as the arguments of the constructor,
   * create, newInstance and get.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  /**
   * Reading favorite ids, storing a favorite and deleting one come through three separate
   * providers, so each use case is bound and resolved on its own.
   */
  private final Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider;

  private final Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider;

  private final Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider;

  private final Provider<CreateAlertUseCase> createAlertUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider;

  /**
   * One of two exception-handler providers; the other, adsExceptionHandlerProvider, fills a
   * different argument slot, so their positions must be kept straight when editing the argument
   * lists.
   */
  private final Provider<CreateAlertExceptionHandler> createAlertExceptionHandlerProvider;

  private final Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider;

  private final Provider<GetPremiumHighlightAdsUseCase> getPremiumHighlightAdsUseCaseProvider;

  /**
   * Paging, id-based and premium-highlight ad lookups arrive through three separate providers,
   * each resolved independently in get().
   */
  private final Provider<GetPagingAdsUseCase> getPagingAdsUseCaseProvider;

  private final Provider<AdsExceptionHandler> adsExceptionHandlerProvider;

  /**
   * Hidden-ad id lookup and hidden-ad deletion likewise arrive as two providers that are resolved
   * together in get().
   */
  private final Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider;

  /**
   * Last argument in every list below, matching the final parameter of the AdsViewModel
   * constructor.
   */
  private final Provider<DeleteHiddenAdsByIdsUseCase> deleteHiddenAdsByIdsUseCaseProvider;

  public AdsViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider,
      Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider,
      Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider,
      Provider<CreateAlertUseCase> createAlertUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider,
      Provider<CreateAlertExceptionHandler> createAlertExceptionHandlerProvider,
      Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider,
      Provider<GetPremiumHighlightAdsUseCase> getPremiumHighlightAdsUseCaseProvider,
      Provider<GetPagingAdsUseCase> getPagingAdsUseCaseProvider,
      Provider<AdsExceptionHandler> adsExceptionHandlerProvider,
      Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider,
      Provider<DeleteHiddenAdsByIdsUseCase> deleteHiddenAdsByIdsUseCaseProvider) {
    // Assigns the providers without checking for null; a null provider is kept and only fails with
    // a NullPointerException when get() calls it.
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
    this.getFavoriteAdIdsUseCaseProvider = getFavoriteAdIdsUseCaseProvider;
    this.storeFavoriteAdUseCaseProvider = storeFavoriteAdUseCaseProvider;
    this.deleteFavoriteAdUseCaseProvider = deleteFavoriteAdUseCaseProvider;
    this.createAlertUseCaseProvider = createAlertUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.getPreferenceValueUseCaseProvider = getPreferenceValueUseCaseProvider;
    this.createAlertExceptionHandlerProvider = createAlertExceptionHandlerProvider;
    this.getAdsByIdsUseCaseProvider = getAdsByIdsUseCaseProvider;
    this.getPremiumHighlightAdsUseCaseProvider = getPremiumHighlightAdsUseCaseProvider;
    this.getPagingAdsUseCaseProvider = getPagingAdsUseCaseProvider;
    this.adsExceptionHandlerProvider = adsExceptionHandlerProvider;
    this.getHiddenAdListIdsUseCaseProvider = getHiddenAdListIdsUseCaseProvider;
    this.deleteHiddenAdsByIdsUseCaseProvider = deleteHiddenAdsByIdsUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor that returns a fresh factory on each call. The provider
   * references are passed through as they are, so factories built from the same arguments share
   * the same providers.
   */
  public static AdsViewModel_Factory create(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider,
      Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider,
      Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider,
      Provider<CreateAlertUseCase> createAlertUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider,
      Provider<CreateAlertExceptionHandler> createAlertExceptionHandlerProvider,
      Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider,
      Provider<GetPremiumHighlightAdsUseCase> getPremiumHighlightAdsUseCaseProvider,
      Provider<GetPagingAdsUseCase> getPagingAdsUseCaseProvider,
      Provider<AdsExceptionHandler> adsExceptionHandlerProvider,
      Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider,
      Provider<DeleteHiddenAdsByIdsUseCase> deleteHiddenAdsByIdsUseCaseProvider) {
    return new AdsViewModel_Factory(getSessionUseCaseProvider, getFiltersUseCaseProvider, getFavoriteAdIdsUseCaseProvider, storeFavoriteAdUseCaseProvider, deleteFavoriteAdUseCaseProvider, createAlertUseCaseProvider, trackAnalyticsEventUseCaseProvider, getPreferenceValueUseCaseProvider, createAlertExceptionHandlerProvider, getAdsByIdsUseCaseProvider, getPremiumHighlightAdsUseCaseProvider, getPagingAdsUseCaseProvider, adsExceptionHandlerProvider, getHiddenAdListIdsUseCaseProvider, deleteHiddenAdsByIdsUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller that already holds all fifteen dependencies gets
   * a new AdsViewModel per call. The arguments are passed positionally in the constructor's order.
   */
  public static AdsViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetFiltersUseCase getFiltersUseCase, GetFavoriteAdIdsUseCase getFavoriteAdIdsUseCase,
      StoreFavoriteAdUseCase storeFavoriteAdUseCase,
      DeleteFavoriteAdUseCase deleteFavoriteAdUseCase, CreateAlertUseCase createAlertUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      GetPreferenceValueUseCase getPreferenceValueUseCase,
      CreateAlertExceptionHandler createAlertExceptionHandler,
      GetAdsByIdsUseCase getAdsByIdsUseCase,
      GetPremiumHighlightAdsUseCase getPremiumHighlightAdsUseCase,
      GetPagingAdsUseCase getPagingAdsUseCase, AdsExceptionHandler adsExceptionHandler,
      GetHiddenAdListIdsUseCase getHiddenAdListIdsUseCase,
      DeleteHiddenAdsByIdsUseCase deleteHiddenAdsByIdsUseCase) {
    // Passes each argument straight to the constructor without wrapping or validation, so a null
    // dependency reaches AdsViewModel unchanged.
    return new AdsViewModel(getSessionUseCase, getFiltersUseCase, getFavoriteAdIdsUseCase, storeFavoriteAdUseCase, deleteFavoriteAdUseCase, createAlertUseCase, trackAnalyticsEventUseCase, getPreferenceValueUseCase, createAlertExceptionHandler, getAdsByIdsUseCase, getPremiumHighlightAdsUseCase, getPagingAdsUseCase, adsExceptionHandler, getHiddenAdListIdsUseCase, deleteHiddenAdsByIdsUseCase);
  }

  @Override
  public AdsViewModel get() {
    // Calls get() on every provider each time, evaluated left to right in the listed order, so one
    // call here triggers fifteen lookups. Scoped bindings may return shared instances while
    // unscoped ones build new ones, but the AdsViewModel returned through newInstance is always
    // new.
    return newInstance(getSessionUseCaseProvider.get(), getFiltersUseCaseProvider.get(), getFavoriteAdIdsUseCaseProvider.get(), storeFavoriteAdUseCaseProvider.get(), deleteFavoriteAdUseCaseProvider.get(), createAlertUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), getPreferenceValueUseCaseProvider.get(), createAlertExceptionHandlerProvider.get(), getAdsByIdsUseCaseProvider.get(), getPremiumHighlightAdsUseCaseProvider.get(), getPagingAdsUseCaseProvider.get(), adsExceptionHandlerProvider.get(), getHiddenAdListIdsUseCaseProvider.get(), deleteHiddenAdsByIdsUseCaseProvider.get());
  }
}
