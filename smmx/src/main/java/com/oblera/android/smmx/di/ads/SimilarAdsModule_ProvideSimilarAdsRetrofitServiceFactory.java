/*
 * Turns a Retrofit instance into a SimilarAdsRetrofitService through SimilarAdsModule. It fetches
 * the Retrofit from its Provider on every get() and routes it through the static provider method.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.similar.data.SimilarAdsRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SimilarAdsModule_ProvideSimilarAdsRetrofitServiceFactory implements Factory<SimilarAdsRetrofitService> {
  private final SimilarAdsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SimilarAdsModule_ProvideSimilarAdsRetrofitServiceFactory(SimilarAdsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SimilarAdsRetrofitService get() {
    return provideSimilarAdsRetrofitService(module, retrofitProvider.get());
  }

  public static SimilarAdsModule_ProvideSimilarAdsRetrofitServiceFactory create(
      SimilarAdsModule module, Provider<Retrofit> retrofitProvider) {
    return new SimilarAdsModule_ProvideSimilarAdsRetrofitServiceFactory(module, retrofitProvider);
  }

  public static SimilarAdsRetrofitService provideSimilarAdsRetrofitService(SimilarAdsModule instance,
      Retrofit retrofit) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null, so a module that returns no service stops injection here.
    return Preconditions.checkNotNullFromProvides(instance.provideSimilarAdsRetrofitService(retrofit));
  }
}
