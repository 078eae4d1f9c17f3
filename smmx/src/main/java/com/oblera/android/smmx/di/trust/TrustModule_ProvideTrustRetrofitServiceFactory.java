/*
 * Creates the TrustRetrofitService from a Retrofit via TrustModule, as the lowest link of the
 * trust chain. It takes a Provider<Retrofit> just as the total-check service factory does.
 * Retrofit is resolved only inside get().
 */
package com.oblera.android.smmx.di.trust;

import com.oblera.android.user.trust.data.TrustRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrustModule_ProvideTrustRetrofitServiceFactory implements Factory<TrustRetrofitService> {
  private final TrustModule module;

  /**
   * Queried on every get(), so a new service may be built per call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TrustModule_ProvideTrustRetrofitServiceFactory(TrustModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TrustModule_ProvideTrustRetrofitServiceFactory create(TrustModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TrustModule_ProvideTrustRetrofitServiceFactory(module, retrofitProvider);
  }

  public static TrustRetrofitService provideTrustRetrofitService(TrustModule instance,
      Retrofit retrofit) {
    // Converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustRetrofitService(retrofit));
  }

  @Override
  public TrustRetrofitService get() {
    // The service goes on to the trust remote data source factory together with a
    // TokenAuthorization.
    return provideTrustRetrofitService(module, retrofitProvider.get());
  }
}
