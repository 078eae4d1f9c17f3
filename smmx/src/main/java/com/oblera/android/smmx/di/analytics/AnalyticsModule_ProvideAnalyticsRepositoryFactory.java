/*
 * Provides the AnalyticsRepository by resolving an AnalyticsDataSource and handing it to
 * AnalyticsModule.provideAnalyticsRepository. The data source is pulled inside get(), so
 * constructing this factory does not create the data source.
 */
package com.oblera.android.smmx.di.analytics;

import com.oblera.android.analytics.data.AnalyticsRepository;
import com.oblera.android.analytics.data.datasource.AnalyticsDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  public AnalyticsModule_ProvideAnalyticsRepositoryFactory(AnalyticsModule module,
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    this.module = module;
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // Each call resolves a data source and calls the module again; whether the same repository
    // comes back depends on the provider and the module, not on this class.
    return provideAnalyticsRepository(module, analyticsDataSourceProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsRepositoryFactory create(AnalyticsModule module,
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    return new AnalyticsModule_ProvideAnalyticsRepositoryFactory(module, analyticsDataSourceProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static AnalyticsRepository provideAnalyticsRepository(AnalyticsModule instance,
      AnalyticsDataSource analyticsDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository(analyticsDataSource));
  }
}
