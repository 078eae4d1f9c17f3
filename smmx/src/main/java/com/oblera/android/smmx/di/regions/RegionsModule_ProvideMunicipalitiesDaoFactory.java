/*
 * Supplies a MunicipalitiesDao by resolving the RegionsRoomDatabase from its provider and passing
 * it to the module's provideMunicipalitiesDao method. The static helper can also be called
 * directly with a database that is already built.
 */
package com.oblera.android.smmx.di.regions;

import com.oblera.android.regions.data.datasource.room.MunicipalitiesDao;
import com.oblera.android.regions.data.datasource.room.RegionsRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegionsModule_ProvideMunicipalitiesDaoFactory implements Factory<MunicipalitiesDao> {
  private final RegionsModule module;

  private final Provider<RegionsRoomDatabase> regionsRoomDatabaseProvider;

  public RegionsModule_ProvideMunicipalitiesDaoFactory(RegionsModule module,
      Provider<RegionsRoomDatabase> regionsRoomDatabaseProvider) {
    this.module = module;
    this.regionsRoomDatabaseProvider = regionsRoomDatabaseProvider;
  }

  @Override
  public MunicipalitiesDao get() {
    // The database provider is consulted on each get(), so a fresh database is avoided only if
    // that provider itself caches one.
    return provideMunicipalitiesDao(module, regionsRoomDatabaseProvider.get());
  }

  public static RegionsModule_ProvideMunicipalitiesDaoFactory create(RegionsModule module,
      Provider<RegionsRoomDatabase> regionsRoomDatabaseProvider) {
    return new RegionsModule_ProvideMunicipalitiesDaoFactory(module, regionsRoomDatabaseProvider);
  }

  public static MunicipalitiesDao provideMunicipalitiesDao(RegionsModule instance,
      RegionsRoomDatabase regionsRoomDatabase) {
    // A null DAO from the module fails here with a NullPointerException instead of travelling
    // further.
    return Preconditions.checkNotNullFromProvides(instance.provideMunicipalitiesDao(regionsRoomDatabase));
  }
}
