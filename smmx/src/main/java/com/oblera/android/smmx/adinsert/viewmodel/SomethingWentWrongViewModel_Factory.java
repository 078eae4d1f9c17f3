/*
 * Creates SomethingWentWrongViewModel from a session use case and an analytics tracking use case,
 * each reached through a stored provider. get resolves both and hands them to newInstance, which
 * calls the view model constructor.
 */
package com.oblera.android.smmx.adinsert.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SomethingWentWrongViewModel_Factory implements Factory<SomethingWentWrongViewModel> {
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  public SomethingWentWrongViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
  }

  @Override
  public SomethingWentWrongViewModel get() {
    // The session provider is asked before the tracking provider. A new view model is built on
    // every call, since nothing here keeps the result.
    return newInstance(getSessionUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get());
  }

  public static SomethingWentWrongViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    return new SomethingWentWrongViewModel_Factory(getSessionUseCaseProvider, trackAnalyticsEventUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already have both use cases.
   */
  public static SomethingWentWrongViewModel newInstance(GetSessionUseCase getSessionUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase) {
    return new SomethingWentWrongViewModel(getSessionUseCase, trackAnalyticsEventUseCase);
  }
}
