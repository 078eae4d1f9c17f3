/*
 * Produces the AdsRetrofitService by handing the Retrofit instance from its Provider to
 * AdsModule.provideAdsRetrofitService on each get(); Retrofit is fetched only at that moment, not
 * at construction.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideAdsRetrofitServiceFactory implements Factory<AdsRetrofitService> {
  private final AdsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AdsModule_ProvideAdsRetrofitServiceFactory(AdsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdsRetrofitService get() {
    // Each call resolves Retrofit again and calls the module again, since nothing is stored here.
    return provideAdsRetrofitService(module, retrofitProvider.get());
  }

  public static AdsModule_ProvideAdsRetrofitServiceFactory create(AdsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AdsModule_ProvideAdsRetrofitServiceFactory(module, retrofitProvider);
  }

  public static AdsRetrofitService provideAdsRetrofitService(AdsModule instance,
      Retrofit retrofit) {
    // Rejects a null service with NullPointerException before it can reach AdsRemoteDataSource
    // construction.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsRetrofitService(retrofit));
  }
}
