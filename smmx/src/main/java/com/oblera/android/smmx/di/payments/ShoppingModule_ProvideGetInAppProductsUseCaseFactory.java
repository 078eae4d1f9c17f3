/*
 * Supplies GetInAppProductsUseCase by asking the module to build it from a purchase order
 * repository and a scheduler. Nothing is cached here: each get() reads both providers and calls
 * the module again, and the static provide method performs that same module call plus a null
 * check.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository;
import com.oblera.android.payments.shopping.order.domain.GetInAppProductsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds GetInAppProductsUseCase from the same purchase order repository and scheduler
 * dependencies that the other order use cases take.
 */
public final class ShoppingModule_ProvideGetInAppProductsUseCaseFactory implements Factory<GetInAppProductsUseCase> {
  private final ShoppingModule module;

  /**
   * Holding a provider rather than an instance means each get() may receive a different repository
   * if that binding is unscoped.
   */
  private final Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShoppingModule_ProvideGetInAppProductsUseCaseFactory(ShoppingModule module,
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.purchaseOrderRepositoryProvider = purchaseOrderRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetInAppProductsUseCase get() {
    // Two get() calls yield two module calls; whether the results are the same object depends on
    // the module method, not on this factory.
    return provideGetInAppProductsUseCase(module, purchaseOrderRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ShoppingModule_ProvideGetInAppProductsUseCaseFactory create(ShoppingModule module,
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ShoppingModule_ProvideGetInAppProductsUseCaseFactory(module, purchaseOrderRepositoryProvider, schedulerProvider);
  }

  /**
   * Static form of the binding. Its return value passes through Preconditions.e.
   */
  public static GetInAppProductsUseCase provideGetInAppProductsUseCase(ShoppingModule instance,
      PurchaseOrderRepository purchaseOrderRepository, Scheduler scheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for this
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInAppProductsUseCase(purchaseOrderRepository, scheduler));
  }
}
