/*
 * Builds ViewedAdsViewModel objects for Dagger from seven providers, covering viewed-ad lookup, ad
 * lookup by id, exception handling, session, storing and deleting favorites, and analytics. The
 * constructor and create only keep the providers. get() resolves all seven on each call and passes
 * them to newInstance, which calls the view model constructor, so every get() returns a new view
 * model. newInstance can also be called directly with dependencies already at hand.
 */
package com.oblera.android.smmx.viewedads.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase;
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase;
import com.oblera.android.search.listing.viewedads.domain.GetViewedAdsUseCase;
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewedAdsViewModel_Factory implements Factory<ViewedAdsViewModel> {
  private final Provider<GetViewedAdsUseCase> getViewedAdsUseCaseProvider;

  private final Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider;

  private final Provider<AdsExceptionHandler> adsExceptionHandlerProvider;

  private final Provider<GetSessionUseCase> getSessionUsesCaseProvider;

  private final Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider;

  private final Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  /**
   * The parameter order here, in create, and in newInstance is the same. Adding a dependency means
   * updating all three plus get() in matching positions.
   */
  public ViewedAdsViewModel_Factory(
      Provider<GetViewedAdsUseCase> getViewedAdsUseCaseProvider,
      Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider,
      Provider<AdsExceptionHandler> adsExceptionHandlerProvider,
      Provider<GetSessionUseCase> getSessionUsesCaseProvider,
      Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider,
      Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    this.getViewedAdsUseCaseProvider = getViewedAdsUseCaseProvider;
    this.getAdsByIdsUseCaseProvider = getAdsByIdsUseCaseProvider;
    this.adsExceptionHandlerProvider = adsExceptionHandlerProvider;
    this.getSessionUsesCaseProvider = getSessionUsesCaseProvider;
    this.storeFavoriteAdUseCaseProvider = storeFavoriteAdUseCaseProvider;
    this.deleteFavoriteAdUseCaseProvider = deleteFavoriteAdUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
  }

  @Override
  public ViewedAdsViewModel get() {
    // Each call costs seven provider lookups, evaluated left to right. Two get() calls give
    // fourteen lookups and two separate view models, and they share a dependency object only if
    // that binding returns the same instance. A lookup that throws stops the call before the view
    // model is built, and any later providers are never asked.
    return newInstance(getViewedAdsUseCaseProvider.get(), getAdsByIdsUseCaseProvider.get(), adsExceptionHandlerProvider.get(), getSessionUsesCaseProvider.get(), storeFavoriteAdUseCaseProvider.get(), deleteFavoriteAdUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get());
  }

  public static ViewedAdsViewModel_Factory create(
      Provider<GetViewedAdsUseCase> getViewedAdsUseCaseProvider,
      Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider,
      Provider<AdsExceptionHandler> adsExceptionHandlerProvider,
      Provider<GetSessionUseCase> getSessionUsesCaseProvider,
      Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider,
      Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    // create adds nothing beyond the constructor; it gives callers a static entry point with the
    // same seven providers.
    return new ViewedAdsViewModel_Factory(getViewedAdsUseCaseProvider, getAdsByIdsUseCaseProvider, adsExceptionHandlerProvider, getSessionUsesCaseProvider, storeFavoriteAdUseCaseProvider, deleteFavoriteAdUseCaseProvider, trackAnalyticsEventUseCaseProvider);
  }

  public static ViewedAdsViewModel newInstance(GetViewedAdsUseCase getViewedAdsUseCase,
      GetAdsByIdsUseCase getAdsByIdsUseCase, AdsExceptionHandler adsExceptionHandler,
      GetSessionUseCase getSessionUsesCase, StoreFavoriteAdUseCase storeFavoriteAdUseCase,
      DeleteFavoriteAdUseCase deleteFavoriteAdUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase) {
    // All seven parameter types differ, so passing them in the wrong order fails to compile
    // instead of wiring a wrong dependency. The session use case argument keeps the name
    // getSessionUsesCase throughout this class.
    return new ViewedAdsViewModel(getViewedAdsUseCase, getAdsByIdsUseCase, adsExceptionHandler, getSessionUsesCase, storeFavoriteAdUseCase, deleteFavoriteAdUseCase, trackAnalyticsEventUseCase);
  }
}
