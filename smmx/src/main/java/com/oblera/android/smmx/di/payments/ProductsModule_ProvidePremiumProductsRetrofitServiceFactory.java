/*
 * Produces PremiumProductsRetrofitService from a Retrofit instance through ProductsModule. get()
 * fetches Retrofit from its provider and passes it to the static method, which calls the module
 * and throws NullPointerException if the module returns null. The service type is the input the
 * premium remote data source factory needs.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.premium.data.remote.PremiumProductsRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvidePremiumProductsRetrofitServiceFactory
    implements Factory<PremiumProductsRetrofitService> {
  private final ProductsModule module;

  /**
   * Source of the Retrofit instance. It is queried on each get(), so how often a new Retrofit is
   * built depends on that provider, not on this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ProductsModule_ProvidePremiumProductsRetrofitServiceFactory(
      ProductsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PremiumProductsRetrofitService get() {
    return providePremiumProductsRetrofitService(module, retrofitProvider.get());
  }

  public static ProductsModule_ProvidePremiumProductsRetrofitServiceFactory create(
      ProductsModule module, Provider<Retrofit> retrofitProvider) {
    return new ProductsModule_ProvidePremiumProductsRetrofitServiceFactory(
        module, retrofitProvider);
  }

  /**
   * Static form for a Retrofit already in hand; the module's service is passed through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static PremiumProductsRetrofitService providePremiumProductsRetrofitService(
      ProductsModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providePremiumProductsRetrofitService(retrofit));
  }
}
