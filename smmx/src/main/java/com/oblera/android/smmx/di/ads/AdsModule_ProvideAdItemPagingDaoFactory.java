/*
 * Extracts the AdItemPagingDao from the AdsRoomDatabase via AdsModule.provideAdItemPagingDao.
 * get() resolves the database from its provider and forwards it with the module to the static
 * helper. The resulting DAO type is what AdsModule_ProvideAdItemPagingRoomDataSourceFactory takes
 * as input.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdItemPagingDao;
import com.oblera.android.search.listing.data.AdsRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideAdItemPagingDaoFactory implements Factory<AdItemPagingDao> {
  private final AdsModule module;

  private final Provider<AdsRoomDatabase> adsRoomDatabaseProvider;

  public AdsModule_ProvideAdItemPagingDaoFactory(AdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    this.module = module;
    this.adsRoomDatabaseProvider = adsRoomDatabaseProvider;
  }

  @Override
  public AdItemPagingDao get() {
    // Each call asks the database provider again; whether the database object is shared depends on
    // how that provider is bound.
    return provideAdItemPagingDao(module, adsRoomDatabaseProvider.get());
  }

  public static AdsModule_ProvideAdItemPagingDaoFactory create(AdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    return new AdsModule_ProvideAdItemPagingDaoFactory(module, adsRoomDatabaseProvider);
  }

  public static AdItemPagingDao provideAdItemPagingDao(AdsModule instance,
      AdsRoomDatabase adsRoomDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdItemPagingDao(adsRoomDatabase));
  }
}
