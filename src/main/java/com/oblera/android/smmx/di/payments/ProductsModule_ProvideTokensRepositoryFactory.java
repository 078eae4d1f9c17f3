package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.tokens.data.TokensRepository;
import com.oblera.android.payments.products.tokens.data.remote.TokensRemoteDataSource;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Factory for TokensRepository; unlike the premium repository, it takes only a remote source and
 * has no Room source.
 */
public final class ProductsModule_ProvideTokensRepositoryFactory
    implements d_2<TokensRepository> {
  private final ProductsModule module;

  private final a_2<TokensRemoteDataSource> tokensRemoteDataSourceProvider;

  public ProductsModule_ProvideTokensRepositoryFactory(
      ProductsModule module, a_2<TokensRemoteDataSource> tokensRemoteDataSourceProvider) {
    this.module = module;
    this.tokensRemoteDataSourceProvider = tokensRemoteDataSourceProvider;
  }

  @Override
  public TokensRepository get() {
    // The remote source is resolved on each call, so repository instances are not shared unless
    // the provider or the module shares them.
    return provideTokensRepository(module, tokensRemoteDataSourceProvider.get());
  }

  public static ProductsModule_ProvideTokensRepositoryFactory create(
      ProductsModule module, a_2<TokensRemoteDataSource> tokensRemoteDataSourceProvider) {
    return new ProductsModule_ProvideTokensRepositoryFactory(
        module, tokensRemoteDataSourceProvider);
  }

  /**
   * Direct form taking a resolved source; the result passes through g_2.e.
   */
  public static TokensRepository provideTokensRepository(
      ProductsModule module, TokensRemoteDataSource source) {
    return g_2.e(module.provideTokensRepository(source));
  }
}
