/*
 * Supplies a SimilarAdsRemoteDataSource by passing a SimilarAdsRetrofitService, obtained from its
 * provider, to SimilarAdsModule.provideSimilarAdsRemoteDataSource. The static create method only
 * stores the module and provider, the instance get() resolves the service, and the static provide
 * method makes the module call and null-checks it.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.similar.data.SimilarAdsRemoteDataSource;
import com.oblera.android.search.listing.similar.data.SimilarAdsRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SimilarAdsModule_ProvideSimilarAdsRemoteDataSourceFactory implements Factory<SimilarAdsRemoteDataSource> {
  private final SimilarAdsModule module;

  private final Provider<SimilarAdsRetrofitService> similarAdsRetrofitServiceProvider;

  public SimilarAdsModule_ProvideSimilarAdsRemoteDataSourceFactory(SimilarAdsModule module,
      Provider<SimilarAdsRetrofitService> similarAdsRetrofitServiceProvider) {
    this.module = module;
    this.similarAdsRetrofitServiceProvider = similarAdsRetrofitServiceProvider;
  }

  @Override
  public SimilarAdsRemoteDataSource get() {
    // No value is kept between calls, so each get() returns whatever the module builds for the
    // service the provider hands back at that moment.
    return provideSimilarAdsRemoteDataSource(module, similarAdsRetrofitServiceProvider.get());
  }

  public static SimilarAdsModule_ProvideSimilarAdsRemoteDataSourceFactory create(
      SimilarAdsModule module,
      Provider<SimilarAdsRetrofitService> similarAdsRetrofitServiceProvider) {
    return new SimilarAdsModule_ProvideSimilarAdsRemoteDataSourceFactory(module, similarAdsRetrofitServiceProvider);
  }

  public static SimilarAdsRemoteDataSource provideSimilarAdsRemoteDataSource(
      SimilarAdsModule instance, SimilarAdsRetrofitService similarAdsService) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSimilarAdsRemoteDataSource(similarAdsService));
  }
}
