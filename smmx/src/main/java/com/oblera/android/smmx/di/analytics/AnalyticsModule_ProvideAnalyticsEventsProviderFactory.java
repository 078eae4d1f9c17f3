/*
 * Supplies an AnalyticsEventsProvider with no injected inputs: get() calls the static
 * provideAnalyticsEventsProvider, which asks the stored AnalyticsModule and throws if it returns
 * null.
 */
package com.oblera.android.smmx.di.analytics;

import com.oblera.android.analytics.data.datasource.AnalyticsEventsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAnalyticsEventsProviderFactory implements Factory<AnalyticsEventsProvider> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAnalyticsEventsProviderFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsEventsProvider get() {
    // No dependency is resolved here, so the result depends only on the module, and nothing is
    // cached, so repeated calls reach the module each time.
    return provideAnalyticsEventsProvider(module);
  }

  public static AnalyticsModule_ProvideAnalyticsEventsProviderFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAnalyticsEventsProviderFactory(module);
  }

  public static AnalyticsEventsProvider provideAnalyticsEventsProvider(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEventsProvider());
  }
}
