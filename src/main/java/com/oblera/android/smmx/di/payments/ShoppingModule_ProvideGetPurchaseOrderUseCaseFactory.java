package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository;
import com.oblera.android.payments.shopping.order.domain.GetPurchaseOrderUseCase;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Builds a GetPurchaseOrderUseCase from the module, a purchase order repository and a scheduler.
 * The dependencies are held as sources and read only when get() runs, not at construction.
 */
public final class ShoppingModule_ProvideGetPurchaseOrderUseCaseFactory implements d_2<GetPurchaseOrderUseCase> {
  private final ShoppingModule module;

  private final a_2<PurchaseOrderRepository> purchaseOrderRepositoryProvider;

  private final a_2<Scheduler> schedulerProvider;

  public ShoppingModule_ProvideGetPurchaseOrderUseCaseFactory(ShoppingModule module,
      a_2<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    this.module = module;
    this.purchaseOrderRepositoryProvider = purchaseOrderRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static creator equivalent to the constructor. It does no work beyond storing the three
   * references.
   */
  public static ShoppingModule_ProvideGetPurchaseOrderUseCaseFactory create(ShoppingModule module,
      a_2<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    return new ShoppingModule_ProvideGetPurchaseOrderUseCaseFactory(module, purchaseOrderRepositoryProvider, schedulerProvider);
  }

  /**
   * Static form so callers that already hold both dependencies can build the use case without a
   * factory instance. The module's result is passed through g_2.e before it is returned.
   */
  public static GetPurchaseOrderUseCase provideGetPurchaseOrderUseCase(ShoppingModule instance,
      PurchaseOrderRepository purchaseOrderRepository, Scheduler scheduler) {
    return g_2.e(instance.provideGetPurchaseOrderUseCase(purchaseOrderRepository, scheduler));
  }

  @Override
  public GetPurchaseOrderUseCase get() {
    // Both sources are read on every call, so each get() may hand back a new use case built from
    // freshly obtained dependencies.
    return provideGetPurchaseOrderUseCase(module, purchaseOrderRepositoryProvider.get(), schedulerProvider.get());
  }
}
