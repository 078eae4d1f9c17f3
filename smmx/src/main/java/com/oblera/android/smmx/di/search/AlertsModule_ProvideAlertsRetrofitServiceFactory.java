/*
 * Turns a Retrofit instance into an AlertsRetrofitService via
 * AlertsModule.provideAlertsRetrofitService, resolving Retrofit from its provider only when get()
 * is called.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.search.search.alerts.data.datasource.remote.AlertsRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlertsModule_ProvideAlertsRetrofitServiceFactory implements Factory<AlertsRetrofitService> {
  private final AlertsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AlertsModule_ProvideAlertsRetrofitServiceFactory(AlertsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AlertsModule_ProvideAlertsRetrofitServiceFactory create(AlertsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AlertsModule_ProvideAlertsRetrofitServiceFactory(module, retrofitProvider);
  }

  public static AlertsRetrofitService provideAlertsRetrofitService(AlertsModule module,
      Retrofit retrofit) {
    // The static form lets a caller pass a Retrofit it already has; a null service from the module
    // makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAlertsRetrofitService(retrofit));
  }

  @Override
  public AlertsRetrofitService get() {
    // No result is kept, so each call re-reads the provider and calls the module again.
    return provideAlertsRetrofitService(module, retrofitProvider.get());
  }
}
