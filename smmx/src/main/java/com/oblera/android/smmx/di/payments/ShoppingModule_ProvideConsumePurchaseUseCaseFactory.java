/*
 * Supplies ConsumePurchaseUseCase objects to the dependency graph by handing a purchase order
 * repository and a scheduler to the module's provider method. The get() path and the static
 * provide method run through the same call, so a null result from the module fails the same way in
 * both.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository;
import com.oblera.android.payments.shopping.order.domain.ConsumePurchaseUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds ConsumePurchaseUseCase from the purchase order repository and a scheduler. Both are
 * fetched again on every get() call.
 */
public final class ShoppingModule_ProvideConsumePurchaseUseCaseFactory implements Factory<ConsumePurchaseUseCase> {
  /**
   * The module holds the provider method that actually builds the use case; this factory only
   * forwards arguments to it.
   */
  private final ShoppingModule module;

  private final Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShoppingModule_ProvideConsumePurchaseUseCaseFactory(ShoppingModule module,
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.purchaseOrderRepositoryProvider = purchaseOrderRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ConsumePurchaseUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // scheduler provider.
    return provideConsumePurchaseUseCase(module, purchaseOrderRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ShoppingModule_ProvideConsumePurchaseUseCaseFactory create(ShoppingModule module,
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ShoppingModule_ProvideConsumePurchaseUseCaseFactory(module, purchaseOrderRepositoryProvider, schedulerProvider);
  }

  /**
   * Static form of the binding. Its return value passes through Preconditions.e.
   */
  public static ConsumePurchaseUseCase provideConsumePurchaseUseCase(ShoppingModule instance,
      PurchaseOrderRepository purchaseOrderRepository, Scheduler scheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null use case reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideConsumePurchaseUseCase(purchaseOrderRepository, scheduler));
  }
}
