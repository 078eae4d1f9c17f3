/*
 * Builds a CoinsRemoteDataSource from a CoinsRetrofitService and a TokenAuthorization through
 * ProductsModule.provideCoinsRemoteDataSource. get() pulls one value from each provider and passes
 * both to the static provide method, which delegates to the module and refuses a null result. The
 * service provider's type matches what ProductsModule_ProvideCoinsRetrofitServiceFactory produces.
 * The result is in turn the remote input of ProductsModule_ProvideCoinsRepositoryFactory.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.payments.products.coins.data.remote.CoinsRemoteDataSource;
import com.oblera.android.payments.products.coins.data.remote.CoinsRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideCoinsRemoteDataSourceFactory implements Factory<CoinsRemoteDataSource> {
  private final ProductsModule module;

  private final Provider<CoinsRetrofitService> coinsRetrofitServiceProvider;

  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public ProductsModule_ProvideCoinsRemoteDataSourceFactory(ProductsModule module,
      Provider<CoinsRetrofitService> coinsRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.coinsRetrofitServiceProvider = coinsRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  @Override
  public CoinsRemoteDataSource get() {
    // Java evaluates arguments left to right, so the Retrofit service is obtained before the token
    // authorization. Both are fetched again on every call.
    return provideCoinsRemoteDataSource(module, coinsRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }

  public static ProductsModule_ProvideCoinsRemoteDataSourceFactory create(ProductsModule module,
      Provider<CoinsRetrofitService> coinsRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new ProductsModule_ProvideCoinsRemoteDataSourceFactory(module, coinsRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  public static CoinsRemoteDataSource provideCoinsRemoteDataSource(ProductsModule instance,
      CoinsRetrofitService coinsRetrofitService, TokenAuthorization tokenAuthorization) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCoinsRemoteDataSource(coinsRetrofitService, tokenAuthorization));
  }
}
