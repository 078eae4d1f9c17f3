package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.payments.products.premium.data.remote.PremiumProductsRemoteDataSource;
import com.oblera.android.payments.products.premium.data.remote.PremiumProductsRetrofitService;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Factory for PremiumProductsRemoteDataSource, combining the Retrofit service with the
 * TokenAuthorization; both are resolved lazily through providers and nothing is cached here.
 */
public final class ProductsModule_ProvidePremiumProductsRemoteDataSourceFactory
    implements d_2<PremiumProductsRemoteDataSource> {
  private final ProductsModule module;

  private final a_2<PremiumProductsRetrofitService> premiumProductsRetrofitServiceProvider;

  private final a_2<TokenAuthorization> tokenAuthorizationProvider;

  public ProductsModule_ProvidePremiumProductsRemoteDataSourceFactory(
      ProductsModule module,
      a_2<PremiumProductsRetrofitService> premiumProductsRetrofitServiceProvider,
      a_2<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.premiumProductsRetrofitServiceProvider = premiumProductsRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  @Override
  public PremiumProductsRemoteDataSource get() {
    // The service is resolved before the authorization on each call; swapping the two arguments
    // would not compile, because the types differ.
    return providePremiumProductsRemoteDataSource(
        module, premiumProductsRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }

  public static ProductsModule_ProvidePremiumProductsRemoteDataSourceFactory create(
      ProductsModule module,
      a_2<PremiumProductsRetrofitService> premiumProductsRetrofitServiceProvider,
      a_2<TokenAuthorization> tokenAuthorizationProvider) {
    return new ProductsModule_ProvidePremiumProductsRemoteDataSourceFactory(
        module, premiumProductsRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  /**
   * Static variant for instances already resolved; the data source built by the module passes
   * through g_2.e, the same as every other binding in this package.
   */
  public static PremiumProductsRemoteDataSource providePremiumProductsRemoteDataSource(
      ProductsModule module,
      PremiumProductsRetrofitService service,
      TokenAuthorization authorization) {
    return g_2.e(module.providePremiumProductsRemoteDataSource(service, authorization));
  }
}
