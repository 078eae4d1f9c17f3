package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.tokens.data.remote.TokensRetrofitService;

import dj.d_2;
import dj.g_2;

import retrofit2.Retrofit;

import sl.a_2;

/**
 * Factory for TokensRetrofitService, built from the same Retrofit binding that the premium service
 * factory uses.
 */
public final class ProductsModule_ProvideTokensRetrofitServiceFactory
    implements d_2<TokensRetrofitService> {
  private final ProductsModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ProductsModule_ProvideTokensRetrofitServiceFactory(
      ProductsModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokensRetrofitService get() {
    // Retrofit is resolved at call time; this class never caches the service it returns.
    return provideTokensRetrofitService(module, retrofitProvider.get());
  }

  public static ProductsModule_ProvideTokensRetrofitServiceFactory create(
      ProductsModule module, a_2<Retrofit> retrofitProvider) {
    return new ProductsModule_ProvideTokensRetrofitServiceFactory(module, retrofitProvider);
  }

  /**
   * Static variant for a Retrofit already held; the module's service passes through g_2.e.
   */
  public static TokensRetrofitService provideTokensRetrofitService(
      ProductsModule module, Retrofit retrofit) {
    return g_2.e(module.provideTokensRetrofitService(retrofit));
  }
}
