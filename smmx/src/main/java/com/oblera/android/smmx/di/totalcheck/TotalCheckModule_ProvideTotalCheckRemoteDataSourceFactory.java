/*
 * Wraps a TotalCheckRetrofitService into a TotalCheckRemoteDataSource through TotalCheckModule.
 * This is one link in the chain Retrofit, service, data source, repository, use case, all built by
 * the sibling factories in this package. get() pulls the service from its Provider and passes it
 * straight to the module method. The static variant serves callers that already hold the service.
 */
package com.oblera.android.smmx.di.totalcheck;

import com.oblera.android.search.totalcheck.data.datasource.TotalCheckRemoteDataSource;
import com.oblera.android.search.totalcheck.data.datasource.TotalCheckRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TotalCheckModule_ProvideTotalCheckRemoteDataSourceFactory implements Factory<TotalCheckRemoteDataSource> {
  private final TotalCheckModule module;

  /**
   * Resolved lazily, so the service is not created until a data source is first requested.
   */
  private final Provider<TotalCheckRetrofitService> totalCheckRetrofitServiceProvider;

  public TotalCheckModule_ProvideTotalCheckRemoteDataSourceFactory(TotalCheckModule module,
      Provider<TotalCheckRetrofitService> provider) {
    this.module = module;
    this.totalCheckRetrofitServiceProvider = provider;
  }

  public static TotalCheckModule_ProvideTotalCheckRemoteDataSourceFactory create(
      TotalCheckModule module, Provider<TotalCheckRetrofitService> provider) {
    return new TotalCheckModule_ProvideTotalCheckRemoteDataSourceFactory(module, provider);
  }

  public static TotalCheckRemoteDataSource provideTotalCheckRemoteDataSource(TotalCheckModule instance,
      TotalCheckRetrofitService totalCheckRetrofitService) {
    // Rejects a null from the module with a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideTotalCheckRemoteDataSource(totalCheckRetrofitService));
  }

  @Override
  public TotalCheckRemoteDataSource get() {
    // Every call asks the provider again and invokes the module again; this class caches nothing.
    return provideTotalCheckRemoteDataSource(module, totalCheckRetrofitServiceProvider.get());
  }
}
