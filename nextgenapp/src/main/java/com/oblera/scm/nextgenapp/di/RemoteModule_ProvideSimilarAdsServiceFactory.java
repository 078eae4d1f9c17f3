/*
 * Supplies a SimilarAdsService to Dagger by calling RemoteModule.provideSimilarAdsService with the
 * Retrofit instance taken from the injected provider.
 */
package com.oblera.scm.nextgenapp.di;

import com.oblera.scm.nextgenapp.similarads.data.remote.SimilarAdsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideSimilarAdsServiceFactory
    implements Factory<SimilarAdsService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideSimilarAdsServiceFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SimilarAdsService get() {
    // Each get() call asks the provider for a Retrofit and calls the module again, so any caching
    // happens outside this class. A null result throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.provideSimilarAdsService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RemoteModule_ProvideSimilarAdsServiceFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideSimilarAdsServiceFactory(module, retrofitProvider);
  }

  /**
   * Static variant for callers that already hold the module and a Retrofit instance; it applies
   * the same null check without a Provider.
   */
  public static SimilarAdsService proxyProvideSimilarAdsService(
      RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideSimilarAdsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
