/*
 * Creates the AlertsRemoteDataSource by giving AlertsModule.providesAlertsRemoteDataSource both an
 * AlertsRetrofitService and a TokenAuthorization. The service type is what the Retrofit-wrapping
 * factory produces, and the resulting data source is one of the two inputs to the alerts
 * repository. Both inputs sit behind providers and are read only inside get().
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.search.search.alerts.data.datasource.remote.AlertsRemoteDataSource;
import com.oblera.android.search.search.alerts.data.datasource.remote.AlertsRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlertsModule_ProvidesAlertsRemoteDataSourceFactory implements Factory<AlertsRemoteDataSource> {
  private final AlertsModule module;

  private final Provider<AlertsRetrofitService> alertsRetrofitServiceProvider;

  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public AlertsModule_ProvidesAlertsRemoteDataSourceFactory(AlertsModule module,
      Provider<AlertsRetrofitService> alertsRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.alertsRetrofitServiceProvider = alertsRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  public static AlertsModule_ProvidesAlertsRemoteDataSourceFactory create(AlertsModule module,
      Provider<AlertsRetrofitService> alertsRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new AlertsModule_ProvidesAlertsRemoteDataSourceFactory(module, alertsRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  public static AlertsRemoteDataSource providesAlertsRemoteDataSource(AlertsModule module,
      AlertsRetrofitService alertsRetrofitService, TokenAuthorization tokenAuthorization) {
    // A null data source from the module is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.providesAlertsRemoteDataSource(alertsRetrofitService, tokenAuthorization));
  }

  @Override
  public AlertsRemoteDataSource get() {
    // The Retrofit service is requested before the token authorization, per Java's left-to-right
    // argument evaluation, and both are requested again on every call.
    return providesAlertsRemoteDataSource(module, alertsRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }
}
