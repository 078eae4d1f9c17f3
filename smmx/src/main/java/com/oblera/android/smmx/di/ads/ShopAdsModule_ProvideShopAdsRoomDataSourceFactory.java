/*
 * Wraps a ShopAdsDao into a ShopAdsRoomDataSource through
 * ShopAdsModule.provideShopAdsRoomDataSource, linking the DAO factory to the ShopAdsRepository
 * factory, which takes this data source as its second input.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.shop.data.datasource.room.ShopAdsDao;
import com.oblera.android.search.listing.shop.data.datasource.room.ShopAdsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopAdsModule_ProvideShopAdsRoomDataSourceFactory implements Factory<ShopAdsRoomDataSource> {
  private final ShopAdsModule module;

  private final Provider<ShopAdsDao> adsDaoProvider;

  public ShopAdsModule_ProvideShopAdsRoomDataSourceFactory(ShopAdsModule module,
      Provider<ShopAdsDao> adsDaoProvider) {
    this.module = module;
    this.adsDaoProvider = adsDaoProvider;
  }

  @Override
  public ShopAdsRoomDataSource get() {
    // The DAO is fetched anew and the module method re-run on every get(); nothing is stored in
    // this class.
    return provideShopAdsRoomDataSource(module, adsDaoProvider.get());
  }

  public static ShopAdsModule_ProvideShopAdsRoomDataSourceFactory create(ShopAdsModule module,
      Provider<ShopAdsDao> adsDaoProvider) {
    return new ShopAdsModule_ProvideShopAdsRoomDataSourceFactory(module, adsDaoProvider);
  }

  public static ShopAdsRoomDataSource provideShopAdsRoomDataSource(ShopAdsModule instance,
      ShopAdsDao shopsAdsDao) {
    // A null data source from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShopAdsRoomDataSource(shopsAdsDao));
  }
}
