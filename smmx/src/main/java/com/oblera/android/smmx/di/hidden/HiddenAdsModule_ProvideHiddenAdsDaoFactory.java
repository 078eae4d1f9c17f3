/*
 * Obtains a HiddenAdsDao by passing an AdsRoomDatabase from its provider to the HiddenAdsModule.
 * get() resolves the database on each call and delegates to the static provideHiddenAdsDao, which
 * refuses a null result.
 */
package com.oblera.android.smmx.di.hidden;

import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsDao;
import com.oblera.android.search.listing.data.AdsRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenAdsModule_ProvideHiddenAdsDaoFactory implements Factory<HiddenAdsDao> {
  private final HiddenAdsModule module;

  private final Provider<AdsRoomDatabase> adsRoomDatabaseProvider;

  public HiddenAdsModule_ProvideHiddenAdsDaoFactory(HiddenAdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    this.module = module;
    this.adsRoomDatabaseProvider = adsRoomDatabaseProvider;
  }

  @Override
  public HiddenAdsDao get() {
    // The database provider is asked on every call. Whether the same database comes back is up to
    // that provider.
    return provideHiddenAdsDao(module, adsRoomDatabaseProvider.get());
  }

  public static HiddenAdsModule_ProvideHiddenAdsDaoFactory create(HiddenAdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    return new HiddenAdsModule_ProvideHiddenAdsDaoFactory(module, adsRoomDatabaseProvider);
  }

  public static HiddenAdsDao provideHiddenAdsDao(HiddenAdsModule instance,
      AdsRoomDatabase adsRoomDatabase) {
    // A null DAO from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHiddenAdsDao(adsRoomDatabase));
  }
}
