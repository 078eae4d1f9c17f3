/*
 * Builds an AlertsDao from a SearchRoomDatabase by passing the database taken from its provider
 * into AlertsModule.provideAlertsDao. The database is resolved only when get() runs, not when the
 * factory is constructed.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.search.search.alerts.data.datasource.room.AlertsDao;
import com.oblera.android.search.search.data.SearchRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlertsModule_ProvideAlertsDaoFactory implements Factory<AlertsDao> {
  private final AlertsModule module;

  private final Provider<SearchRoomDatabase> searchRoomDatabaseProvider;

  public AlertsModule_ProvideAlertsDaoFactory(AlertsModule module,
      Provider<SearchRoomDatabase> searchRoomDatabaseProvider) {
    this.module = module;
    this.searchRoomDatabaseProvider = searchRoomDatabaseProvider;
  }

  public static AlertsModule_ProvideAlertsDaoFactory create(AlertsModule module,
      Provider<SearchRoomDatabase> searchRoomDatabaseProvider) {
    return new AlertsModule_ProvideAlertsDaoFactory(module, searchRoomDatabaseProvider);
  }

  public static AlertsDao provideAlertsDao(AlertsModule module,
      SearchRoomDatabase searchRoomDatabase) {
    // Callers that already hold a database can use this static path directly;
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAlertsDao(searchRoomDatabase));
  }

  @Override
  public AlertsDao get() {
    return provideAlertsDao(module, searchRoomDatabaseProvider.get());
  }
}
