package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.datasource.remote.CategoriesRetrofitService;

import dj.d_2;
import dj.g_2;

import retrofit2.Retrofit;

import sl.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideCategoriesRetrofitServiceFactory implements d_2<CategoriesRetrofitService> {
  private final CategoriesModule module;

  private final a_2<Retrofit> retrofitProvider;

  public CategoriesModule_ProvideCategoriesRetrofitServiceFactory(CategoriesModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoriesRetrofitService get() {
    return provideCategoriesRetrofitService(module, retrofitProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesRetrofitServiceFactory create(
      CategoriesModule module, a_2<Retrofit> retrofitProvider) {
    return new CategoriesModule_ProvideCategoriesRetrofitServiceFactory(module, retrofitProvider);
  }

  // Static form for callers that already hold a Retrofit instance.
  public static CategoriesRetrofitService provideCategoriesRetrofitService(
      CategoriesModule instance, Retrofit retrofit) {
    return g_2.e(instance.provideCategoriesRetrofitService(retrofit));
  }
}
