/*
 * Wraps a Braze instance into a BrazeProvider by resolving Braze from its provider in get() and
 * passing it to AnalyticsModule.provideBrazeProvider; a null result from the module throws
 * NullPointerException.
 */
package com.oblera.android.smmx.di.analytics;

import com.braze.Braze;
import com.oblera.android.analytics.data.datasource.providers.BrazeProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideBrazeProviderFactory implements Factory<BrazeProvider> {
  private final AnalyticsModule module;

  private final Provider<Braze> brazeProvider;

  public AnalyticsModule_ProvideBrazeProviderFactory(AnalyticsModule module,
      Provider<Braze> brazeProvider) {
    this.module = module;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public BrazeProvider get() {
    return provideBrazeProvider(module, brazeProvider.get());
  }

  public static AnalyticsModule_ProvideBrazeProviderFactory create(AnalyticsModule module,
      Provider<Braze> brazeProvider) {
    return new AnalyticsModule_ProvideBrazeProviderFactory(module, brazeProvider);
  }

  /**
   * The parameter is named appBoyProvider but carries the Braze instance itself, which is what the
   * module method takes.
   */
  public static BrazeProvider provideBrazeProvider(AnalyticsModule instance, Braze appBoyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeProvider(appBoyProvider));
  }
}
