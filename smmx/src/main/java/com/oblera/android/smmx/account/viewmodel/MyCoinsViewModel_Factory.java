/*
 * Builds MyCoinsViewModel objects for Dagger through its Factory interface, from four providers
 * kept by the constructor or create. Each get() call resolves the four providers in order and
 * passes the values to newInstance, which calls the MyCoinsViewModel constructor.
 */
package com.oblera.android.smmx.account.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The only state is the four final providers, so one factory can make any number of separate
 * MyCoinsViewModel objects.
 */
public final class MyCoinsViewModel_Factory implements Factory<MyCoinsViewModel> {
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  /**
   * Providers are neither called nor null-checked here. A null one fails only later, when get()
   * dereferences it.
   */
  public MyCoinsViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getCoinsBalanceUseCaseProvider = getCoinsBalanceUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
  }

  public static MyCoinsViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    return new MyCoinsViewModel_Factory(getSessionUseCaseProvider, getCoinsBalanceUseCaseProvider, requestExceptionHandlerProvider, trackAnalyticsEventUseCaseProvider);
  }

  /**
   * Lets a caller build a MyCoinsViewModel from ready dependencies. The four parameter types
   * differ, so a wrong order will not compile.
   */
  public static MyCoinsViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetCoinsBalanceUseCase getCoinsBalanceUseCase,
      RequestExceptionHandler requestExceptionHandler,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase) {
    return new MyCoinsViewModel(getSessionUseCase, getCoinsBalanceUseCase, requestExceptionHandler, trackAnalyticsEventUseCase);
  }

  @Override
  public MyCoinsViewModel get() {
    // The providers are resolved left to right. If getCoinsBalanceUseCaseProvider throws, the last
    // two are never asked and no view model is made.
    return newInstance(getSessionUseCaseProvider.get(), getCoinsBalanceUseCaseProvider.get(), requestExceptionHandlerProvider.get(), trackAnalyticsEventUseCaseProvider.get());
  }
}
