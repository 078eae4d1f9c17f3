/*
 * Supplies AdEditSubmitRepository by getting an AdEditSubmitRemoteDataSource from its Provider and
 * passing it to AdEditModule.provideAdEditSubmitRepository. It is the middle step of the chain in
 * this package: data source in, repository out, and the repository then feeds the submit use case
 * factory.
 */
package com.oblera.android.smmx.di.formbuilder.adedit;

import com.oblera.android.formbuilder.edit.data.AdEditSubmitRepository;
import com.oblera.android.formbuilder.edit.data.datasource.AdEditSubmitRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdEditModule_ProvideAdEditSubmitRepositoryFactory
    implements Factory<AdEditSubmitRepository> {
  private final AdEditModule module;

  private final Provider<AdEditSubmitRemoteDataSource> adEditSubmitRemoteDataSourceProvider;

  public AdEditModule_ProvideAdEditSubmitRepositoryFactory(
      AdEditModule module,
      Provider<AdEditSubmitRemoteDataSource> adEditSubmitRemoteDataSourceProvider) {
    this.module = module;
    this.adEditSubmitRemoteDataSourceProvider = adEditSubmitRemoteDataSourceProvider;
  }

  /**
   * Every call fetches the data source from its provider afresh and asks the module for a new
   * repository; whether the data source itself is reused depends on that provider.
   */
  @Override
  public AdEditSubmitRepository get() {
    return provideAdEditSubmitRepository(
        module, adEditSubmitRemoteDataSourceProvider.get());
  }

  /**
   * Just wraps the constructor, with no checks; a null module surfaces only when get() calls into
   * it.
   */
  public static AdEditModule_ProvideAdEditSubmitRepositoryFactory create(
      AdEditModule module,
      Provider<AdEditSubmitRemoteDataSource> adEditSubmitRemoteDataSourceProvider) {
    return new AdEditModule_ProvideAdEditSubmitRepositoryFactory(
        module, adEditSubmitRemoteDataSourceProvider);
  }

  /**
   * The module builds the repository from the data source, and the result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static AdEditSubmitRepository provideAdEditSubmitRepository(
      AdEditModule instance,
      AdEditSubmitRemoteDataSource adEditSubmitRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAdEditSubmitRepository(adEditSubmitRemoteDataSource));
  }
}
