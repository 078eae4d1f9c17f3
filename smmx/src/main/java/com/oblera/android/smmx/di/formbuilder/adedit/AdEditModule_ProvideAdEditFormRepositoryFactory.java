/*
 * Turns an ad edit remote form data source into the ad edit form repository for the dependency
 * graph. get() takes the data source from its provider and hands it to the static provide method,
 * which calls the module and rejects a null result. create and the constructor only store the
 * module and the provider.
 */
package com.oblera.android.smmx.di.formbuilder.adedit;

import com.oblera.android.formbuilder.edit.data.AdEditFormRepository;
import com.oblera.android.formbuilder.edit.data.datasource.AdEditFormRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps the remote data source in the ad edit form repository.
 */
public final class AdEditModule_ProvideAdEditFormRepositoryFactory implements Factory<AdEditFormRepository> {
  private final AdEditModule module;

  /**
   * Resolved only when get() runs, so building this factory does not build the remote data source.
   */
  private final Provider<AdEditFormRemoteDataSource> adEditFormRemoteDataSourceProvider;

  public AdEditModule_ProvideAdEditFormRepositoryFactory(AdEditModule module,
      Provider<AdEditFormRemoteDataSource> adEditFormRemoteDataSourceProvider) {
    this.module = module;
    this.adEditFormRemoteDataSourceProvider = adEditFormRemoteDataSourceProvider;
  }

  /**
   * No instance is kept; repeated calls may yield distinct repositories.
   */
  @Override
  public AdEditFormRepository get() {
    return provideAdEditFormRepository(module, adEditFormRemoteDataSourceProvider.get());
  }

  public static AdEditModule_ProvideAdEditFormRepositoryFactory create(AdEditModule module,
      Provider<AdEditFormRemoteDataSource> adEditFormRemoteDataSourceProvider) {
    // Does the same as the constructor, but gives callers a static way to build the factory
    // without using new.
    return new AdEditModule_ProvideAdEditFormRepositoryFactory(module, adEditFormRemoteDataSourceProvider);
  }

  /**
   * Null from the module throws NullPointerException.
   */
  public static AdEditFormRepository provideAdEditFormRepository(AdEditModule instance,
      AdEditFormRemoteDataSource adEditFormRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdEditFormRepository(adEditFormRemoteDataSource));
  }
}
