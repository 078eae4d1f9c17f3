/*
 * Creates the RegionsRetrofitService from a Retrofit instance through the module's
 * provideRegionsRetrofitService. This is the network end of the chain that leads to the remote
 * data source.
 */
package com.oblera.android.smmx.di.regions;

import com.oblera.android.regions.data.datasource.remote.RegionsRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RegionsModule_ProvideRegionsRetrofitServiceFactory implements Factory<RegionsRetrofitService> {
  private final RegionsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RegionsModule_ProvideRegionsRetrofitServiceFactory(RegionsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegionsRetrofitService get() {
    // Retrofit is taken from its provider on every call, so repeated get() calls may each build a
    // new service unless the provider or the graph caches one.
    return provideRegionsRetrofitService(module, retrofitProvider.get());
  }

  public static RegionsModule_ProvideRegionsRetrofitServiceFactory create(RegionsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RegionsModule_ProvideRegionsRetrofitServiceFactory(module, retrofitProvider);
  }

  public static RegionsRetrofitService provideRegionsRetrofitService(RegionsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegionsRetrofitService(retrofit));
  }
}
