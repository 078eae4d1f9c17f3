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

import dj.d_2;

import sl.a_2;

/**
 * Factory that builds HomeViewModel from fourteen providers. The constructor's argument order must
 * match newInstance and HomeViewModel exactly. Two adjacent parameters with the same type would
 * still compile if swapped, so a reordering has to be checked by hand rather than left to the
 * compiler.
 */
public final class HomeViewModel_Factory implements d_2<HomeViewModel> {
  private final a_2<GetSessionUseCase> getSessionUseCaseProvider;

  private final a_2<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final a_2<StoreFiltersUseCase> storeFiltersUseCaseProvider;

  private final a_2<GetAdsUseCase> getAdsUseCaseProvider;

  private final a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final a_2<AdsExceptionHandler> adsExceptionHandlerProvider;

  private final a_2<GetViewedAdsUseCase> getViewedAdsUseCaseProvider;

  private final a_2<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider;

  private final a_2<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider;

  private final a_2<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider;

  private final a_2<GetAccountUseCase> getAccountUseCaseProvider;

  private final a_2<GetFavoriteAdsUseCase> getFavoriteAdsUseCaseProvider;

  private final a_2<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider;

  private final a_2<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider;

  public HomeViewModel_Factory(a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      a_2<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      a_2<GetAdsUseCase> getAdsUseCaseProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<AdsExceptionHandler> adsExceptionHandlerProvider,
      a_2<GetViewedAdsUseCase> getViewedAdsUseCaseProvider,
      a_2<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider,
      a_2<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider,
      a_2<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider,
      a_2<GetAccountUseCase> getAccountUseCaseProvider,
      a_2<GetFavoriteAdsUseCase> getFavoriteAdsUseCaseProvider,
      a_2<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider,
      a_2<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider) {
    // The constructor only stores the providers. Nothing is resolved until get() is called, so a
    // dependency that fails will not show up here.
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
    // Every provider's get() runs on each call, in parameter order. Each call therefore builds a
    // new HomeViewModel, and any scoping of the use cases comes from the providers themselves. If
    // any get() throws, no HomeViewModel is created.
    return newInstance(getSessionUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), storeFiltersUseCaseProvider.get(), getAdsUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), adsExceptionHandlerProvider.get(), getViewedAdsUseCaseProvider.get(), getAdsByIdsUseCaseProvider.get(), getFavoriteAdIdsUseCaseProvider.get(), getSimilarAdsUseCaseProvider.get(), getAccountUseCaseProvider.get(), getFavoriteAdsUseCaseProvider.get(), storeFavoriteAdUseCaseProvider.get(), getHiddenAdListIdsUseCaseProvider.get());
  }

  /**
   * Static entry point used by generated component code. It takes the same fourteen providers, in
   * the same order, as the constructor.
   */
  public static HomeViewModel_Factory create(
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      a_2<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      a_2<GetAdsUseCase> getAdsUseCaseProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<AdsExceptionHandler> adsExceptionHandlerProvider,
      a_2<GetViewedAdsUseCase> getViewedAdsUseCaseProvider,
      a_2<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider,
      a_2<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider,
      a_2<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider,
      a_2<GetAccountUseCase> getAccountUseCaseProvider,
      a_2<GetFavoriteAdsUseCase> getFavoriteAdsUseCaseProvider,
      a_2<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider,
      a_2<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider) {
    return new HomeViewModel_Factory(getSessionUseCaseProvider, getCategoriesUseCaseProvider, storeFiltersUseCaseProvider, getAdsUseCaseProvider, trackAnalyticsEventUseCaseProvider, adsExceptionHandlerProvider, getViewedAdsUseCaseProvider, getAdsByIdsUseCaseProvider, getFavoriteAdIdsUseCaseProvider, getSimilarAdsUseCaseProvider, getAccountUseCaseProvider, getFavoriteAdsUseCaseProvider, storeFavoriteAdUseCaseProvider, getHiddenAdListIdsUseCaseProvider);
  }

  /**
   * Creates a HomeViewModel from already resolved instances, without going through the providers.
   * This lets the object graph supply them some other way, and the constructor argument order is
   * passed through unchanged.
   */
  public static HomeViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetCategoriesUseCase getCategoriesUseCase, StoreFiltersUseCase storeFiltersUseCase,
      GetAdsUseCase getAdsUseCase, TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      AdsExceptionHandler adsExceptionHandler, GetViewedAdsUseCase getViewedAdsUseCase,
      GetAdsByIdsUseCase getAdsByIdsUseCase, GetFavoriteAdIdsUseCase getFavoriteAdIdsUseCase,
      GetSimilarAdsUseCase getSimilarAdsUseCase, GetAccountUseCase getAccountUseCase,
      GetFavoriteAdsUseCase getFavoriteAdsUseCase, StoreFavoriteAdUseCase storeFavoriteAdUseCase,
      GetHiddenAdListIdsUseCase getHiddenAdListIdsUseCase) {
    return new HomeViewModel(getSessionUseCase, getCategoriesUseCase, storeFiltersUseCase, getAdsUseCase, trackAnalyticsEventUseCase, adsExceptionHandler, getViewedAdsUseCase, getAdsByIdsUseCase, getFavoriteAdIdsUseCase, getSimilarAdsUseCase, getAccountUseCase, getFavoriteAdsUseCase, storeFavoriteAdUseCase, getHiddenAdListIdsUseCase);
  }
}
