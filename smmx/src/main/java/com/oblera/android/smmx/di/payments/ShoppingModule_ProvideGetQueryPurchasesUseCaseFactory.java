/*
 * Builds a GetQueryPurchasesUseCase from the same two inputs the purchase-order use case takes: a
 * PurchaseOrderRepository and a Scheduler. Creating the factory only captures the module and the
 * providers, so no dependency is touched until get(). At that point the providers are read and
 * their values are routed through the static provideGetQueryPurchasesUseCase, which asks the
 * module for the use case and rejects a null result.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository;
import com.oblera.android.payments.shopping.order.domain.GetQueryPurchasesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvideGetQueryPurchasesUseCaseFactory implements Factory<GetQueryPurchasesUseCase> {
  /**
   * Stored rather than used at construction, so the module must already be set up when the factory
   * is built.
   */
  private final ShoppingModule module;

  private final Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShoppingModule_ProvideGetQueryPurchasesUseCaseFactory(ShoppingModule module,
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.purchaseOrderRepositoryProvider = purchaseOrderRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ShoppingModule_ProvideGetQueryPurchasesUseCaseFactory create(ShoppingModule module,
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ShoppingModule_ProvideGetQueryPurchasesUseCaseFactory(module, purchaseOrderRepositoryProvider, schedulerProvider);
  }

  /**
   * Static entry point for callers holding concrete dependencies. The module's return value goes
   * through Preconditions.checkNotNullFromProvides before it reaches the caller.
   */
  public static GetQueryPurchasesUseCase provideGetQueryPurchasesUseCase(ShoppingModule instance,
      PurchaseOrderRepository purchaseOrderRepository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetQueryPurchasesUseCase(purchaseOrderRepository, scheduler));
  }

  @Override
  public GetQueryPurchasesUseCase get() {
    // The repository is fetched first, then the scheduler. A null result from the module throws at
    // this call, not later at the use site.
    return provideGetQueryPurchasesUseCase(module, purchaseOrderRepositoryProvider.get(), schedulerProvider.get());
  }
}
