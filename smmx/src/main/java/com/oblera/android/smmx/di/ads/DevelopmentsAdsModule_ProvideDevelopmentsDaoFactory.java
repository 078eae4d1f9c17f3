/*
 * Yields a DevelopmentsAdsDao by taking an AdsRoomDatabase from its provider and asking
 * DevelopmentsAdsModule to derive the DAO from it. The room data source factory needs a DAO of
 * exactly this type as its single input.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.data.AdsRoomDatabase;
import com.oblera.android.search.listing.developments.data.datasource.room.DevelopmentsAdsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DevelopmentsAdsModule_ProvideDevelopmentsDaoFactory implements Factory<DevelopmentsAdsDao> {
  private final DevelopmentsAdsModule module;

  private final Provider<AdsRoomDatabase> adsRoomDatabaseProvider;

  public DevelopmentsAdsModule_ProvideDevelopmentsDaoFactory(DevelopmentsAdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    this.module = module;
    this.adsRoomDatabaseProvider = adsRoomDatabaseProvider;
  }

  @Override
  public DevelopmentsAdsDao get() {
    // The database provider is resolved on each call, and the module method then runs once per
    // call.
    return provideDevelopmentsDao(module, adsRoomDatabaseProvider.get());
  }

  public static DevelopmentsAdsModule_ProvideDevelopmentsDaoFactory create(
      DevelopmentsAdsModule module, Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    // Only stores the two arguments. The database is not touched until get() runs.
    return new DevelopmentsAdsModule_ProvideDevelopmentsDaoFactory(module, adsRoomDatabaseProvider);
  }

  public static DevelopmentsAdsDao provideDevelopmentsDao(DevelopmentsAdsModule module,
      AdsRoomDatabase adsRoomDatabase) {
    // Rejects a null DAO from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDevelopmentsDao(adsRoomDatabase));
  }
}
