package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase;
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderDao;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Builds a PurchaseOrderDao from a PaymentsRoomDatabase, which is read only when get() runs.
 */
public final class ShoppingModule_ProvidePurchaseOrderDaoFactory implements d_2<PurchaseOrderDao> {
  private final ShoppingModule module;

  private final a_2<PaymentsRoomDatabase> paymentsRoomDatabaseProvider;

  public ShoppingModule_ProvidePurchaseOrderDaoFactory(ShoppingModule module,
      a_2<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    this.module = module;
    this.paymentsRoomDatabaseProvider = paymentsRoomDatabaseProvider;
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static ShoppingModule_ProvidePurchaseOrderDaoFactory create(ShoppingModule module,
      a_2<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    return new ShoppingModule_ProvidePurchaseOrderDaoFactory(module, paymentsRoomDatabaseProvider);
  }

  /**
   * Static form for a caller already holding the database. The module's result passes through
   * g_2.e.
   */
  public static PurchaseOrderDao providePurchaseOrderDao(ShoppingModule instance,
      PaymentsRoomDatabase paymentsRoomDatabase) {
    return g_2.e(instance.providePurchaseOrderDao(paymentsRoomDatabase));
  }

  @Override
  public PurchaseOrderDao get() {
    // The database source is read on every call. Whether the same database comes back depends on
    // that source, not on this class.
    return providePurchaseOrderDao(module, paymentsRoomDatabaseProvider.get());
  }
}
