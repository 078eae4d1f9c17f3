/*
 * Builds MyAdsActivityViewModel instances for the Dagger graph from five providers: session,
 * active ads, expired ads, a request exception handler and analytics. The providers are stored on
 * construction, and get() resolves each one and forwards the values to newInstance. The static
 * create and newInstance offer those steps without an existing factory.
 */
package com.oblera.android.smmx.myads.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.search.listing.myads.domain.GetMyAdsUseCase;
import com.oblera.android.search.listing.myads.domain.GetMyExpiredAdsUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyAdsActivityViewModel_Factory implements Factory<MyAdsActivityViewModel> {
  /**
   * The five final provider fields are the factory's only state and are set once by the
   * constructor.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider;

  private final Provider<GetMyExpiredAdsUseCase> getMyExpiredAdsUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  public MyAdsActivityViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider,
      Provider<GetMyExpiredAdsUseCase> getMyExpiredAdsUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMyAdsUseCaseProvider = getMyAdsUseCaseProvider;
    this.getMyExpiredAdsUseCaseProvider = getMyExpiredAdsUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
  }

  @Override
  public MyAdsActivityViewModel get() {
    // Resolves all five providers on each call, in constructor order, and returns a new view model
    // every time. Any sharing of the use cases between view models comes only from what the
    // providers hand back.
    return newInstance(getSessionUseCaseProvider.get(), getMyAdsUseCaseProvider.get(), getMyExpiredAdsUseCaseProvider.get(), requestExceptionHandlerProvider.get(), trackAnalyticsEventUseCaseProvider.get());
  }

  public static MyAdsActivityViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider,
      Provider<GetMyExpiredAdsUseCase> getMyExpiredAdsUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    // A static equivalent of the constructor, taking the providers in the same order.
    return new MyAdsActivityViewModel_Factory(getSessionUseCaseProvider, getMyAdsUseCaseProvider, getMyExpiredAdsUseCaseProvider, requestExceptionHandlerProvider, trackAnalyticsEventUseCaseProvider);
  }

  /**
   * Constructs the view model directly from five already resolved dependencies, bypassing the
   * providers altogether.
   */
  public static MyAdsActivityViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetMyAdsUseCase getMyAdsUseCase, GetMyExpiredAdsUseCase getMyExpiredAdsUseCase,
      RequestExceptionHandler requestExceptionHandler,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase) {
    return new MyAdsActivityViewModel(getSessionUseCase, getMyAdsUseCase, getMyExpiredAdsUseCase, requestExceptionHandler, trackAnalyticsEventUseCase);
  }
}
