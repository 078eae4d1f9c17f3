/*
 * Creates a CategoriesRemoteDataSource from a CategoriesRetrofitService obtained through a
 * provider, delegating construction to the CategoriesModule and failing fast on null. Its input
 * type is the one the retrofit service factory in this package produces from a Retrofit instance.
 */
package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.datasource.remote.CategoriesRemoteDataSource;
import com.oblera.android.categories.data.datasource.remote.CategoriesRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideCategoriesRemoteDataSourceFactory implements Factory<CategoriesRemoteDataSource> {
  private final CategoriesModule module;

  // Held as a provider rather than as a service, so the service is only obtained when get is
  // called.
  private final Provider<CategoriesRetrofitService> categoriesRetrofitServiceProvider;

  public CategoriesModule_ProvideCategoriesRemoteDataSourceFactory(CategoriesModule module,
      Provider<CategoriesRetrofitService> categoriesRetrofitServiceProvider) {
    this.module = module;
    this.categoriesRetrofitServiceProvider = categoriesRetrofitServiceProvider;
  }

  @Override
  public CategoriesRemoteDataSource get() {
    // Each invocation makes a fresh module call; the factory keeps no result.
    return provideCategoriesRemoteDataSource(module, categoriesRetrofitServiceProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesRemoteDataSourceFactory create(
      CategoriesModule module,
      Provider<CategoriesRetrofitService> categoriesRetrofitServiceProvider) {
    // create and the public constructor are equivalent; create only wraps construction with the
    // same two arguments.
    return new CategoriesModule_ProvideCategoriesRemoteDataSourceFactory(module, categoriesRetrofitServiceProvider);
  }

  // Static form for callers that hold the service directly; its result is passed through Preconditions.checkNotNullFromProvides
  // before being returned.
  public static CategoriesRemoteDataSource provideCategoriesRemoteDataSource(CategoriesModule instance,
      CategoriesRetrofitService categoriesRetrofitService) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesRemoteDataSource(categoriesRetrofitService));
  }
}
