package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.datasource.remote.CategoriesRemoteDataSource;
import com.oblera.android.categories.data.datasource.remote.CategoriesRetrofitService;

import dj.d_2;
import dj.g_2;

import sl.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideCategoriesRemoteDataSourceFactory implements d_2<CategoriesRemoteDataSource> {
  private final CategoriesModule module;

  private final a_2<CategoriesRetrofitService> categoriesRetrofitServiceProvider;

  public CategoriesModule_ProvideCategoriesRemoteDataSourceFactory(CategoriesModule module,
      a_2<CategoriesRetrofitService> categoriesRetrofitServiceProvider) {
    this.module = module;
    this.categoriesRetrofitServiceProvider = categoriesRetrofitServiceProvider;
  }

  @Override
  public CategoriesRemoteDataSource get() {
    return provideCategoriesRemoteDataSource(module, categoriesRetrofitServiceProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesRemoteDataSourceFactory create(
      CategoriesModule module,
      a_2<CategoriesRetrofitService> categoriesRetrofitServiceProvider) {
    return new CategoriesModule_ProvideCategoriesRemoteDataSourceFactory(module, categoriesRetrofitServiceProvider);
  }

  // Static form for callers that hold the service directly; its result is passed through g_2.e
  // before being returned.
  public static CategoriesRemoteDataSource provideCategoriesRemoteDataSource(CategoriesModule instance,
      CategoriesRetrofitService categoriesRetrofitService) {
    return g_2.e(instance.provideCategoriesRemoteDataSource(categoriesRetrofitService));
  }
}
