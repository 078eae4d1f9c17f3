/*
 * Derives a ShopsRetrofitService from a Retrofit instance by calling
 * ShopsModule.provideShopsRetrofitService. get() fetches Retrofit from its provider on each call
 * and passes it through the static helper, whose output is the input type of the remote data
 * source factory.
 */
package com.oblera.android.smmx.di.shop;

import com.oblera.android.shops.data.datasource.remote.ShopsRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ShopsModule_ProvideShopsRetrofitServiceFactory implements Factory<ShopsRetrofitService> {
  private final ShopsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ShopsModule_ProvideShopsRetrofitServiceFactory(ShopsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopsRetrofitService get() {
    return provideShopsRetrofitService(module, retrofitProvider.get());
  }

  public static ShopsModule_ProvideShopsRetrofitServiceFactory create(ShopsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ShopsModule_ProvideShopsRetrofitServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException via checkNotNullFromProvides when the module returns no service.
   */
  public static ShopsRetrofitService provideShopsRetrofitService(ShopsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopsRetrofitService(retrofit));
  }
}
