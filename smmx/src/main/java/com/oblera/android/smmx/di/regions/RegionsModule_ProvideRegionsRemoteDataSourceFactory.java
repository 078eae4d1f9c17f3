/*
 * Produces the RegionsRemoteDataSource by handing a RegionsRetrofitService to the module's
 * provideRegionsRemoteDataSource. The service comes from its own provider at the moment get()
 * runs, which places this factory after the Retrofit service factory in the chain that starts from
 * a Retrofit instance.
 */
package com.oblera.android.smmx.di.regions;

import com.oblera.android.regions.data.datasource.remote.RegionsRemoteDataSource;
import com.oblera.android.regions.data.datasource.remote.RegionsRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegionsModule_ProvideRegionsRemoteDataSourceFactory implements Factory<RegionsRemoteDataSource> {
  private final RegionsModule module;

  private final Provider<RegionsRetrofitService> regionsRetrofitServiceProvider;

  public RegionsModule_ProvideRegionsRemoteDataSourceFactory(RegionsModule module,
      Provider<RegionsRetrofitService> regionsRetrofitServiceProvider) {
    this.module = module;
    this.regionsRetrofitServiceProvider = regionsRetrofitServiceProvider;
  }

  @Override
  public RegionsRemoteDataSource get() {
    // A failure inside the service provider surfaces here, before the module method is ever
    // called.
    return provideRegionsRemoteDataSource(module, regionsRetrofitServiceProvider.get());
  }

  public static RegionsModule_ProvideRegionsRemoteDataSourceFactory create(RegionsModule module,
      Provider<RegionsRetrofitService> regionsRetrofitServiceProvider) {
    return new RegionsModule_ProvideRegionsRemoteDataSourceFactory(module, regionsRetrofitServiceProvider);
  }

  public static RegionsRemoteDataSource provideRegionsRemoteDataSource(RegionsModule instance,
      RegionsRetrofitService regionsRetrofitService) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRegionsRemoteDataSource(regionsRetrofitService));
  }
}
