/*
 * Supplies an AnalyticsDataSource to the injection graph by pairing an AnalyticsModule with
 * providers for an AnalyticsProviderFactory and an AnalyticsEventsProvider. Each get() pulls one
 * value from both providers and hands them to the static provideAnalyticsDataSource, which calls
 * the module and rejects a null result. The factory keeps no cached instance, so every get() asks
 * the module again.
 */
package com.oblera.android.smmx.di.analytics;

import com.oblera.android.analytics.data.datasource.AnalyticsDataSource;
import com.oblera.android.analytics.data.datasource.AnalyticsEventsProvider;
import com.oblera.android.analytics.data.datasource.providers.AnalyticsProviderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsDataSourceFactory implements Factory<AnalyticsDataSource> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsProviderFactory> analyticsProviderFactoryProvider;

  private final Provider<AnalyticsEventsProvider> analyticsEventsProvider;

  public AnalyticsModule_ProvideAnalyticsDataSourceFactory(AnalyticsModule module,
      Provider<AnalyticsProviderFactory> analyticsProviderFactoryProvider,
      Provider<AnalyticsEventsProvider> analyticsEventsProvider) {
    this.module = module;
    this.analyticsProviderFactoryProvider = analyticsProviderFactoryProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  @Override
  public AnalyticsDataSource get() {
    // Java evaluates arguments left to right, so the provider factory is resolved before the
    // events provider, and an exception from either stops the module call.
    return provideAnalyticsDataSource(module, analyticsProviderFactoryProvider.get(), analyticsEventsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsDataSourceFactory create(AnalyticsModule module,
      Provider<AnalyticsProviderFactory> analyticsProviderFactoryProvider,
      Provider<AnalyticsEventsProvider> analyticsEventsProvider) {
    return new AnalyticsModule_ProvideAnalyticsDataSourceFactory(module, analyticsProviderFactoryProvider, analyticsEventsProvider);
  }

  /**
   * Static so that code already holding both values can skip the Provider wrappers;
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
   * returns null.
   */
  public static AnalyticsDataSource provideAnalyticsDataSource(AnalyticsModule instance,
      AnalyticsProviderFactory analyticsProviderFactory, AnalyticsEventsProvider eventsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsDataSource(analyticsProviderFactory, eventsProvider));
  }
}
