/*
 * Obtains the AdsDao from the AdsRoomDatabase via AdsModule.provideAdsDao. get() resolves the
 * database and passes it with the module to the static helper. The sibling DAO factories in this
 * package follow the same route from the same database type.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.ads.data.datasource.room.dao.AdsDao;
import com.oblera.android.search.listing.data.AdsRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideAdsDaoFactory implements Factory<AdsDao> {
  private final AdsModule module;

  private final Provider<AdsRoomDatabase> adsRoomDatabaseProvider;

  public AdsModule_ProvideAdsDaoFactory(AdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    this.module = module;
    this.adsRoomDatabaseProvider = adsRoomDatabaseProvider;
  }

  @Override
  public AdsDao get() {
    return provideAdsDao(module, adsRoomDatabaseProvider.get());
  }

  public static AdsModule_ProvideAdsDaoFactory create(AdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    return new AdsModule_ProvideAdsDaoFactory(module, adsRoomDatabaseProvider);
  }

  public static AdsDao provideAdsDao(AdsModule instance, AdsRoomDatabase adsRoomDatabase) {
    // A null DAO is rejected with NullPointerException, so injection fails at this point rather
    // than at the DAO's first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsDao(adsRoomDatabase));
  }
}
