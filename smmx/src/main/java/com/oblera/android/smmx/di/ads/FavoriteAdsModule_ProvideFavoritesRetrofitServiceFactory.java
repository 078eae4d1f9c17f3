/*
 * Supplies a FavoritesRetrofitService by taking a Retrofit from its provider and passing it to
 * FavoriteAdsModule. The favorites remote data source factory needs a service of this type.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteAdsModule_ProvideFavoritesRetrofitServiceFactory implements Factory<FavoritesRetrofitService> {
  private final FavoriteAdsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FavoriteAdsModule_ProvideFavoritesRetrofitServiceFactory(FavoriteAdsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritesRetrofitService get() {
    // Retrofit is requested from the provider on every call, and the module method runs each time.
    return provideFavoritesRetrofitService(module, retrofitProvider.get());
  }

  public static FavoriteAdsModule_ProvideFavoritesRetrofitServiceFactory create(
      FavoriteAdsModule module, Provider<Retrofit> retrofitProvider) {
    // Stores its arguments only. No Retrofit is obtained here.
    return new FavoriteAdsModule_ProvideFavoritesRetrofitServiceFactory(module, retrofitProvider);
  }

  public static FavoritesRetrofitService provideFavoritesRetrofitService(FavoriteAdsModule module,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(module.provideFavoritesRetrofitService(retrofit));
  }
}
