package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository;
import com.oblera.android.payments.shopping.order.domain.StartBillingConnectionUseCase;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Builds a StartBillingConnectionUseCase from a purchase order repository and a scheduler. Both
 * are read only when get() is called.
 */
public final class ShoppingModule_ProvideStartBillingConnectionUseCaseFactory implements d_2<StartBillingConnectionUseCase> {
  private final ShoppingModule module;

  private final a_2<PurchaseOrderRepository> purchaseOrderRepositoryProvider;

  private final a_2<Scheduler> schedulerProvider;

  public ShoppingModule_ProvideStartBillingConnectionUseCaseFactory(ShoppingModule module,
      a_2<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    this.module = module;
    this.purchaseOrderRepositoryProvider = purchaseOrderRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static creator with the same effect as the constructor. It does not resolve any dependency.
   */
  public static ShoppingModule_ProvideStartBillingConnectionUseCaseFactory create(
      ShoppingModule module,
      a_2<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    return new ShoppingModule_ProvideStartBillingConnectionUseCaseFactory(module, purchaseOrderRepositoryProvider, schedulerProvider);
  }

  /**
   * Static entry point for callers already holding the repository and scheduler. The module's
   * result passes through g_2.e before return.
   */
  public static StartBillingConnectionUseCase provideStartBillingConnectionUseCase(
      ShoppingModule instance, PurchaseOrderRepository purchaseOrderRepository,
      Scheduler scheduler) {
    return g_2.e(instance.provideStartBillingConnectionUseCase(purchaseOrderRepository, scheduler));
  }

  @Override
  public StartBillingConnectionUseCase get() {
    // The repository is read before the scheduler on each call. Repeated calls can each produce a
    // new use case instance.
    return provideStartBillingConnectionUseCase(module, purchaseOrderRepositoryProvider.get(), schedulerProvider.get());
  }
}
