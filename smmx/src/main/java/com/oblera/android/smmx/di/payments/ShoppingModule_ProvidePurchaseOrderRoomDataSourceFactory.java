/*
 * Wraps a PurchaseOrderDao into a PurchaseOrderRoomDataSource using
 * ShoppingModule.providePurchaseOrderRoomDataSource. Only the module and the DAO provider are
 * stored. get() resolves the DAO and sends it through the static method, whose null check guards
 * the value that the repository factory expects as its first dependency.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderDao;
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvidePurchaseOrderRoomDataSourceFactory implements Factory<PurchaseOrderRoomDataSource> {
  private final ShoppingModule module;

  private final Provider<PurchaseOrderDao> purchaseOrderDaoProvider;

  public ShoppingModule_ProvidePurchaseOrderRoomDataSourceFactory(ShoppingModule module,
      Provider<PurchaseOrderDao> purchaseOrderDaoProvider) {
    this.module = module;
    this.purchaseOrderDaoProvider = purchaseOrderDaoProvider;
  }

  public static ShoppingModule_ProvidePurchaseOrderRoomDataSourceFactory create(ShoppingModule module,
      Provider<PurchaseOrderDao> purchaseOrderDaoProvider) {
    return new ShoppingModule_ProvidePurchaseOrderRoomDataSourceFactory(module, purchaseOrderDaoProvider);
  }

  /**
   * Static form for a caller holding a DAO. The module's result goes through Preconditions.checkNotNullFromProvides.
   */
  public static PurchaseOrderRoomDataSource providePurchaseOrderRoomDataSource(
      ShoppingModule instance, PurchaseOrderDao purchaseOrderDao) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseOrderRoomDataSource(purchaseOrderDao));
  }

  @Override
  public PurchaseOrderRoomDataSource get() {
    // The DAO provider is read on each call, and a null data source from the module throws here.
    return providePurchaseOrderRoomDataSource(module, purchaseOrderDaoProvider.get());
  }
}
