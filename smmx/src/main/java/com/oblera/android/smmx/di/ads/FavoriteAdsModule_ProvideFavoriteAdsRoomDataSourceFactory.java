/*
 * Builds a FavoriteAdsRoomDataSource by fetching a FavoriteAdsDao from its provider and passing it
 * to FavoriteAdsModule. The static provide method rejects a null result. This data source is one
 * of the five inputs the favorite-ads repository factory expects.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsDao;
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteAdsModule_ProvideFavoriteAdsRoomDataSourceFactory implements Factory<FavoriteAdsRoomDataSource> {
  private final FavoriteAdsModule module;

  private final Provider<FavoriteAdsDao> favoriteAdsDaoProvider;

  public FavoriteAdsModule_ProvideFavoriteAdsRoomDataSourceFactory(FavoriteAdsModule module,
      Provider<FavoriteAdsDao> favoriteAdsDaoProvider) {
    this.module = module;
    this.favoriteAdsDaoProvider = favoriteAdsDaoProvider;
  }

  @Override
  public FavoriteAdsRoomDataSource get() {
    // The DAO is requested anew on each call, and nothing from an earlier call is reused.
    return provideFavoriteAdsRoomDataSource(module, favoriteAdsDaoProvider.get());
  }

  public static FavoriteAdsModule_ProvideFavoriteAdsRoomDataSourceFactory create(
      FavoriteAdsModule module, Provider<FavoriteAdsDao> favoriteAdsDaoProvider) {
    // Only records the module and DAO provider. The DAO is first requested in get().
    return new FavoriteAdsModule_ProvideFavoriteAdsRoomDataSourceFactory(module, favoriteAdsDaoProvider);
  }

  public static FavoriteAdsRoomDataSource provideFavoriteAdsRoomDataSource(FavoriteAdsModule module,
      FavoriteAdsDao favoriteAdsDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideFavoriteAdsRoomDataSource(favoriteAdsDao));
  }
}
