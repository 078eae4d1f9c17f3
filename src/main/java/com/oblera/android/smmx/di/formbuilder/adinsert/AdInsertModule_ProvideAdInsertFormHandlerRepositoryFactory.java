package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.formbuilder.insert.data.datasource.AdInsertFormRemoteDataSource;
import com.oblera.formrepository.form.FormHandlerRepository;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Provides the FormHandlerRepository used by the ad-insert DoLoad. It is built on top of the
 * remote data source.
 */
public final class AdInsertModule_ProvideAdInsertFormHandlerRepositoryFactory implements d_2<FormHandlerRepository> {
  private final AdInsertModule module;

  /**
   * This is the same remote data source type that also feeds AdInsertFormRepository.
   */
  private final a_2<AdInsertFormRemoteDataSource> adInsertFormRemoteDataSourceProvider;

  public AdInsertModule_ProvideAdInsertFormHandlerRepositoryFactory(AdInsertModule module,
      a_2<AdInsertFormRemoteDataSource> adInsertFormRemoteDataSourceProvider) {
    this.module = module;
    this.adInsertFormRemoteDataSourceProvider = adInsertFormRemoteDataSourceProvider;
  }

  @Override
  public FormHandlerRepository get() {
    // The data source is fetched per call. If its provider is not scoped, each repository gets its
    // own source.
    return provideAdInsertFormHandlerRepository(module, adInsertFormRemoteDataSourceProvider.get());
  }

  public static AdInsertModule_ProvideAdInsertFormHandlerRepositoryFactory create(
      AdInsertModule module,
      a_2<AdInsertFormRemoteDataSource> adInsertFormRemoteDataSourceProvider) {
    return new AdInsertModule_ProvideAdInsertFormHandlerRepositoryFactory(module, adInsertFormRemoteDataSourceProvider);
  }

  /**
   * g_2.e wraps the module result before it is returned to callers.
   */
  public static FormHandlerRepository provideAdInsertFormHandlerRepository(AdInsertModule instance,
      AdInsertFormRemoteDataSource adInsertFormRemoteDataSource) {
    return g_2.e(instance.provideAdInsertFormHandlerRepository(adInsertFormRemoteDataSource));
  }
}
