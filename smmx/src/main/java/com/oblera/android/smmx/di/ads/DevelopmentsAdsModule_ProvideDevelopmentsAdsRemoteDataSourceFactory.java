/*
 * Builds a DevelopmentsAdsRemoteDataSource from a DevelopmentsAdsRetrofitService using
 * DevelopmentsAdsModule rather than AdsModule. get fetches the service from its provider and
 * passes it to the module's provideDevelopmentsAdsRemoteDataSource through the static proxy, which
 * rejects null. The data source produced here is one of the two inputs the developments repository
 * factory needs.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.developments.data.datasource.remote.DevelopmentsAdsRemoteDataSource;
import com.oblera.android.search.listing.developments.data.datasource.remote.DevelopmentsAdsRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DevelopmentsAdsModule_ProvideDevelopmentsAdsRemoteDataSourceFactory implements Factory<DevelopmentsAdsRemoteDataSource> {
  private final DevelopmentsAdsModule module;

  /**
   * The Retrofit service provider is stored unresolved, so building this factory does not require
   * the network service to exist yet.
   */
  private final Provider<DevelopmentsAdsRetrofitService> developmentsAdsRetrofitServiceProvider;

  public DevelopmentsAdsModule_ProvideDevelopmentsAdsRemoteDataSourceFactory(
      DevelopmentsAdsModule module,
      Provider<DevelopmentsAdsRetrofitService> developmentsAdsRetrofitServiceProvider) {
    this.module = module;
    this.developmentsAdsRetrofitServiceProvider = developmentsAdsRetrofitServiceProvider;
  }

  @Override
  public DevelopmentsAdsRemoteDataSource get() {
    // Each call asks for the service again and runs the module method again; any reuse of a single
    // data source must come from outside this factory.
    return provideDevelopmentsAdsRemoteDataSource(module,
        developmentsAdsRetrofitServiceProvider.get());
  }

  public static DevelopmentsAdsModule_ProvideDevelopmentsAdsRemoteDataSourceFactory create(
      DevelopmentsAdsModule module,
      Provider<DevelopmentsAdsRetrofitService> developmentsAdsRetrofitServiceProvider) {
    return new DevelopmentsAdsModule_ProvideDevelopmentsAdsRemoteDataSourceFactory(module, developmentsAdsRetrofitServiceProvider);
  }

  /**
   * Proxies {@link DevelopmentsAdsModule#provideDevelopmentsAdsRemoteDataSource(DevelopmentsAdsRetrofitService)}.
   */
  public static DevelopmentsAdsRemoteDataSource provideDevelopmentsAdsRemoteDataSource(
      DevelopmentsAdsModule instance,
      DevelopmentsAdsRetrofitService developmentsAdsRetrofitService) {
    // A null data source from the module causes a NullPointerException here instead of propagating
    // into the repository that depends on it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDevelopmentsAdsRemoteDataSource(developmentsAdsRetrofitService));
  }
}
