/*
 * Creates FavoriteAdsViewModel instances from six dependencies: three favorites use cases, an
 * analytics event use case, a session use case and a request exception handler. Each is held as a
 * Provider and resolved only when get() runs, after which newInstance passes them to the
 * constructor in a fixed order. Each get() call builds a new view model; no instance is kept.
 */
package com.oblera.android.smmx.favorites.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdsUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoriteAdsViewModel_Factory implements Factory<FavoriteAdsViewModel> {
  /**
   * One provider per constructor parameter, declared in the same order newInstance passes them.
   */
  private final Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider;

  private final Provider<GetFavoriteAdsUseCase> getFavoriteAdsUseCaseProvider;

  private final Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  public FavoriteAdsViewModel_Factory(Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider,
      Provider<GetFavoriteAdsUseCase> getFavoriteAdsUseCaseProvider,
      Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getFavoriteAdIdsUseCaseProvider = getFavoriteAdIdsUseCaseProvider;
    this.getFavoriteAdsUseCaseProvider = getFavoriteAdsUseCaseProvider;
    this.deleteFavoriteAdUseCaseProvider = deleteFavoriteAdUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public FavoriteAdsViewModel get() {
    // All six providers are resolved left to right on each call; if any of them throws, the view
    // model is never constructed.
    return newInstance(getFavoriteAdIdsUseCaseProvider.get(), getFavoriteAdsUseCaseProvider.get(), deleteFavoriteAdUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), getSessionUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor; its six positional parameters must stay in the same
   * order as the fields they fill.
   */
  public static FavoriteAdsViewModel_Factory create(
      Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider,
      Provider<GetFavoriteAdsUseCase> getFavoriteAdsUseCaseProvider,
      Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new FavoriteAdsViewModel_Factory(getFavoriteAdIdsUseCaseProvider, getFavoriteAdsUseCaseProvider, deleteFavoriteAdUseCaseProvider, trackAnalyticsEventUseCaseProvider, getSessionUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Argument order must match FavoriteAdsViewModel's constructor; since all six parameter types
   * differ, a mismatch fails to compile rather than quietly swapping values.
   */
  public static FavoriteAdsViewModel newInstance(GetFavoriteAdIdsUseCase getFavoriteAdIdsUseCase,
      GetFavoriteAdsUseCase getFavoriteAdsUseCase, DeleteFavoriteAdUseCase deleteFavoriteAdUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      GetSessionUseCase getSessionUseCase, RequestExceptionHandler requestExceptionHandler) {
    return new FavoriteAdsViewModel(getFavoriteAdIdsUseCase, getFavoriteAdsUseCase, deleteFavoriteAdUseCase, trackAnalyticsEventUseCase, getSessionUseCase, requestExceptionHandler);
  }
}
