/*
 * Creates TokensRemoteDataSource from a TokensRetrofitService and a TokenAuthorization by
 * delegating to ProductsModule. get() resolves both from providers and hands them to the static
 * method, which calls the module and throws NullPointerException on a null result. By type, it
 * sits between the tokens Retrofit service factory and the tokens repository factory in this
 * package.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.payments.products.tokens.data.remote.TokensRemoteDataSource;
import com.oblera.android.payments.products.tokens.data.remote.TokensRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideTokensRemoteDataSourceFactory
    implements Factory<TokensRemoteDataSource> {
  private final ProductsModule module;

  private final Provider<TokensRetrofitService> tokensRetrofitServiceProvider;

  /**
   * Authorization input passed straight to the module; the factory does not inspect it.
   */
  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public ProductsModule_ProvideTokensRemoteDataSourceFactory(
      ProductsModule module,
      Provider<TokensRetrofitService> tokensRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    // Values are stored unchecked, so failures from null arguments appear only in get().
    this.module = module;
    this.tokensRetrofitServiceProvider = tokensRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  @Override
  public TokensRemoteDataSource get() {
    // The service is resolved before the authorization, and no result is kept between calls.
    return provideTokensRemoteDataSource(
        module, tokensRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static ProductsModule_ProvideTokensRemoteDataSourceFactory create(
      ProductsModule module,
      Provider<TokensRetrofitService> tokensRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new ProductsModule_ProvideTokensRemoteDataSourceFactory(
        module, tokensRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  /**
   * Static path for resolved instances; the module's data source passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static TokensRemoteDataSource provideTokensRemoteDataSource(
      ProductsModule module, TokensRetrofitService service, TokenAuthorization authorization) {
    return Preconditions.checkNotNullFromProvides(module.provideTokensRemoteDataSource(service, authorization));
  }
}
