/*
 * Builds ProfileViewModel objects for Dagger from four providers. get() pulls one value from each
 * provider on every call and passes them to newInstance, so each get() yields a fresh view model
 * and the factory keeps none. create only wraps the constructor. newInstance lets code that
 * already holds the four dependencies build a view model without going through providers.
 */
package com.oblera.android.smmx.trust.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import com.oblera.android.user.trust.domain.GetProfileAdsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetProfileAdsUseCase> getProfileAdsUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * Providers are stored unresolved, so a failing provider shows up only when get() runs, not when
   * the factory is built.
   */
  public ProfileViewModel_Factory(Provider<GetProfileAdsUseCase> getProfileAdsUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getProfileAdsUseCaseProvider = getProfileAdsUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Java evaluates the four get() calls left to right. If the third throws, the first two
    // providers have already been asked and no view model is created.
    return newInstance(getProfileAdsUseCaseProvider.get(), getSessionUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetProfileAdsUseCase> getProfileAdsUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new ProfileViewModel_Factory(getProfileAdsUseCaseProvider, getSessionUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  public static ProfileViewModel newInstance(GetProfileAdsUseCase getProfileAdsUseCase,
      GetSessionUseCase getSessionUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    // Arguments must follow the ProfileViewModel constructor's order. The four types all differ,
    // so a misordering is a compile error rather than a silent swap.
    return new ProfileViewModel(getProfileAdsUseCase, getSessionUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
  }
}
