/*
 * Turns a Retrofit into a TotalCheckRetrofitService via TotalCheckModule. This is the first link
 * of the total-check chain, and its output feeds the remote data source factory. The Retrofit is
 * obtained from a Provider when get() runs.
 */
package com.oblera.android.smmx.di.totalcheck;

import com.oblera.android.search.totalcheck.data.datasource.TotalCheckRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TotalCheckModule_ProvideTotalCheckRetrofitServiceFactory implements Factory<TotalCheckRetrofitService> {
  private final TotalCheckModule module;

  /**
   * Looked up on every get(), not once at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TotalCheckModule_ProvideTotalCheckRetrofitServiceFactory(TotalCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TotalCheckModule_ProvideTotalCheckRetrofitServiceFactory create(
      TotalCheckModule module, Provider<Retrofit> retrofitProvider) {
    return new TotalCheckModule_ProvideTotalCheckRetrofitServiceFactory(module, retrofitProvider);
  }

  public static TotalCheckRetrofitService provideTotalCheckRetrofitService(TotalCheckModule instance,
      Retrofit retrofit) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTotalCheckRetrofitService(retrofit));
  }

  @Override
  public TotalCheckRetrofitService get() {
    // Resolves Retrofit first, then hands it to the module; if Retrofit cannot be supplied, no
    // service is built.
    return provideTotalCheckRetrofitService(module, retrofitProvider.get());
  }
}
