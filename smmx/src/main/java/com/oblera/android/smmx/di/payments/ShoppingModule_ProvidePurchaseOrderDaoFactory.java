/*
 * Obtains a PurchaseOrderDao from a PaymentsRoomDatabase by way of
 * ShoppingModule.providePurchaseOrderDao. The factory only holds the module and the database
 * provider. get() reads the provider and routes the database through the static method, so the DAO
 * is null-checked before it reaches the room data source factory that takes a PurchaseOrderDao.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase;
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvidePurchaseOrderDaoFactory implements Factory<PurchaseOrderDao> {
  private final ShoppingModule module;

  private final Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider;

  public ShoppingModule_ProvidePurchaseOrderDaoFactory(ShoppingModule module,
      Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    this.module = module;
    this.paymentsRoomDatabaseProvider = paymentsRoomDatabaseProvider;
  }

  public static ShoppingModule_ProvidePurchaseOrderDaoFactory create(ShoppingModule module,
      Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    return new ShoppingModule_ProvidePurchaseOrderDaoFactory(module, paymentsRoomDatabaseProvider);
  }

  /**
   * Static form for a caller already holding the database. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static PurchaseOrderDao providePurchaseOrderDao(ShoppingModule instance,
      PaymentsRoomDatabase paymentsRoomDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseOrderDao(paymentsRoomDatabase));
  }

  @Override
  public PurchaseOrderDao get() {
    // The database provider is read on each call. A null DAO from the module throws here, not
    // inside a later query.
    return providePurchaseOrderDao(module, paymentsRoomDatabaseProvider.get());
  }
}
