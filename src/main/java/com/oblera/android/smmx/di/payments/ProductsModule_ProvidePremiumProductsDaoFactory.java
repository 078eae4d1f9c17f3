package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase;
import com.oblera.android.payments.products.premium.data.room.PremiumProductsDao;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Factory for PremiumProductsDao; the DAO comes from the module and the Room database, and this
 * class keeps no reference to either result.
 */
public final class ProductsModule_ProvidePremiumProductsDaoFactory
    implements d_2<PremiumProductsDao> {
  private final ProductsModule module;

  private final a_2<PaymentsRoomDatabase> paymentsRoomDatabaseProvider;

  public ProductsModule_ProvidePremiumProductsDaoFactory(
      ProductsModule module, a_2<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    this.module = module;
    this.paymentsRoomDatabaseProvider = paymentsRoomDatabaseProvider;
  }

  @Override
  public PremiumProductsDao get() {
    // The database is taken from its provider on every call, so reuse of one database instance
    // depends on how that provider is scoped.
    return providePremiumProductsDao(module, paymentsRoomDatabaseProvider.get());
  }

  public static ProductsModule_ProvidePremiumProductsDaoFactory create(
      ProductsModule module, a_2<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    return new ProductsModule_ProvidePremiumProductsDaoFactory(
        module, paymentsRoomDatabaseProvider);
  }

  /**
   * Static path with a database the caller already holds; the module's DAO is passed through g_2.e
   * before it is returned.
   */
  public static PremiumProductsDao providePremiumProductsDao(
      ProductsModule module, PaymentsRoomDatabase database) {
    return g_2.e(module.providePremiumProductsDao(database));
  }
}
