/*
 * Assembles an AlertsRepository from a remote data source and a Room data source by handing both
 * to AlertsModule.provideAlertsRepository. The two providers are stored at construction and read
 * only when get() runs, so building the factory does not build either data source.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.search.search.alerts.data.AlertsRepository;
import com.oblera.android.search.search.alerts.data.datasource.remote.AlertsRemoteDataSource;
import com.oblera.android.search.search.alerts.data.datasource.room.AlertsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlertsModule_ProvideAlertsRepositoryFactory implements Factory<AlertsRepository> {
  private final AlertsModule module;

  private final Provider<AlertsRemoteDataSource> alertsRemoteDataSourceProvider;

  private final Provider<AlertsRoomDataSource> alertsRoomDataSourceProvider;

  public AlertsModule_ProvideAlertsRepositoryFactory(AlertsModule module,
      Provider<AlertsRemoteDataSource> alertsRemoteDataSourceProvider,
      Provider<AlertsRoomDataSource> alertsRoomDataSourceProvider) {
    this.module = module;
    this.alertsRemoteDataSourceProvider = alertsRemoteDataSourceProvider;
    this.alertsRoomDataSourceProvider = alertsRoomDataSourceProvider;
  }

  public static AlertsModule_ProvideAlertsRepositoryFactory create(AlertsModule module,
      Provider<AlertsRemoteDataSource> alertsRemoteDataSourceProvider,
      Provider<AlertsRoomDataSource> alertsRoomDataSourceProvider) {
    return new AlertsModule_ProvideAlertsRepositoryFactory(module, alertsRemoteDataSourceProvider, alertsRoomDataSourceProvider);
  }

  public static AlertsRepository provideAlertsRepository(AlertsModule module,
      AlertsRemoteDataSource alertsRemoteDataSource,
      AlertsRoomDataSource alertsRoomDataSource) {
    // A null repository from the module is rejected here with a NullPointerException rather than
    // reaching the classes that inject it.
    return Preconditions.checkNotNullFromProvides(module.provideAlertsRepository(alertsRemoteDataSource, alertsRoomDataSource));
  }

  @Override
  public AlertsRepository get() {
    // Java evaluates arguments left to right, so the remote data source is obtained before the
    // Room one; this factory keeps no instance, so each get() asks both providers again and calls
    // the module anew.
    return provideAlertsRepository(module, alertsRemoteDataSourceProvider.get(), alertsRoomDataSourceProvider.get());
  }
}
