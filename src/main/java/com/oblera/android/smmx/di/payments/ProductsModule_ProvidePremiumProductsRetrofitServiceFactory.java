package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.premium.data.remote.PremiumProductsRetrofitService;

import dj.d_2;
import dj.g_2;

import retrofit2.Retrofit;

import sl.a_2;

/**
 * Factory for PremiumProductsRetrofitService; the module turns the shared Retrofit instance into
 * the service, and this class keeps none of the results.
 */
public final class ProductsModule_ProvidePremiumProductsRetrofitServiceFactory
    implements d_2<PremiumProductsRetrofitService> {
  private final ProductsModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ProductsModule_ProvidePremiumProductsRetrofitServiceFactory(
      ProductsModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PremiumProductsRetrofitService get() {
    // Retrofit is resolved on every call, so any sharing of one client comes from how
    // retrofitProvider is scoped.
    return providePremiumProductsRetrofitService(module, retrofitProvider.get());
  }

  public static ProductsModule_ProvidePremiumProductsRetrofitServiceFactory create(
      ProductsModule module, a_2<Retrofit> retrofitProvider) {
    return new ProductsModule_ProvidePremiumProductsRetrofitServiceFactory(
        module, retrofitProvider);
  }

  /**
   * Static form for a Retrofit already in hand; the module's service is passed through g_2.e
   * before it is returned.
   */
  public static PremiumProductsRetrofitService providePremiumProductsRetrofitService(
      ProductsModule module, Retrofit retrofit) {
    return g_2.e(module.providePremiumProductsRetrofitService(retrofit));
  }
}
