/*
 * Obtains the AdPagingDao from the AdsRoomDatabase via AdsModule.provideAdsPagingDao. get()
 * resolves the database from its provider and forwards it with the module to the static helper.
 * This is a separate paging DAO from AdItemPagingDao, though both come from the same database
 * type.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdPagingDao;
import com.oblera.android.search.listing.data.AdsRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideAdsPagingDaoFactory implements Factory<AdPagingDao> {
  private final AdsModule module;

  private final Provider<AdsRoomDatabase> adsRoomDatabaseProvider;

  public AdsModule_ProvideAdsPagingDaoFactory(AdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    this.module = module;
    this.adsRoomDatabaseProvider = adsRoomDatabaseProvider;
  }

  @Override
  public AdPagingDao get() {
    return provideAdsPagingDao(module, adsRoomDatabaseProvider.get());
  }

  public static AdsModule_ProvideAdsPagingDaoFactory create(AdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    return new AdsModule_ProvideAdsPagingDaoFactory(module, adsRoomDatabaseProvider);
  }

  public static AdPagingDao provideAdsPagingDao(AdsModule instance,
      AdsRoomDatabase adsRoomDatabase) {
    // A null from the module fails here with NullPointerException instead of reaching the paging
    // code.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsPagingDao(adsRoomDatabase));
  }
}
