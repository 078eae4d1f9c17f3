package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository;
import com.oblera.android.payments.shopping.order.domain.GetQueryPurchasesUseCase;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Builds a GetQueryPurchasesUseCase from the module, a purchase order repository and a scheduler.
 * Nothing is read from the stored sources until get() is called.
 */
public final class ShoppingModule_ProvideGetQueryPurchasesUseCaseFactory implements d_2<GetQueryPurchasesUseCase> {
  private final ShoppingModule module;

  private final a_2<PurchaseOrderRepository> purchaseOrderRepositoryProvider;

  private final a_2<Scheduler> schedulerProvider;

  public ShoppingModule_ProvideGetQueryPurchasesUseCaseFactory(ShoppingModule module,
      a_2<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    this.module = module;
    this.purchaseOrderRepositoryProvider = purchaseOrderRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static creator mirroring the constructor. It only stores the references and builds nothing.
   */
  public static ShoppingModule_ProvideGetQueryPurchasesUseCaseFactory create(ShoppingModule module,
      a_2<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    return new ShoppingModule_ProvideGetQueryPurchasesUseCaseFactory(module, purchaseOrderRepositoryProvider, schedulerProvider);
  }

  /**
   * Static entry point for callers holding concrete dependencies. The module's return value goes
   * through g_2.e before it reaches the caller.
   */
  public static GetQueryPurchasesUseCase provideGetQueryPurchasesUseCase(ShoppingModule instance,
      PurchaseOrderRepository purchaseOrderRepository, Scheduler scheduler) {
    return g_2.e(instance.provideGetQueryPurchasesUseCase(purchaseOrderRepository, scheduler));
  }

  @Override
  public GetQueryPurchasesUseCase get() {
    // The repository source is read before the scheduler source on each call. No value is cached
    // between calls.
    return provideGetQueryPurchasesUseCase(module, purchaseOrderRepositoryProvider.get(), schedulerProvider.get());
  }
}
