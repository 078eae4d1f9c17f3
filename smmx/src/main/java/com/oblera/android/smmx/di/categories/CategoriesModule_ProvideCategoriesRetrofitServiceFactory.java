/*
 * Turns a Retrofit instance from its provider into a CategoriesRetrofitService by calling the
 * CategoriesModule's provideCategoriesRetrofitService, rejecting null. Its output is the input the
 * remote data source factory expects.
 */
package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.datasource.remote.CategoriesRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideCategoriesRetrofitServiceFactory implements Factory<CategoriesRetrofitService> {
  private final CategoriesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CategoriesModule_ProvideCategoriesRetrofitServiceFactory(CategoriesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoriesRetrofitService get() {
    // The Retrofit is fetched on each call and not stored, so a changed provider result is picked
    // up by the next get.
    return provideCategoriesRetrofitService(module, retrofitProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesRetrofitServiceFactory create(
      CategoriesModule module, Provider<Retrofit> retrofitProvider) {
    // A plain wrapper over the constructor with the same arguments.
    return new CategoriesModule_ProvideCategoriesRetrofitServiceFactory(module, retrofitProvider);
  }

  // Static form for callers that already hold a Retrofit instance.
  public static CategoriesRetrofitService provideCategoriesRetrofitService(
      CategoriesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesRetrofitService(retrofit));
  }
}
