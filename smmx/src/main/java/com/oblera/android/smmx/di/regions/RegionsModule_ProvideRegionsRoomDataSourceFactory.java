/*
 * Combines a StatesDao and a MunicipalitiesDao into a RegionsRoomDataSource through the module's
 * provideRegionsRoomDataSource. Each DAO comes from a factory that resolves a RegionsRoomDatabase
 * of its own, so whether they share one database depends on how that database provider is scoped.
 */
package com.oblera.android.smmx.di.regions;

import com.oblera.android.regions.data.datasource.room.MunicipalitiesDao;
import com.oblera.android.regions.data.datasource.room.RegionsRoomDataSource;
import com.oblera.android.regions.data.datasource.room.StatesDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegionsModule_ProvideRegionsRoomDataSourceFactory implements Factory<RegionsRoomDataSource> {
  private final RegionsModule module;

  private final Provider<StatesDao> statesDaoProvider;

  private final Provider<MunicipalitiesDao> municipalitiesDaoProvider;

  public RegionsModule_ProvideRegionsRoomDataSourceFactory(RegionsModule module,
      Provider<StatesDao> statesDaoProvider, Provider<MunicipalitiesDao> municipalitiesDaoProvider) {
    this.module = module;
    this.statesDaoProvider = statesDaoProvider;
    this.municipalitiesDaoProvider = municipalitiesDaoProvider;
  }

  @Override
  public RegionsRoomDataSource get() {
    // States are resolved before municipalities, matching the module method's parameter order. The
    // two providers have distinct types, so the constructor and create cannot receive them in the
    // wrong order.
    return provideRegionsRoomDataSource(module, statesDaoProvider.get(), municipalitiesDaoProvider.get());
  }

  public static RegionsModule_ProvideRegionsRoomDataSourceFactory create(RegionsModule module,
      Provider<StatesDao> statesDaoProvider, Provider<MunicipalitiesDao> municipalitiesDaoProvider) {
    return new RegionsModule_ProvideRegionsRoomDataSourceFactory(module, statesDaoProvider, municipalitiesDaoProvider);
  }

  public static RegionsRoomDataSource provideRegionsRoomDataSource(RegionsModule instance,
      StatesDao statesDao, MunicipalitiesDao municipalitiesDao) {
    // A null data source from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRegionsRoomDataSource(statesDao, municipalitiesDao));
  }
}
