/*
 * Supplies a FormHandlerRepository, which AdInsertModule builds from an
 * AdInsertFormRemoteDataSource. get pulls the data source from its Provider and passes it with the
 * module to the static provideAdInsertFormHandlerRepository. The module result is returned once it
 * passes the null check. The DoLoad factory in this package takes a Provider of this same type.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.formbuilder.insert.data.datasource.AdInsertFormRemoteDataSource;
import com.oblera.formrepository.form.FormHandlerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdInsertModule_ProvideAdInsertFormHandlerRepositoryFactory implements Factory<FormHandlerRepository> {
  private final AdInsertModule module;

  /**
   * Looked up on every get call, since the constructor does not read it.
   */
  private final Provider<AdInsertFormRemoteDataSource> adInsertFormRemoteDataSourceProvider;

  public AdInsertModule_ProvideAdInsertFormHandlerRepositoryFactory(AdInsertModule module,
      Provider<AdInsertFormRemoteDataSource> adInsertFormRemoteDataSourceProvider) {
    this.module = module;
    this.adInsertFormRemoteDataSourceProvider = adInsertFormRemoteDataSourceProvider;
  }

  @Override
  public FormHandlerRepository get() {
    // Nothing is stored between calls, so each get repeats both the provider lookup and the module
    // call.
    return provideAdInsertFormHandlerRepository(module, adInsertFormRemoteDataSourceProvider.get());
  }

  public static AdInsertModule_ProvideAdInsertFormHandlerRepositoryFactory create(
      AdInsertModule module,
      Provider<AdInsertFormRemoteDataSource> adInsertFormRemoteDataSourceProvider) {
    return new AdInsertModule_ProvideAdInsertFormHandlerRepositoryFactory(module, adInsertFormRemoteDataSourceProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides wraps the module result before it is returned to callers.
   */
  public static FormHandlerRepository provideAdInsertFormHandlerRepository(AdInsertModule instance,
      AdInsertFormRemoteDataSource adInsertFormRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdInsertFormHandlerRepository(adInsertFormRemoteDataSource));
  }
}
