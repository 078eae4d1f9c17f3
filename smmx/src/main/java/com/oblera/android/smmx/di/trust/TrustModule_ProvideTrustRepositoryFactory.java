/*
 * Turns a TrustRemoteDataSource into the TrustRepository via TrustModule. This repository is the
 * shared input of both the profile-ads and the trust-token use-case factories. The data source is
 * requested from its Provider each time get() runs.
 */
package com.oblera.android.smmx.di.trust;

import com.oblera.android.user.trust.data.TrustRemoteDataSource;
import com.oblera.android.user.trust.data.TrustRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrustModule_ProvideTrustRepositoryFactory implements Factory<TrustRepository> {
  private final TrustModule module;

  /**
   * Its lookup can trigger the Retrofit service and token authorization lookups beneath it.
   */
  private final Provider<TrustRemoteDataSource> trustRemoteDataSourceProvider;

  public TrustModule_ProvideTrustRepositoryFactory(TrustModule module,
      Provider<TrustRemoteDataSource> provider) {
    this.module = module;
    this.trustRemoteDataSourceProvider = provider;
  }

  public static TrustModule_ProvideTrustRepositoryFactory create(TrustModule module,
      Provider<TrustRemoteDataSource> provider) {
    return new TrustModule_ProvideTrustRepositoryFactory(module, provider);
  }

  public static TrustRepository provideTrustRepository(TrustModule instance,
      TrustRemoteDataSource trustRemoteDataSource) {
    // A null repository from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustRepository(trustRemoteDataSource));
  }

  @Override
  public TrustRepository get() {
    // This class holds no repository, so whether callers share one instance depends on how this
    // factory is wrapped.
    return provideTrustRepository(module, trustRemoteDataSourceProvider.get());
  }
}
