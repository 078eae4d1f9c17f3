/*
 * Supplies a DevelopmentsAdsRetrofitService to the Dagger graph by taking a Retrofit from its
 * provider and handing it to DevelopmentsAdsModule. The module builds the service. get() and the
 * static provide method share one path, so the null check on the module's result applies whichever
 * one a caller uses.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.developments.data.datasource.remote.DevelopmentsAdsRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DevelopmentsAdsModule_ProvideDevelopmentsAdsRetrofitServiceFactory implements Factory<DevelopmentsAdsRetrofitService> {
  private final DevelopmentsAdsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DevelopmentsAdsModule_ProvideDevelopmentsAdsRetrofitServiceFactory(
      DevelopmentsAdsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DevelopmentsAdsRetrofitService get() {
    // Nothing is cached here. Each call asks the Retrofit provider again and runs the module
    // method again, so whether callers share one instance depends on how the provider is bound.
    return provideDevelopmentsAdsRetrofitService(module, retrofitProvider.get());
  }

  public static DevelopmentsAdsModule_ProvideDevelopmentsAdsRetrofitServiceFactory create(
      DevelopmentsAdsModule module, Provider<Retrofit> retrofitProvider) {
    return new DevelopmentsAdsModule_ProvideDevelopmentsAdsRetrofitServiceFactory(module, retrofitProvider);
  }

  public static DevelopmentsAdsRetrofitService provideDevelopmentsAdsRetrofitService(
      DevelopmentsAdsModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideDevelopmentsAdsRetrofitService(retrofit));
  }
}
