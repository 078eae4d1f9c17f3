/*
 * Obtains a PageKeyRemoteValuesDao from an AdsRoomDatabase through
 * AdsModule.providePageKeyRemoteValuesDao. get resolves the database from its provider on each
 * call and passes it to the static proxy. The DAO produced here is the input the page-key data
 * source factory expects.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.PageKeyRemoteValuesDao;
import com.oblera.android.search.listing.data.AdsRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvidePageKeyRemoteValuesDaoFactory implements Factory<PageKeyRemoteValuesDao> {
  private final AdsModule module;

  private final Provider<AdsRoomDatabase> adsRoomDatabaseProvider;

  public AdsModule_ProvidePageKeyRemoteValuesDaoFactory(AdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    this.module = module;
    this.adsRoomDatabaseProvider = adsRoomDatabaseProvider;
  }

  @Override
  public PageKeyRemoteValuesDao get() {
    // The database provider is queried on every call; this class holds no database or DAO of its
    // own.
    return providePageKeyRemoteValuesDao(module, adsRoomDatabaseProvider.get());
  }

  public static AdsModule_ProvidePageKeyRemoteValuesDaoFactory create(AdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    return new AdsModule_ProvidePageKeyRemoteValuesDaoFactory(module, adsRoomDatabaseProvider);
  }

  /**
   * Proxies {@link AdsModule#providePageKeyRemoteValuesDao(AdsRoomDatabase)}.
   */
  public static PageKeyRemoteValuesDao providePageKeyRemoteValuesDao(AdsModule instance,
      AdsRoomDatabase adsRoomDatabase) {
    // Fails fast with a NullPointerException if the module method returns null for the given
    // database.
    return Preconditions.checkNotNullFromProvides(
        instance.providePageKeyRemoteValuesDao(adsRoomDatabase));
  }
}
