/*
 * Supplies CreatePurchaseOrderUseCase by pulling a purchase order repository and a scheduler from
 * their providers and passing both to the module's provider method. create() and the public
 * constructor build the same factory, while the static provide method lets a caller that already
 * holds both dependencies skip the providers.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository;
import com.oblera.android.payments.shopping.order.domain.CreatePurchaseOrderUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds CreatePurchaseOrderUseCase from the purchase order repository and a scheduler. It has no
 * caching, so every get() call makes a new use case.
 */
public final class ShoppingModule_ProvideCreatePurchaseOrderUseCaseFactory implements Factory<CreatePurchaseOrderUseCase> {
  private final ShoppingModule module;

  private final Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory never
   * creates a repository or scheduler; that happens only in get().
   */
  public ShoppingModule_ProvideCreatePurchaseOrderUseCaseFactory(ShoppingModule module,
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.purchaseOrderRepositoryProvider = purchaseOrderRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreatePurchaseOrderUseCase get() {
    return provideCreatePurchaseOrderUseCase(module, purchaseOrderRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ShoppingModule_ProvideCreatePurchaseOrderUseCaseFactory create(
      ShoppingModule module,
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Plain static wrapper around the constructor, taking the arguments in the same order.
    return new ShoppingModule_ProvideCreatePurchaseOrderUseCaseFactory(module, purchaseOrderRepositoryProvider, schedulerProvider);
  }

  /**
   * Static form of the binding. Its result passes through Preconditions.e.
   */
  public static CreatePurchaseOrderUseCase provideCreatePurchaseOrderUseCase(ShoppingModule instance,
      PurchaseOrderRepository purchaseOrderRepository, Scheduler scheduler) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of passing null on into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCreatePurchaseOrderUseCase(purchaseOrderRepository, scheduler));
  }
}
