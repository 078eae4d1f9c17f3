/*
 * Wraps an AlertsDao into an AlertsRoomDataSource through
 * AlertsModule.provideAlertsRoomDataSource; its input type is the DAO factory's output and its
 * output type is one input of the repository factory, and the DAO is taken from its provider only
 * at get() time.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.search.search.alerts.data.datasource.room.AlertsDao;
import com.oblera.android.search.search.alerts.data.datasource.room.AlertsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlertsModule_ProvideAlertsRoomDataSourceFactory implements Factory<AlertsRoomDataSource> {
  private final AlertsModule module;

  private final Provider<AlertsDao> alertsDaoProvider;

  public AlertsModule_ProvideAlertsRoomDataSourceFactory(AlertsModule module,
      Provider<AlertsDao> alertsDaoProvider) {
    this.module = module;
    this.alertsDaoProvider = alertsDaoProvider;
  }

  public static AlertsModule_ProvideAlertsRoomDataSourceFactory create(AlertsModule module,
      Provider<AlertsDao> alertsDaoProvider) {
    return new AlertsModule_ProvideAlertsRoomDataSourceFactory(module, alertsDaoProvider);
  }

  public static AlertsRoomDataSource provideAlertsRoomDataSource(AlertsModule module,
      AlertsDao alertsDao) {
    // checkNotNullFromProvides turns a null data source from the module into a
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideAlertsRoomDataSource(alertsDao));
  }

  @Override
  public AlertsRoomDataSource get() {
    // Each call fetches the DAO again from the provider and hands it to the static method, so no
    // instance is held here.
    return provideAlertsRoomDataSource(module, alertsDaoProvider.get());
  }
}
