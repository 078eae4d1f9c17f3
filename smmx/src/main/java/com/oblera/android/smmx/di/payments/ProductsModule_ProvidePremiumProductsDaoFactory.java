/*
 * Hands out PremiumProductsDao by asking ProductsModule to derive it from a PaymentsRoomDatabase.
 * get() fetches the database from its provider and passes it to the static method, which calls the
 * module and throws NullPointerException if the DAO comes back null. The DAO type is the input the
 * Room data source factory in this package takes.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase;
import com.oblera.android.payments.products.premium.data.room.PremiumProductsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvidePremiumProductsDaoFactory
    implements Factory<PremiumProductsDao> {
  private final ProductsModule module;

  private final Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider;

  public ProductsModule_ProvidePremiumProductsDaoFactory(
      ProductsModule module, Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    this.module = module;
    this.paymentsRoomDatabaseProvider = paymentsRoomDatabaseProvider;
  }

  @Override
  public PremiumProductsDao get() {
    // The database provider is queried on every get(), and this class keeps no reference to the
    // DAO it returns.
    return providePremiumProductsDao(module, paymentsRoomDatabaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ProductsModule_ProvidePremiumProductsDaoFactory create(
      ProductsModule module, Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    return new ProductsModule_ProvidePremiumProductsDaoFactory(
        module, paymentsRoomDatabaseProvider);
  }

  /**
   * Static path with a database the caller already holds; the module's DAO is passed through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static PremiumProductsDao providePremiumProductsDao(
      ProductsModule module, PaymentsRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.providePremiumProductsDao(database));
  }
}
