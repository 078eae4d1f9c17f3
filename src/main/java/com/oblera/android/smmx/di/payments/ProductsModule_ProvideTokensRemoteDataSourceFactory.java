package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.payments.products.tokens.data.remote.TokensRemoteDataSource;
import com.oblera.android.payments.products.tokens.data.remote.TokensRetrofitService;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Factory for TokensRemoteDataSource; it mirrors the premium remote factory but uses the tokens
 * Retrofit service, while sharing the TokenAuthorization binding.
 */
public final class ProductsModule_ProvideTokensRemoteDataSourceFactory
    implements d_2<TokensRemoteDataSource> {
  private final ProductsModule module;

  private final a_2<TokensRetrofitService> tokensRetrofitServiceProvider;

  private final a_2<TokenAuthorization> tokenAuthorizationProvider;

  public ProductsModule_ProvideTokensRemoteDataSourceFactory(
      ProductsModule module,
      a_2<TokensRetrofitService> tokensRetrofitServiceProvider,
      a_2<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.tokensRetrofitServiceProvider = tokensRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  @Override
  public TokensRemoteDataSource get() {
    // The service and the authorization are resolved freshly on every call, the service first, so
    // this class never holds the authorization itself.
    return provideTokensRemoteDataSource(
        module, tokensRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }

  public static ProductsModule_ProvideTokensRemoteDataSourceFactory create(
      ProductsModule module,
      a_2<TokensRetrofitService> tokensRetrofitServiceProvider,
      a_2<TokenAuthorization> tokenAuthorizationProvider) {
    return new ProductsModule_ProvideTokensRemoteDataSourceFactory(
        module, tokensRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  /**
   * Static path for resolved instances; the module's data source passes through g_2.e before it is
   * returned.
   */
  public static TokensRemoteDataSource provideTokensRemoteDataSource(
      ProductsModule module, TokensRetrofitService service, TokenAuthorization authorization) {
    return g_2.e(module.provideTokensRemoteDataSource(service, authorization));
  }
}
