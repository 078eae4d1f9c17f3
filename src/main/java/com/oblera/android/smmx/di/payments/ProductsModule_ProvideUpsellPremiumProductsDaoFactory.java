package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase;
import com.oblera.android.payments.products.premium.data.room.UpsellPremiumProductsDao;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Factory for UpsellPremiumProductsDao; it draws on the same PaymentsRoomDatabase binding as the
 * premium products DAO factory.
 */
public final class ProductsModule_ProvideUpsellPremiumProductsDaoFactory
    implements d_2<UpsellPremiumProductsDao> {
  private final ProductsModule module;

  private final a_2<PaymentsRoomDatabase> paymentsRoomDatabaseProvider;

  public ProductsModule_ProvideUpsellPremiumProductsDaoFactory(
      ProductsModule module, a_2<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    this.module = module;
    this.paymentsRoomDatabaseProvider = paymentsRoomDatabaseProvider;
  }

  @Override
  public UpsellPremiumProductsDao get() {
    // The database provider is called on each get(); whether both DAOs share one database depends
    // on how that provider is scoped.
    return provideUpsellPremiumProductsDao(module, paymentsRoomDatabaseProvider.get());
  }

  public static ProductsModule_ProvideUpsellPremiumProductsDaoFactory create(
      ProductsModule module, a_2<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    return new ProductsModule_ProvideUpsellPremiumProductsDaoFactory(
        module, paymentsRoomDatabaseProvider);
  }

  /**
   * Static path with a resolved database; the module's DAO is passed through g_2.e before it is
   * returned.
   */
  public static UpsellPremiumProductsDao provideUpsellPremiumProductsDao(
      ProductsModule module, PaymentsRoomDatabase database) {
    return g_2.e(module.provideUpsellPremiumProductsDao(database));
  }
}
