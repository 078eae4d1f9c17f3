/*
 * Assembles a PurchaseOrderRepository from three inputs: a PurchaseOrderRoomDataSource, a
 * CreateOrderRemoteDataSource and a BillingClientProvider. The constructor and create store the
 * module and the three providers, and none of them is read until get(). get() resolves the
 * providers in declaration order and passes the values through the static
 * providePurchaseOrderRepository, which calls the module and null-checks the result. The
 * purchase-order and start-billing use case factories take this repository type as their first
 * dependency.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository;
import com.oblera.android.payments.shopping.order.data.datasource.remote.CreateOrderRemoteDataSource;
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderRoomDataSource;
import com.oblera.android.payments.shopping.pay.BillingClientProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvidePurchaseOrderRepositoryFactory implements Factory<PurchaseOrderRepository> {
  private final ShoppingModule module;

  private final Provider<PurchaseOrderRoomDataSource> purchaseOrderRoomDataSourceProvider;

  private final Provider<CreateOrderRemoteDataSource> createOrderRemoteDataSourceProvider;

  /**
   * This is a Provider of BillingClientProvider, so get() on it yields a BillingClientProvider
   * object and not a billing client.
   */
  private final Provider<BillingClientProvider> billingClientProvider;

  public ShoppingModule_ProvidePurchaseOrderRepositoryFactory(ShoppingModule module,
      Provider<PurchaseOrderRoomDataSource> purchaseOrderRoomDataSourceProvider,
      Provider<CreateOrderRemoteDataSource> createOrderRemoteDataSourceProvider,
      Provider<BillingClientProvider> billingClientProvider) {
    this.module = module;
    this.purchaseOrderRoomDataSourceProvider = purchaseOrderRoomDataSourceProvider;
    this.createOrderRemoteDataSourceProvider = createOrderRemoteDataSourceProvider;
    this.billingClientProvider = billingClientProvider;
  }

  public static ShoppingModule_ProvidePurchaseOrderRepositoryFactory create(ShoppingModule module,
      Provider<PurchaseOrderRoomDataSource> purchaseOrderRoomDataSourceProvider,
      Provider<CreateOrderRemoteDataSource> createOrderRemoteDataSourceProvider,
      Provider<BillingClientProvider> billingClientProvider) {
    // All three providers have distinct types, so the compiler rejects a call that swaps them.
    return new ShoppingModule_ProvidePurchaseOrderRepositoryFactory(module, purchaseOrderRoomDataSourceProvider, createOrderRemoteDataSourceProvider, billingClientProvider);
  }

  /**
   * Static entry point for callers holding all three dependencies. Parameters are forwarded to the
   * module in this same order, and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PurchaseOrderRepository providePurchaseOrderRepository(ShoppingModule instance,
      PurchaseOrderRoomDataSource purchaseOrderRoomDataSource,
      CreateOrderRemoteDataSource createOrderRemoteDataSource,
      BillingClientProvider billingClientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseOrderRepository(purchaseOrderRoomDataSource, createOrderRemoteDataSource, billingClientProvider));
  }

  @Override
  public PurchaseOrderRepository get() {
    // Arguments are resolved left to right: the room source, then the remote source, then the
    // billing client provider. Every call builds through the module again.
    return providePurchaseOrderRepository(module, purchaseOrderRoomDataSourceProvider.get(), createOrderRemoteDataSourceProvider.get(), billingClientProvider.get());
  }
}
