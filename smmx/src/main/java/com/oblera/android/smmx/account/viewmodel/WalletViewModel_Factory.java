/*
 * Builds WalletViewModel instances for Dagger from a session-lookup provider and an
 * analytics-tracking provider. The constructor and create only keep the providers. get() resolves
 * both and hands them to newInstance, which calls the view-model constructor.
 */
package com.oblera.android.smmx.account.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  public WalletViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
  }

  @Override
  public WalletViewModel get() {
    // Both providers are queried on each call, so every get() yields a new WalletViewModel.
    // Whether the two use cases are shared between view models depends on their bindings.
    return newInstance(getSessionUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get());
  }

  public static WalletViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    return new WalletViewModel_Factory(getSessionUseCaseProvider, trackAnalyticsEventUseCaseProvider);
  }

  public static WalletViewModel newInstance(GetSessionUseCase getSessionUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase) {
    return new WalletViewModel(getSessionUseCase, trackAnalyticsEventUseCase);
  }
}
