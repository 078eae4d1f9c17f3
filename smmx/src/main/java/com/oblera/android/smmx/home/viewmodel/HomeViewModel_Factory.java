/*
 * Builds HomeViewModel instances from fourteen dependencies: use cases for the session,
 * categories, filters, ads, analytics, viewed, favorite, similar and hidden ads and the account,
 * plus an ads exception handler. The providers are stored at construction, and create offers the
 * same construction as a static method. get() resolves every provider and passes the results to
 * newInstance, which calls the HomeViewModel constructor. Because newInstance takes plain values,
 * code that already holds the dependencies can build a view model without any providers.
 */
package com.oblera.android.smmx.home.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.categories.domain.GetCategoriesUseCase;
import com.oblera.android.search.hidden.domain.GetHiddenAdListIdsUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdsUseCase;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdsUseCase;
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase;
import com.oblera.android.search.listing.similar.domain.GetSimilarAdsUseCase;
import com.oblera.android.search.listing.viewedads.domain.GetViewedAdsUseCase;
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase;
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler;
import com.oblera.android.user.account.domain.GetAccountUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * There is one provider per constructor argument, kept for the factory's lifetime and read only
   * inside get(); an exception from any provider surfaces from get().
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider;

  private final Provider<GetAdsUseCase> getAdsUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<AdsExceptionHandler> adsExceptionHandlerProvider;

  private final Provider<GetViewedAdsUseCase> getViewedAdsUseCaseProvider;

  private final Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider;

  private final Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider;

  private final Provider<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<GetFavoriteAdsUseCase> getFavoriteAdsUseCaseProvider;

  private final Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider;

  private final Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider;

  /**
   * This only stores references and calls no provider, so building the factory does not touch any
   * dependency; a null provider shows up only as a NullPointerException when get() reaches it.
   */
  public HomeViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      Provider<GetAdsUseCase> getAdsUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<AdsExceptionHandler> adsExceptionHandlerProvider,
      Provider<GetViewedAdsUseCase> getViewedAdsUseCaseProvider,
      Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider,
      Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider,
      Provider<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<GetFavoriteAdsUseCase> getFavoriteAdsUseCaseProvider,
      Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider,
      Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.storeFiltersUseCaseProvider = storeFiltersUseCaseProvider;
    this.getAdsUseCaseProvider = getAdsUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.adsExceptionHandlerProvider = adsExceptionHandlerProvider;
    this.getViewedAdsUseCaseProvider = getViewedAdsUseCaseProvider;
    this.getAdsByIdsUseCaseProvider = getAdsByIdsUseCaseProvider;
    this.getFavoriteAdIdsUseCaseProvider = getFavoriteAdIdsUseCaseProvider;
    this.getSimilarAdsUseCaseProvider = getSimilarAdsUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.getFavoriteAdsUseCaseProvider = getFavoriteAdsUseCaseProvider;
    this.storeFavoriteAdUseCaseProvider = storeFavoriteAdUseCaseProvider;
    this.getHiddenAdListIdsUseCaseProvider = getHiddenAdListIdsUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from the session use case to the hidden ad list ids use case. If, for example, the fifth
    // provider throws, the first four have already been asked and no view model is built. Each
    // get() makes fourteen provider calls and one new HomeViewModel, so a caller that needs a
    // single shared instance has to keep it itself.
    return newInstance(getSessionUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), storeFiltersUseCaseProvider.get(), getAdsUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), adsExceptionHandlerProvider.get(), getViewedAdsUseCaseProvider.get(), getAdsByIdsUseCaseProvider.get(), getFavoriteAdIdsUseCaseProvider.get(), getSimilarAdsUseCaseProvider.get(), getAccountUseCaseProvider.get(), getFavoriteAdsUseCaseProvider.get(), storeFavoriteAdUseCaseProvider.get(), getHiddenAdListIdsUseCaseProvider.get());
  }

  /**
   * This is the static counterpart of the constructor, with the same fourteen parameters in the
   * same order.
   */
  public static HomeViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      Provider<GetAdsUseCase> getAdsUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<AdsExceptionHandler> adsExceptionHandlerProvider,
      Provider<GetViewedAdsUseCase> getViewedAdsUseCaseProvider,
      Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider,
      Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider,
      Provider<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<GetFavoriteAdsUseCase> getFavoriteAdsUseCaseProvider,
      Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider,
      Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider) {
    // No provider is queried here, so create is cheap and can run before any of the dependencies
    // can be produced.
    return new HomeViewModel_Factory(getSessionUseCaseProvider, getCategoriesUseCaseProvider, storeFiltersUseCaseProvider, getAdsUseCaseProvider, trackAnalyticsEventUseCaseProvider, adsExceptionHandlerProvider, getViewedAdsUseCaseProvider, getAdsByIdsUseCaseProvider, getFavoriteAdIdsUseCaseProvider, getSimilarAdsUseCaseProvider, getAccountUseCaseProvider, getFavoriteAdsUseCaseProvider, storeFavoriteAdUseCaseProvider, getHiddenAdListIdsUseCaseProvider);
  }

  /**
   * The parameter types are the same fourteen as the fields, in the same order, so each provider's
   * value from get() lands in the matching constructor slot.
   */
  public static HomeViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetCategoriesUseCase getCategoriesUseCase, StoreFiltersUseCase storeFiltersUseCase,
      GetAdsUseCase getAdsUseCase, TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      AdsExceptionHandler adsExceptionHandler, GetViewedAdsUseCase getViewedAdsUseCase,
      GetAdsByIdsUseCase getAdsByIdsUseCase, GetFavoriteAdIdsUseCase getFavoriteAdIdsUseCase,
      GetSimilarAdsUseCase getSimilarAdsUseCase, GetAccountUseCase getAccountUseCase,
      GetFavoriteAdsUseCase getFavoriteAdsUseCase, StoreFavoriteAdUseCase storeFavoriteAdUseCase,
      GetHiddenAdListIdsUseCase getHiddenAdListIdsUseCase) {
    // The argument order must match the HomeViewModel constructor; every call returns a fresh
    // object, and null values pass to that constructor unchecked.
    return new HomeViewModel(getSessionUseCase, getCategoriesUseCase, storeFiltersUseCase, getAdsUseCase, trackAnalyticsEventUseCase, adsExceptionHandler, getViewedAdsUseCase, getAdsByIdsUseCase, getFavoriteAdIdsUseCase, getSimilarAdsUseCase, getAccountUseCase, getFavoriteAdsUseCase, storeFavoriteAdUseCase, getHiddenAdListIdsUseCase);
  }
}
