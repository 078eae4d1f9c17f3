/*
 * Dagger factory that turns a Provider of FirebaseAnalytics into a FirebaseAnalyticsProvider
 * through the module: get() resolves the Provider and passes the result to the static method,
 * which calls the module and checks its result.
 */
package com.oblera.android.smmx.di.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.oblera.android.analytics.data.datasource.providers.firebase.FirebaseAnalyticsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps the FirebaseAnalytics instance in a FirebaseAnalyticsProvider.
 */
public final class AnalyticsModule_ProvideFirebaseAnalyticsProviderFactory implements Factory<FirebaseAnalyticsProvider> {
  private final AnalyticsModule module;

  /**
   * Held unresolved, so FirebaseAnalytics is only obtained once get() runs.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsProviderFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsProvider get() {
    // Nothing is cached here, so each call asks the Provider and the module again.
    return provideFirebaseAnalyticsProvider(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsProviderFactory create(
      AnalyticsModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsProviderFactory(module, firebaseAnalyticsProvider);
  }

  /**
   * Here the parameter named firebaseAnalyticsProvider is the FirebaseAnalytics object itself. The
   * field of the same name is the Provider that yields it.
   */
  public static FirebaseAnalyticsProvider provideFirebaseAnalyticsProvider(AnalyticsModule instance,
      FirebaseAnalytics firebaseAnalyticsProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsProvider(firebaseAnalyticsProvider));
  }
}
