/*
 * Yields a StatesDao by resolving the RegionsRoomDatabase and passing it to the module's
 * provideStatesDao. It mirrors the municipalities DAO factory, which reads from the same database
 * type.
 */
package com.oblera.android.smmx.di.regions;

import com.oblera.android.regions.data.datasource.room.RegionsRoomDatabase;
import com.oblera.android.regions.data.datasource.room.StatesDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegionsModule_ProvideStatesDaoFactory implements Factory<StatesDao> {
  private final RegionsModule module;

  private final Provider<RegionsRoomDatabase> regionsRoomDatabaseProvider;

  public RegionsModule_ProvideStatesDaoFactory(RegionsModule module,
      Provider<RegionsRoomDatabase> regionsRoomDatabaseProvider) {
    this.module = module;
    this.regionsRoomDatabaseProvider = regionsRoomDatabaseProvider;
  }

  @Override
  public StatesDao get() {
    // The database is resolved on each get(), so both DAO factories share one database only when
    // that provider returns the same instance.
    return provideStatesDao(module, regionsRoomDatabaseProvider.get());
  }

  public static RegionsModule_ProvideStatesDaoFactory create(RegionsModule module,
      Provider<RegionsRoomDatabase> regionsRoomDatabaseProvider) {
    return new RegionsModule_ProvideStatesDaoFactory(module, regionsRoomDatabaseProvider);
  }

  public static StatesDao provideStatesDao(RegionsModule instance,
      RegionsRoomDatabase regionsRoomDatabase) {
    // A null DAO from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStatesDao(regionsRoomDatabase));
  }
}
