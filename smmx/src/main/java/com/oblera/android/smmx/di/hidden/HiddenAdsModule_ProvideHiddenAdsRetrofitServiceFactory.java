/*
 * Produces a HiddenAdsRetrofitService by handing a Retrofit instance from its provider to the
 * HiddenAdsModule. get() resolves Retrofit on each call and delegates to the static
 * provideHiddenAdsRetrofitService, which throws rather than return null.
 */
package com.oblera.android.smmx.di.hidden;

import com.oblera.android.search.hidden.data.datasource.remote.HiddenAdsRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class HiddenAdsModule_ProvideHiddenAdsRetrofitServiceFactory implements Factory<HiddenAdsRetrofitService> {
  private final HiddenAdsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HiddenAdsModule_ProvideHiddenAdsRetrofitServiceFactory(HiddenAdsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HiddenAdsRetrofitService get() {
    // Retrofit is looked up anew on every call. Sharing a single Retrofit depends on the provider
    // passed to create.
    return provideHiddenAdsRetrofitService(module, retrofitProvider.get());
  }

  public static HiddenAdsModule_ProvideHiddenAdsRetrofitServiceFactory create(HiddenAdsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HiddenAdsModule_ProvideHiddenAdsRetrofitServiceFactory(module, retrofitProvider);
  }

  public static HiddenAdsRetrofitService provideHiddenAdsRetrofitService(HiddenAdsModule instance,
      Retrofit retrofit) {
    // A null service from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHiddenAdsRetrofitService(retrofit));
  }
}
