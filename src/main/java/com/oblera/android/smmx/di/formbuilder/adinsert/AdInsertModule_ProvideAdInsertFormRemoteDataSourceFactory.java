package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService;
import com.oblera.android.formbuilder.insert.data.datasource.AdInsertFormRemoteDataSource;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Provides the remote data source that both form repositories depend on.
 */
public final class AdInsertModule_ProvideAdInsertFormRemoteDataSourceFactory implements d_2<AdInsertFormRemoteDataSource> {
  private final AdInsertModule module;

  /**
   * The Retrofit service comes through a provider and is resolved only when get runs.
   */
  private final a_2<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider;

  public AdInsertModule_ProvideAdInsertFormRemoteDataSourceFactory(AdInsertModule module,
      a_2<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider) {
    this.module = module;
    this.formBuilderRetrofitServiceProvider = formBuilderRetrofitServiceProvider;
  }

  @Override
  public AdInsertFormRemoteDataSource get() {
    // Every get call invokes the module again. Sharing depends entirely on how this provider is
    // scoped where it is used.
    return provideAdInsertFormRemoteDataSource(module, formBuilderRetrofitServiceProvider.get());
  }

  public static AdInsertModule_ProvideAdInsertFormRemoteDataSourceFactory create(
      AdInsertModule module,
      a_2<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider) {
    return new AdInsertModule_ProvideAdInsertFormRemoteDataSourceFactory(module, formBuilderRetrofitServiceProvider);
  }

  /**
   * Static path used by both get and generated component code; the module result is wrapped by
   * g_2.e.
   */
  public static AdInsertFormRemoteDataSource provideAdInsertFormRemoteDataSource(
      AdInsertModule instance,
      FormBuilderRetrofitService formBuilderRetrofitService) {
    return g_2.e(instance.provideAdInsertFormRemoteDataSource(formBuilderRetrofitService));
  }
}
