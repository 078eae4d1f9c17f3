/*
 * Turns the AdsRetrofitService from its Provider into an AdsRemoteDataSource through
 * AdsModule.provideAdsRemoteDataSource, with one module call per get(). AdsRemoteDataSource is the
 * type both repository factories in this package ask for.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource;
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideAdsRemoteDataSourceFactory implements Factory<AdsRemoteDataSource> {
  private final AdsModule module;

  private final Provider<AdsRetrofitService> adsRetrofitServiceProvider;

  public AdsModule_ProvideAdsRemoteDataSourceFactory(AdsModule module,
      Provider<AdsRetrofitService> adsRetrofitServiceProvider) {
    this.module = module;
    this.adsRetrofitServiceProvider = adsRetrofitServiceProvider;
  }

  @Override
  public AdsRemoteDataSource get() {
    // The service is resolved only here, so constructing this factory does not need the
    // Retrofit-backed service to be buildable yet.
    return provideAdsRemoteDataSource(module, adsRetrofitServiceProvider.get());
  }

  public static AdsModule_ProvideAdsRemoteDataSourceFactory create(AdsModule module,
      Provider<AdsRetrofitService> adsRetrofitServiceProvider) {
    return new AdsModule_ProvideAdsRemoteDataSourceFactory(module, adsRetrofitServiceProvider);
  }

  public static AdsRemoteDataSource provideAdsRemoteDataSource(AdsModule instance,
      AdsRetrofitService adsRetrofitService) {
    // A null from the module method ends in NullPointerException rather than a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsRemoteDataSource(adsRetrofitService));
  }
}
