/*
 * Supplies a GetPurchaseOrderUseCase by passing a purchase-order repository and a scheduler to
 * ShoppingModule.provideGetPurchaseOrderUseCase. The constructor and create only store the module
 * and the two providers, and nothing is resolved at that point. Each get() pulls one repository
 * and one scheduler from the providers and sends them through the static
 * provideGetPurchaseOrderUseCase, so the injected path and the direct path share one null check.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository;
import com.oblera.android.payments.shopping.order.domain.GetPurchaseOrderUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvideGetPurchaseOrderUseCaseFactory implements Factory<GetPurchaseOrderUseCase> {
  /**
   * Holds the module whose provide method builds the use case; it is not called until get() runs.
   */
  private final ShoppingModule module;

  private final Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShoppingModule_ProvideGetPurchaseOrderUseCaseFactory(ShoppingModule module,
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.purchaseOrderRepositoryProvider = purchaseOrderRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ShoppingModule_ProvideGetPurchaseOrderUseCaseFactory create(ShoppingModule module,
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ShoppingModule_ProvideGetPurchaseOrderUseCaseFactory(module, purchaseOrderRepositoryProvider, schedulerProvider);
  }

  /**
   * Static form so callers that already hold both dependencies can build the use case without a
   * factory instance. The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static GetPurchaseOrderUseCase provideGetPurchaseOrderUseCase(ShoppingModule instance,
      PurchaseOrderRepository purchaseOrderRepository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPurchaseOrderUseCase(purchaseOrderRepository, scheduler));
  }

  @Override
  public GetPurchaseOrderUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // scheduler provider. This class caches nothing, so every call reaches the module again and
    // returns whatever the module hands back.
    return provideGetPurchaseOrderUseCase(module, purchaseOrderRepositoryProvider.get(), schedulerProvider.get());
  }
}
