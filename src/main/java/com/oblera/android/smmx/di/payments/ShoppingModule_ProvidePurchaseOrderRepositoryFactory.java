package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository;
import com.oblera.android.payments.shopping.order.data.datasource.remote.CreateOrderRemoteDataSource;
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderRoomDataSource;
import com.oblera.android.payments.shopping.pay.BillingClientProvider;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Builds a PurchaseOrderRepository from three dependencies: a Room data source, a remote
 * order-creation source, and a BillingClientProvider. All three are resolved only inside get().
 */
public final class ShoppingModule_ProvidePurchaseOrderRepositoryFactory implements d_2<PurchaseOrderRepository> {
  private final ShoppingModule module;

  private final a_2<PurchaseOrderRoomDataSource> purchaseOrderRoomDataSourceProvider;

  private final a_2<CreateOrderRemoteDataSource> createOrderRemoteDataSourceProvider;

  /**
   * The field name lacks a "Provider" suffix for its element type because that type is itself
   * named BillingClientProvider.
   */
  private final a_2<BillingClientProvider> billingClientProvider;

  public ShoppingModule_ProvidePurchaseOrderRepositoryFactory(ShoppingModule module,
      a_2<PurchaseOrderRoomDataSource> purchaseOrderRoomDataSourceProvider,
      a_2<CreateOrderRemoteDataSource> createOrderRemoteDataSourceProvider,
      a_2<BillingClientProvider> billingClientProvider) {
    this.module = module;
    this.purchaseOrderRoomDataSourceProvider = purchaseOrderRoomDataSourceProvider;
    this.createOrderRemoteDataSourceProvider = createOrderRemoteDataSourceProvider;
    this.billingClientProvider = billingClientProvider;
  }

  /**
   * Static creator mirroring the constructor. Argument order must match the constructor's: Room
   * source, remote source, billing.
   */
  public static ShoppingModule_ProvidePurchaseOrderRepositoryFactory create(ShoppingModule module,
      a_2<PurchaseOrderRoomDataSource> purchaseOrderRoomDataSourceProvider,
      a_2<CreateOrderRemoteDataSource> createOrderRemoteDataSourceProvider,
      a_2<BillingClientProvider> billingClientProvider) {
    return new ShoppingModule_ProvidePurchaseOrderRepositoryFactory(module, purchaseOrderRoomDataSourceProvider, createOrderRemoteDataSourceProvider, billingClientProvider);
  }

  /**
   * Static entry point for callers holding all three dependencies. Parameters are forwarded to the
   * module in this same order, and the result passes through g_2.e.
   */
  public static PurchaseOrderRepository providePurchaseOrderRepository(ShoppingModule instance,
      PurchaseOrderRoomDataSource purchaseOrderRoomDataSource,
      CreateOrderRemoteDataSource createOrderRemoteDataSource,
      BillingClientProvider billingClientProvider) {
    return g_2.e(instance.providePurchaseOrderRepository(purchaseOrderRoomDataSource, createOrderRemoteDataSource, billingClientProvider));
  }

  @Override
  public PurchaseOrderRepository get() {
    // Sources are read in declaration order on every call: Room, then remote, then billing. Each
    // get() may build a new repository.
    return providePurchaseOrderRepository(module, purchaseOrderRoomDataSourceProvider.get(), createOrderRemoteDataSourceProvider.get(), billingClientProvider.get());
  }
}
