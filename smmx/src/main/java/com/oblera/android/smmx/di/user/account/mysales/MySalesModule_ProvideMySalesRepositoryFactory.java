/*
 * Supplies a MySalesRepository that MySalesModule builds from a MySalesRemoteDataSource and a
 * TokenAuthorization. get() pulls the data source, then the token authorization, from the stored
 * providers and passes them to the static provide method. That method calls the module and rejects
 * a null result. The repository produced here is what the use-case factories in this package
 * receive through their repository providers.
 */
package com.oblera.android.smmx.di.user.account.mysales;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.search.listing.mysales.data.MySalesRemoteDataSource;
import com.oblera.android.search.listing.mysales.data.MySalesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MySalesModule_ProvideMySalesRepositoryFactory implements Factory<MySalesRepository> {
  private final MySalesModule module;

  private final Provider<MySalesRemoteDataSource> mySalesRemoteDataSourceProvider;

  /**
   * Provider of the TokenAuthorization, which the module receives alongside the data source.
   */
  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public MySalesModule_ProvideMySalesRepositoryFactory(MySalesModule module,
      Provider<MySalesRemoteDataSource> mySalesRemoteDataSourceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.mySalesRemoteDataSourceProvider = mySalesRemoteDataSourceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  @Override
  public MySalesRepository get() {
    // Provider calls happen left to right, the data source first. No result is cached here, so
    // repeated get() calls rebuild through the module unless a provider or the module reuses
    // objects.
    return provideMySalesRepository(module, mySalesRemoteDataSourceProvider.get(), tokenAuthorizationProvider.get());
  }

  public static MySalesModule_ProvideMySalesRepositoryFactory create(MySalesModule module,
      Provider<MySalesRemoteDataSource> mySalesRemoteDataSourceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new MySalesModule_ProvideMySalesRepositoryFactory(module, mySalesRemoteDataSourceProvider, tokenAuthorizationProvider);
  }

  public static MySalesRepository provideMySalesRepository(MySalesModule instance,
      MySalesRemoteDataSource mySalesRemoteDataSource, TokenAuthorization tokenAuthorization) {
    // A null repository from the module causes a NullPointerException here rather than later
    // inside a use case.
    return Preconditions.checkNotNull(instance.provideMySalesRepository(mySalesRemoteDataSource, tokenAuthorization));
  }
}
