package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.premium.data.room.PremiumProductsDao;
import com.oblera.android.payments.products.premium.data.room.PremiumProductsRoomDataSource;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Factory for PremiumProductsRoomDataSource, wrapping the premium products DAO; it depends only on
 * the DAO binding, not on the database directly.
 */
public final class ProductsModule_ProvidePremiumProductsRoomDataSourceFactory
    implements d_2<PremiumProductsRoomDataSource> {
  private final ProductsModule module;

  private final a_2<PremiumProductsDao> premiumProductsDaoProvider;

  public ProductsModule_ProvidePremiumProductsRoomDataSourceFactory(
      ProductsModule module, a_2<PremiumProductsDao> premiumProductsDaoProvider) {
    this.module = module;
    this.premiumProductsDaoProvider = premiumProductsDaoProvider;
  }

  @Override
  public PremiumProductsRoomDataSource get() {
    // The DAO provider is called on each get(), so a new data source may wrap a different DAO
    // instance, depending on how that provider is scoped.
    return providePremiumProductsRoomDataSource(module, premiumProductsDaoProvider.get());
  }

  public static ProductsModule_ProvidePremiumProductsRoomDataSourceFactory create(
      ProductsModule module, a_2<PremiumProductsDao> premiumProductsDaoProvider) {
    return new ProductsModule_ProvidePremiumProductsRoomDataSourceFactory(
        module, premiumProductsDaoProvider);
  }

  /**
   * Static path taking a resolved DAO; the module's result is passed through g_2.e, as in the
   * sibling factories.
   */
  public static PremiumProductsRoomDataSource providePremiumProductsRoomDataSource(
      ProductsModule module, PremiumProductsDao dao) {
    return g_2.e(module.providePremiumProductsRoomDataSource(dao));
  }
}
