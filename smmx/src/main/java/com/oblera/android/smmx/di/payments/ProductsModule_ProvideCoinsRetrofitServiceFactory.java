/*
 * Turns a Retrofit instance into a CoinsRetrofitService by calling
 * ProductsModule.provideCoinsRetrofitService. Each get() takes a Retrofit from its provider and
 * delegates, and a null result is rejected.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.coins.data.remote.CoinsRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ProductsModule_ProvideCoinsRetrofitServiceFactory implements Factory<CoinsRetrofitService> {
  private final ProductsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProductsModule_ProvideCoinsRetrofitServiceFactory(ProductsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoinsRetrofitService get() {
    // Retrofit is fetched on each call. Whether it is the same instance every time depends on how
    // its provider is bound.
    return provideCoinsRetrofitService(module, retrofitProvider.get());
  }

  public static ProductsModule_ProvideCoinsRetrofitServiceFactory create(ProductsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProductsModule_ProvideCoinsRetrofitServiceFactory(module, retrofitProvider);
  }

  public static CoinsRetrofitService provideCoinsRetrofitService(ProductsModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoinsRetrofitService(retrofit));
  }
}
