package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderDao;
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderRoomDataSource;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Builds a PurchaseOrderRoomDataSource from a PurchaseOrderDao, which is read only inside get().
 */
public final class ShoppingModule_ProvidePurchaseOrderRoomDataSourceFactory implements d_2<PurchaseOrderRoomDataSource> {
  private final ShoppingModule module;

  private final a_2<PurchaseOrderDao> purchaseOrderDaoProvider;

  public ShoppingModule_ProvidePurchaseOrderRoomDataSourceFactory(ShoppingModule module,
      a_2<PurchaseOrderDao> purchaseOrderDaoProvider) {
    this.module = module;
    this.purchaseOrderDaoProvider = purchaseOrderDaoProvider;
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static ShoppingModule_ProvidePurchaseOrderRoomDataSourceFactory create(ShoppingModule module,
      a_2<PurchaseOrderDao> purchaseOrderDaoProvider) {
    return new ShoppingModule_ProvidePurchaseOrderRoomDataSourceFactory(module, purchaseOrderDaoProvider);
  }

  /**
   * Static form for a caller holding a DAO. The module's result goes through g_2.e.
   */
  public static PurchaseOrderRoomDataSource providePurchaseOrderRoomDataSource(
      ShoppingModule instance, PurchaseOrderDao purchaseOrderDao) {
    return g_2.e(instance.providePurchaseOrderRoomDataSource(purchaseOrderDao));
  }

  @Override
  public PurchaseOrderRoomDataSource get() {
    // The DAO source is read on every call, so no data source instance is kept by this class.
    return providePurchaseOrderRoomDataSource(module, purchaseOrderDaoProvider.get());
  }
}
