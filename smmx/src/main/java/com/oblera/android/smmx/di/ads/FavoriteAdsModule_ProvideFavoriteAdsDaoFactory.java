/*
 * Turns an AdsRoomDatabase taken from its provider into a FavoriteAdsDao by way of
 * FavoriteAdsModule. The favorite-ads room data source factory takes a DAO of this type as its
 * only input.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.data.AdsRoomDatabase;
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteAdsModule_ProvideFavoriteAdsDaoFactory implements Factory<FavoriteAdsDao> {
  private final FavoriteAdsModule module;

  private final Provider<AdsRoomDatabase> adsRoomDatabaseProvider;

  public FavoriteAdsModule_ProvideFavoriteAdsDaoFactory(FavoriteAdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    this.module = module;
    this.adsRoomDatabaseProvider = adsRoomDatabaseProvider;
  }

  @Override
  public FavoriteAdsDao get() {
    // The database provider is consulted on every call, and the module method runs each time.
    return provideFavoriteAdsDao(module, adsRoomDatabaseProvider.get());
  }

  public static FavoriteAdsModule_ProvideFavoriteAdsDaoFactory create(
      FavoriteAdsModule module, Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    // Stores the module and provider only. The database is first requested in get().
    return new FavoriteAdsModule_ProvideFavoriteAdsDaoFactory(module, adsRoomDatabaseProvider);
  }

  public static FavoriteAdsDao provideFavoriteAdsDao(FavoriteAdsModule module,
      AdsRoomDatabase roomDatabase) {
    // Fails fast with a NullPointerException if the module returns no DAO.
    return Preconditions.checkNotNullFromProvides(module.provideFavoriteAdsDao(roomDatabase));
  }
}
