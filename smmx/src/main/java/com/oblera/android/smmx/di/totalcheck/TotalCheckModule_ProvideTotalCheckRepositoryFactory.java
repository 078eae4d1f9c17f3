/*
 * Produces the TotalCheckRepository from a TotalCheckRemoteDataSource by calling TotalCheckModule.
 * The data source is fetched from its Provider inside get(), so building this factory does not
 * trigger the chain below it. The repository it returns is the input the use-case factory expects.
 */
package com.oblera.android.smmx.di.totalcheck;

import com.oblera.android.search.totalcheck.data.TotalCheckRepository;
import com.oblera.android.search.totalcheck.data.datasource.TotalCheckRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TotalCheckModule_ProvideTotalCheckRepositoryFactory implements Factory<TotalCheckRepository> {
  private final TotalCheckModule module;

  /**
   * Its get() runs the data-source factory, which in turn resolves the Retrofit service.
   */
  private final Provider<TotalCheckRemoteDataSource> totalCheckRemoteDataSourceProvider;

  public TotalCheckModule_ProvideTotalCheckRepositoryFactory(TotalCheckModule module,
      Provider<TotalCheckRemoteDataSource> provider) {
    this.module = module;
    this.totalCheckRemoteDataSourceProvider = provider;
  }

  public static TotalCheckModule_ProvideTotalCheckRepositoryFactory create(TotalCheckModule module,
      Provider<TotalCheckRemoteDataSource> provider) {
    return new TotalCheckModule_ProvideTotalCheckRepositoryFactory(module, provider);
  }

  public static TotalCheckRepository provideTotalCheckRepository(TotalCheckModule instance,
      TotalCheckRemoteDataSource totalCheckRemoteDataSource) {
    // A null repository from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTotalCheckRepository(totalCheckRemoteDataSource));
  }

  @Override
  public TotalCheckRepository get() {
    // A new module call happens on each invocation; no instance is held by this class.
    return provideTotalCheckRepository(module, totalCheckRemoteDataSourceProvider.get());
  }
}
