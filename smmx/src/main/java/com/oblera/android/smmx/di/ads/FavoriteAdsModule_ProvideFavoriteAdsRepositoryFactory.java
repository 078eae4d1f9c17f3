/*
 * Assembles a FavoriteAdsRepository from five data sources by resolving each from its provider and
 * passing them to FavoriteAdsModule. The five sources are remote ads, remote favorites,
 * favorite-ads room, ad-item paging room and hidden-ads room. create only captures the providers,
 * get() performs the resolution, and the static provide method wraps the module call in a null
 * check. No repository or data source is kept between calls, so each get() yields whatever the
 * module builds from freshly resolved inputs.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource;
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource;
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository;
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRemoteDataSource;
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteAdsModule_ProvideFavoriteAdsRepositoryFactory implements Factory<FavoriteAdsRepository> {
  private final FavoriteAdsModule module;

  /**
   * The five providers are kept as providers rather than values, so none of the data sources is
   * created while the factory is wired. Each is resolved only when get() runs.
   */
  private final Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider;

  private final Provider<FavoritesRemoteDataSource> favoritesRemoteDataSourceProvider;

  private final Provider<FavoriteAdsRoomDataSource> favoriteAdsRoomDataSourceProvider;

  private final Provider<AdItemPagingRoomDataSource> adItemPagingRoomDataSourceProvider;

  private final Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider;

  public FavoriteAdsModule_ProvideFavoriteAdsRepositoryFactory(FavoriteAdsModule module,
      Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider,
      Provider<FavoritesRemoteDataSource> favoritesRemoteDataSourceProvider,
      Provider<FavoriteAdsRoomDataSource> favoriteAdsRoomDataSourceProvider,
      Provider<AdItemPagingRoomDataSource> adItemPagingRoomDataSourceProvider,
      Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider) {
    this.module = module;
    this.adsRemoteDataSourceProvider = adsRemoteDataSourceProvider;
    this.favoritesRemoteDataSourceProvider = favoritesRemoteDataSourceProvider;
    this.favoriteAdsRoomDataSourceProvider = favoriteAdsRoomDataSourceProvider;
    this.adItemPagingRoomDataSourceProvider = adItemPagingRoomDataSourceProvider;
    this.hiddenAdsRoomDataSourceProvider = hiddenAdsRoomDataSourceProvider;
  }

  @Override
  public FavoriteAdsRepository get() {
    // Arguments are evaluated left to right: remote ads, remote favorites, favorite-ads room,
    // paging room, then hidden-ads room. If any provider throws, the ones after it are not asked
    // and the module method is not reached.
    return provideFavoriteAdsRepository(module, adsRemoteDataSourceProvider.get(), favoritesRemoteDataSourceProvider.get(), favoriteAdsRoomDataSourceProvider.get(), adItemPagingRoomDataSourceProvider.get(), hiddenAdsRoomDataSourceProvider.get());
  }

  public static FavoriteAdsModule_ProvideFavoriteAdsRepositoryFactory create(
      FavoriteAdsModule module, Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider,
      Provider<FavoritesRemoteDataSource> favoritesRemoteDataSourceProvider,
      Provider<FavoriteAdsRoomDataSource> favoriteAdsRoomDataSourceProvider,
      Provider<AdItemPagingRoomDataSource> adItemPagingRoomDataSourceProvider,
      Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider) {
    // Argument order must match the constructor. Every parameter is a Provider of a different
    // type, so a swapped pair would fail to compile rather than silently misroute a dependency.
    return new FavoriteAdsModule_ProvideFavoriteAdsRepositoryFactory(module, adsRemoteDataSourceProvider, favoritesRemoteDataSourceProvider, favoriteAdsRoomDataSourceProvider, adItemPagingRoomDataSourceProvider, hiddenAdsRoomDataSourceProvider);
  }

  public static FavoriteAdsRepository provideFavoriteAdsRepository(FavoriteAdsModule module,
      AdsRemoteDataSource adsRemoteDataSource,
      FavoritesRemoteDataSource favoritesRemoteDataSource,
      FavoriteAdsRoomDataSource favoriteAdsRoomDataSource,
      AdItemPagingRoomDataSource adItemPagingRoomDataSource,
      HiddenAdsRoomDataSource hiddenAdsRoomDataSource) {
    // The five values are passed to the module in the same order as its parameters. A null
    // repository returned by the module raises a NullPointerException here, so no caller ever
    // receives null.
    return Preconditions.checkNotNullFromProvides(module.provideFavoriteAdsRepository(adsRemoteDataSource, favoritesRemoteDataSource, favoriteAdsRoomDataSource, adItemPagingRoomDataSource, hiddenAdsRoomDataSource));
  }
}
