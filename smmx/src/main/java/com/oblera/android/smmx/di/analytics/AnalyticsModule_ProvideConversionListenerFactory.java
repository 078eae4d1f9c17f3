/*
 * Supplies the AppsFlyerConversionListener, built by AnalyticsModule from a
 * GetPreferenceValueUseCase. get() resolves the use case, then the static
 * provideConversionListener calls the module and throws if it returns null. This listener type is
 * the first input the AppsFlyerLib factory in this package takes.
 */
package com.oblera.android.smmx.di.analytics;

import com.appsflyer.AppsFlyerConversionListener;
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideConversionListenerFactory implements Factory<AppsFlyerConversionListener> {
  private final AnalyticsModule module;

  private final Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider;

  public AnalyticsModule_ProvideConversionListenerFactory(AnalyticsModule module,
      Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider) {
    this.module = module;
    this.getPreferenceValueUseCaseProvider = getPreferenceValueUseCaseProvider;
  }

  @Override
  public AppsFlyerConversionListener get() {
    // The use case is requested on every get(); this class keeps no copy of it or of the listener
    // it returns.
    return provideConversionListener(module, getPreferenceValueUseCaseProvider.get());
  }

  public static AnalyticsModule_ProvideConversionListenerFactory create(AnalyticsModule module,
      Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider) {
    return new AnalyticsModule_ProvideConversionListenerFactory(module, getPreferenceValueUseCaseProvider);
  }

  public static AppsFlyerConversionListener provideConversionListener(AnalyticsModule instance,
      GetPreferenceValueUseCase getPreferenceValueUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversionListener(getPreferenceValueUseCase));
  }
}
