/*
 * Builds the TrustRemoteDataSource from a TrustRetrofitService and a TokenAuthorization by calling
 * TrustModule. Its output feeds the TrustRepository factory. Both inputs stay behind Providers
 * until get() runs, and the service is resolved before the authorization.
 */
package com.oblera.android.smmx.di.trust;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.user.trust.data.TrustRemoteDataSource;
import com.oblera.android.user.trust.data.TrustRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrustModule_ProvideTrustRemoteDataSourceFactory implements Factory<TrustRemoteDataSource> {
  private final TrustModule module;

  private final Provider<TrustRetrofitService> trustRetrofitServiceProvider;

  /**
   * Held separately from the service provider and passed as the second module argument.
   */
  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public TrustModule_ProvideTrustRemoteDataSourceFactory(TrustModule module,
      Provider<TrustRetrofitService> provider, Provider<TokenAuthorization> provider2) {
    this.module = module;
    this.trustRetrofitServiceProvider = provider;
    this.tokenAuthorizationProvider = provider2;
  }

  public static TrustModule_ProvideTrustRemoteDataSourceFactory create(TrustModule module,
      Provider<TrustRetrofitService> provider, Provider<TokenAuthorization> provider2) {
    return new TrustModule_ProvideTrustRemoteDataSourceFactory(module, provider, provider2);
  }

  public static TrustRemoteDataSource provideTrustRemoteDataSource(TrustModule instance,
      TrustRetrofitService trustRetrofitService, TokenAuthorization tokenAuthorization) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustRemoteDataSource(trustRetrofitService, tokenAuthorization));
  }

  @Override
  public TrustRemoteDataSource get() {
    // If resolving the service or the authorization throws, the module method is skipped and no
    // data source is produced.
    return provideTrustRemoteDataSource(module, trustRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }
}
