/*
 * Builds an AnalyticsProviderFactory from three provider values, Firebase, AppsFlyer and Braze, by
 * way of an AnalyticsModule. get() resolves the three providers in that order and passes them to
 * the static provideAnalyticsProviderFactory, which calls the module and rejects a null result.
 * The three values are requested only when get() runs, not when the factory is built, so building
 * this factory creates none of them.
 */
package com.oblera.android.smmx.di.analytics;

import com.oblera.android.analytics.data.datasource.providers.AnalyticsProviderFactory;
import com.oblera.android.analytics.data.datasource.providers.AppsFlyerProvider;
import com.oblera.android.analytics.data.datasource.providers.BrazeProvider;
import com.oblera.android.analytics.data.datasource.providers.firebase.FirebaseAnalyticsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsProviderFactoryFactory implements Factory<AnalyticsProviderFactory> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  private final Provider<AppsFlyerProvider> appsFlyerProvider;

  /**
   * Holds the Provider of BrazeProvider values, passed to the module as the third argument after
   * the Firebase and AppsFlyer values.
   */
  private final Provider<BrazeProvider> appsBrazeProvider;

  public AnalyticsModule_ProvideAnalyticsProviderFactoryFactory(AnalyticsModule module,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      Provider<AppsFlyerProvider> appsFlyerProvider, Provider<BrazeProvider> appsBrazeProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.appsBrazeProvider = appsBrazeProvider;
  }

  @Override
  public AnalyticsProviderFactory get() {
    return provideAnalyticsProviderFactory(module, firebaseAnalyticsProvider.get(), appsFlyerProvider.get(), appsBrazeProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsProviderFactoryFactory create(
      AnalyticsModule module,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      Provider<AppsFlyerProvider> appsFlyerProvider,
      Provider<BrazeProvider> appsBrazeProvider) {
    return new AnalyticsModule_ProvideAnalyticsProviderFactoryFactory(module, firebaseAnalyticsProvider, appsFlyerProvider, appsBrazeProvider);
  }

  /**
   * Static entry so callers holding the three values can skip the Provider wrappers; a null from
   * the module raises NullPointerException through checkNotNullFromProvides.
   */
  public static AnalyticsProviderFactory provideAnalyticsProviderFactory(AnalyticsModule instance,
      FirebaseAnalyticsProvider firebaseAnalyticsProvider, AppsFlyerProvider appsFlyerProvider,
      BrazeProvider appsBrazeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsProviderFactory(firebaseAnalyticsProvider, appsFlyerProvider, appsBrazeProvider));
  }
}
