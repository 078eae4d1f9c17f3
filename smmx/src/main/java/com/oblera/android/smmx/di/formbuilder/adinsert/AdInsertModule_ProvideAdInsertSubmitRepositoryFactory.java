/*
 * Turns an AdInsertSubmitRemoteDataSource into an AdInsertSubmitRepository through
 * AdInsertModule.provideAdInsertSubmitRepository, the middle step between the data-source factory
 * and the use-case factory in this package. get() resolves the data source provider, forwards the
 * value to the module and rejects a null result.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.formbuilder.insert.data.AdInsertSubmitRepository;
import com.oblera.android.formbuilder.insert.data.datasource.AdInsertSubmitRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdInsertModule_ProvideAdInsertSubmitRepositoryFactory implements Factory<AdInsertSubmitRepository> {
  private final AdInsertModule module;

  private final Provider<AdInsertSubmitRemoteDataSource> adInsertSubmitRemoteDataSourceProvider;

  /**
   * Stores references only; the data source provider is not called until get().
   */
  public AdInsertModule_ProvideAdInsertSubmitRepositoryFactory(AdInsertModule module,
      Provider<AdInsertSubmitRemoteDataSource> adInsertSubmitRemoteDataSourceProvider) {
    this.module = module;
    this.adInsertSubmitRemoteDataSourceProvider = adInsertSubmitRemoteDataSourceProvider;
  }

  public static AdInsertModule_ProvideAdInsertSubmitRepositoryFactory create(AdInsertModule module,
      Provider<AdInsertSubmitRemoteDataSource> adInsertSubmitRemoteDataSourceProvider) {
    return new AdInsertModule_ProvideAdInsertSubmitRepositoryFactory(module, adInsertSubmitRemoteDataSourceProvider);
  }

  /**
   * Shared by get() and by callers with a resolved data source, so both paths throw
   * NullPointerException if the module returns null.
   */
  public static AdInsertSubmitRepository provideAdInsertSubmitRepository(AdInsertModule instance,
      AdInsertSubmitRemoteDataSource adInsertSubmitRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdInsertSubmitRepository(adInsertSubmitRemoteDataSource));
  }

  @Override
  public AdInsertSubmitRepository get() {
    // Resolves the data source on each call and asks the module again; this class keeps no
    // repository between calls.
    return provideAdInsertSubmitRepository(module, adInsertSubmitRemoteDataSourceProvider.get());
  }
}
