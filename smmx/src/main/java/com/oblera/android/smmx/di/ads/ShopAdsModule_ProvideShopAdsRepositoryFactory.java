/*
 * Assembles the ShopAdsRepository from three inputs, a ShopAdsRemoteDataSource, a
 * ShopAdsRoomDataSource and a TokenAuthorization, by calling
 * ShopAdsModule.provideShopAdsRepository. The repository type it returns is the input the
 * GetShopAd, GetShopAds and GetLeadsBalance use case factories take. Each get() resolves all three
 * providers and routes them through the static provide method, which makes the module call and
 * rejects null.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.search.listing.shop.data.ShopAdsRepository;
import com.oblera.android.search.listing.shop.data.datasource.remote.ShopAdsRemoteDataSource;
import com.oblera.android.search.listing.shop.data.datasource.room.ShopAdsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopAdsModule_ProvideShopAdsRepositoryFactory implements Factory<ShopAdsRepository> {
  private final ShopAdsModule module;

  private final Provider<ShopAdsRemoteDataSource> shopAdsRemoteDataSourceProvider;

  private final Provider<ShopAdsRoomDataSource> shopAdsRoomDataSourceProvider;

  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public ShopAdsModule_ProvideShopAdsRepositoryFactory(ShopAdsModule module,
      Provider<ShopAdsRemoteDataSource> shopAdsRemoteDataSourceProvider,
      Provider<ShopAdsRoomDataSource> shopAdsRoomDataSourceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.shopAdsRemoteDataSourceProvider = shopAdsRemoteDataSourceProvider;
    this.shopAdsRoomDataSourceProvider = shopAdsRoomDataSourceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  @Override
  public ShopAdsRepository get() {
    // The providers are called remote, room, token in that order, matching the parameter order of
    // the module method; since the three types differ, swapping arguments would not compile.
    return provideShopAdsRepository(module, shopAdsRemoteDataSourceProvider.get(), shopAdsRoomDataSourceProvider.get(), tokenAuthorizationProvider.get());
  }

  public static ShopAdsModule_ProvideShopAdsRepositoryFactory create(ShopAdsModule module,
      Provider<ShopAdsRemoteDataSource> shopAdsRemoteDataSourceProvider,
      Provider<ShopAdsRoomDataSource> shopAdsRoomDataSourceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new ShopAdsModule_ProvideShopAdsRepositoryFactory(module, shopAdsRemoteDataSourceProvider, shopAdsRoomDataSourceProvider, tokenAuthorizationProvider);
  }

  public static ShopAdsRepository provideShopAdsRepository(ShopAdsModule instance,
      ShopAdsRemoteDataSource shopAdsRemoteDataSource, ShopAdsRoomDataSource shopAdsRoomDataSource,
      TokenAuthorization tokenAuthorization) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // null repository reaches the use case factories.
    return Preconditions.checkNotNullFromProvides(instance.provideShopAdsRepository(shopAdsRemoteDataSource, shopAdsRoomDataSource, tokenAuthorization));
  }
}
