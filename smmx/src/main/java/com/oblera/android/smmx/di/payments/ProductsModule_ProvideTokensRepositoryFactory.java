/*
 * Provides TokensRepository, built by ProductsModule from a single TokensRemoteDataSource. get()
 * resolves the data source from its provider and passes it to the static method, which calls the
 * module and throws NullPointerException if the repository is null. Unlike the premium repository
 * factory here, it takes no Room source, only the remote one.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.tokens.data.TokensRepository;
import com.oblera.android.payments.products.tokens.data.remote.TokensRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideTokensRepositoryFactory
    implements Factory<TokensRepository> {
  private final ProductsModule module;

  private final Provider<TokensRemoteDataSource> tokensRemoteDataSourceProvider;

  public ProductsModule_ProvideTokensRepositoryFactory(
      ProductsModule module, Provider<TokensRemoteDataSource> tokensRemoteDataSourceProvider) {
    this.module = module;
    this.tokensRemoteDataSourceProvider = tokensRemoteDataSourceProvider;
  }

  @Override
  public TokensRepository get() {
    // The data source provider is queried on every call, and nothing in this class caches the
    // repository.
    return provideTokensRepository(module, tokensRemoteDataSourceProvider.get());
  }

  public static ProductsModule_ProvideTokensRepositoryFactory create(
      ProductsModule module, Provider<TokensRemoteDataSource> tokensRemoteDataSourceProvider) {
    return new ProductsModule_ProvideTokensRepositoryFactory(
        module, tokensRemoteDataSourceProvider);
  }

  /**
   * Direct form taking a resolved source; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static TokensRepository provideTokensRepository(
      ProductsModule module, TokensRemoteDataSource source) {
    return Preconditions.checkNotNullFromProvides(module.provideTokensRepository(source));
  }
}
