/*
 * Produces a FavoritesRemoteDataSource from a FavoritesRetrofitService and a TokenAuthorization,
 * both resolved from providers and passed to FavoriteAdsModule. get() performs the resolution on
 * every call, and the static provide method adds the null check. The result is one of the inputs
 * the favorite-ads repository factory requires, which links the remote service and token handling
 * to the repository.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRemoteDataSource;
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteAdsModule_ProvideFavoritesRemoteDataSourceFactory implements Factory<FavoritesRemoteDataSource> {
  private final FavoriteAdsModule module;

  private final Provider<FavoritesRetrofitService> favoritesRetrofitServiceProvider;

  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public FavoriteAdsModule_ProvideFavoritesRemoteDataSourceFactory(FavoriteAdsModule module,
      Provider<FavoritesRetrofitService> favoritesRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.favoritesRetrofitServiceProvider = favoritesRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  @Override
  public FavoritesRemoteDataSource get() {
    // The Retrofit service provider is resolved before the token authorization provider, following
    // Java's left-to-right argument order. If the first throws, the second is never asked.
    return provideFavoritesRemoteDataSource(module, favoritesRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }

  public static FavoriteAdsModule_ProvideFavoritesRemoteDataSourceFactory create(
      FavoriteAdsModule module, Provider<FavoritesRetrofitService> favoritesRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    // create defers all work. Neither the service nor the token authorization is obtained until
    // get().
    return new FavoriteAdsModule_ProvideFavoritesRemoteDataSourceFactory(module, favoritesRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  public static FavoritesRemoteDataSource provideFavoritesRemoteDataSource(FavoriteAdsModule module,
      FavoritesRetrofitService favoritesRetrofitService, TokenAuthorization tokenAuthorization) {
    // A null data source returned by the module is rejected with a NullPointerException before it
    // can reach a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideFavoritesRemoteDataSource(favoritesRetrofitService, tokenAuthorization));
  }
}
