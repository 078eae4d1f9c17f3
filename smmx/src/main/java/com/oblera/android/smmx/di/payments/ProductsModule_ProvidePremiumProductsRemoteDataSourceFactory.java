/*
 * Creates PremiumProductsRemoteDataSource from a PremiumProductsRetrofitService and a
 * TokenAuthorization through ProductsModule. get() resolves both from their providers and forwards
 * them to the static method. That method calls the module and rejects a null data source with a
 * NullPointerException. The service type is what the Retrofit service factory in this package
 * yields, and the data source type is one input of the premium products repository factory.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.payments.products.premium.data.remote.PremiumProductsRemoteDataSource;
import com.oblera.android.payments.products.premium.data.remote.PremiumProductsRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvidePremiumProductsRemoteDataSourceFactory
    implements Factory<PremiumProductsRemoteDataSource> {
  private final ProductsModule module;

  private final Provider<PremiumProductsRetrofitService> premiumProductsRetrofitServiceProvider;

  /**
   * Supplies the authorization object handed to the module alongside the service; this class never
   * reads it itself.
   */
  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public ProductsModule_ProvidePremiumProductsRemoteDataSourceFactory(
      ProductsModule module,
      Provider<PremiumProductsRetrofitService> premiumProductsRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    // The module and providers are kept as given, so a null here fails only once get()
    // dereferences it.
    this.module = module;
    this.premiumProductsRetrofitServiceProvider = premiumProductsRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  @Override
  public PremiumProductsRemoteDataSource get() {
    // The service provider is called before the authorization provider, following Java's
    // left-to-right argument order. Each get() makes a fresh module call.
    return providePremiumProductsRemoteDataSource(
        module, premiumProductsRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }

  public static ProductsModule_ProvidePremiumProductsRemoteDataSourceFactory create(
      ProductsModule module,
      Provider<PremiumProductsRetrofitService> premiumProductsRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new ProductsModule_ProvidePremiumProductsRemoteDataSourceFactory(
        module, premiumProductsRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  /**
   * Static variant for instances already resolved; the data source built by the module passes
   * through Preconditions.checkNotNullFromProvides, the same as every other binding in this package.
   */
  public static PremiumProductsRemoteDataSource providePremiumProductsRemoteDataSource(
      ProductsModule module,
      PremiumProductsRetrofitService service,
      TokenAuthorization authorization) {
    return Preconditions.checkNotNullFromProvides(module.providePremiumProductsRemoteDataSource(service, authorization));
  }
}
