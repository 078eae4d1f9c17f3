/*
 * Supplies an AdInsertFormRepository, which AdInsertModule builds from an
 * AdInsertFormRemoteDataSource. The FormHandlerRepository factory takes the same input type but
 * calls a different module method. get resolves the data source from its Provider and forwards it
 * to the static provideAdInsertFormRepository, which returns the null-checked result.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.formbuilder.insert.data.AdInsertFormRepository;
import com.oblera.android.formbuilder.insert.data.datasource.AdInsertFormRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdInsertModule_ProvideAdInsertFormRepositoryFactory implements Factory<AdInsertFormRepository> {
  private final AdInsertModule module;

  /**
   * Queried on each get call, since construction only stores the reference.
   */
  private final Provider<AdInsertFormRemoteDataSource> adInsertFormRemoteDataSourceProvider;

  public AdInsertModule_ProvideAdInsertFormRepositoryFactory(AdInsertModule module,
      Provider<AdInsertFormRemoteDataSource> adInsertFormRemoteDataSourceProvider) {
    this.module = module;
    this.adInsertFormRemoteDataSourceProvider = adInsertFormRemoteDataSourceProvider;
  }

  @Override
  public AdInsertFormRepository get() {
    // Each get repeats the provider lookup and the module call, because this factory keeps no
    // result.
    return provideAdInsertFormRepository(module, adInsertFormRemoteDataSourceProvider.get());
  }

  public static AdInsertModule_ProvideAdInsertFormRepositoryFactory create(AdInsertModule module,
      Provider<AdInsertFormRemoteDataSource> adInsertFormRemoteDataSourceProvider) {
    return new AdInsertModule_ProvideAdInsertFormRepositoryFactory(module, adInsertFormRemoteDataSourceProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides is applied to the module result on both the factory and direct-call paths.
   */
  public static AdInsertFormRepository provideAdInsertFormRepository(AdInsertModule instance,
      AdInsertFormRemoteDataSource adInsertFormRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdInsertFormRepository(adInsertFormRemoteDataSource));
  }
}
