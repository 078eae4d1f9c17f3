/*
 * Obtains a ShopAdsDao from the AdsRoomDatabase through ShopAdsModule.provideShopAdsDao; the
 * ShopAdsRoomDataSource factory takes this DAO type as its input.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.data.AdsRoomDatabase;
import com.oblera.android.search.listing.shop.data.datasource.room.ShopAdsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopAdsModule_ProvideShopAdsDaoFactory implements Factory<ShopAdsDao> {
  private final ShopAdsModule module;

  private final Provider<AdsRoomDatabase> adsRoomDatabaseProvider;

  public ShopAdsModule_ProvideShopAdsDaoFactory(ShopAdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    this.module = module;
    this.adsRoomDatabaseProvider = adsRoomDatabaseProvider;
  }

  @Override
  public ShopAdsDao get() {
    // The database provider is asked on each get(), so every call re-runs the module method
    // against whatever database instance the graph supplies.
    return provideShopAdsDao(module, adsRoomDatabaseProvider.get());
  }

  public static ShopAdsModule_ProvideShopAdsDaoFactory create(ShopAdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    return new ShopAdsModule_ProvideShopAdsDaoFactory(module, adsRoomDatabaseProvider);
  }

  public static ShopAdsDao provideShopAdsDao(ShopAdsModule instance,
      AdsRoomDatabase adsRoomDatabase) {
    // Fails with a NullPointerException if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideShopAdsDao(adsRoomDatabase));
  }
}
