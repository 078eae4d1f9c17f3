/*
 * Supplies UpsellPremiumProductsDao by asking ProductsModule to obtain it from a
 * PaymentsRoomDatabase. get() takes the database from its provider and calls the static method,
 * which invokes the module and throws NullPointerException if the DAO is null. It takes the same
 * database type as the premium products DAO factory in this package.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase;
import com.oblera.android.payments.products.premium.data.room.UpsellPremiumProductsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideUpsellPremiumProductsDaoFactory
    implements Factory<UpsellPremiumProductsDao> {
  private final ProductsModule module;

  private final Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider;

  public ProductsModule_ProvideUpsellPremiumProductsDaoFactory(
      ProductsModule module, Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    this.module = module;
    this.paymentsRoomDatabaseProvider = paymentsRoomDatabaseProvider;
  }

  @Override
  public UpsellPremiumProductsDao get() {
    // The database provider is called on every get(), and the DAO is not stored here.
    return provideUpsellPremiumProductsDao(module, paymentsRoomDatabaseProvider.get());
  }

  public static ProductsModule_ProvideUpsellPremiumProductsDaoFactory create(
      ProductsModule module, Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    return new ProductsModule_ProvideUpsellPremiumProductsDaoFactory(
        module, paymentsRoomDatabaseProvider);
  }

  /**
   * Static path with a resolved database; the module's DAO is passed through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static UpsellPremiumProductsDao provideUpsellPremiumProductsDao(
      ProductsModule module, PaymentsRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideUpsellPremiumProductsDao(database));
  }
}
