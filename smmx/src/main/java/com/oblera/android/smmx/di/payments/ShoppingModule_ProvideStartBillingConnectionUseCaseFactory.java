/*
 * Supplies a StartBillingConnectionUseCase from a PurchaseOrderRepository and a Scheduler via
 * ShoppingModule.provideStartBillingConnectionUseCase. Creating the factory records the module and
 * the two providers without resolving them. Each get() reads the repository, then the scheduler,
 * and routes both through the static provideStartBillingConnectionUseCase, which calls the module
 * and rejects a null return.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository;
import com.oblera.android.payments.shopping.order.domain.StartBillingConnectionUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvideStartBillingConnectionUseCaseFactory implements Factory<StartBillingConnectionUseCase> {
  private final ShoppingModule module;

  /**
   * Has the same repository type the purchase-order use case factories take, so all of them depend
   * on whatever the repository provider yields.
   */
  private final Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShoppingModule_ProvideStartBillingConnectionUseCaseFactory(ShoppingModule module,
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.purchaseOrderRepositoryProvider = purchaseOrderRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ShoppingModule_ProvideStartBillingConnectionUseCaseFactory create(
      ShoppingModule module,
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ShoppingModule_ProvideStartBillingConnectionUseCaseFactory(module, purchaseOrderRepositoryProvider, schedulerProvider);
  }

  /**
   * Static entry point for callers already holding the repository and scheduler. The module's
   * result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static StartBillingConnectionUseCase provideStartBillingConnectionUseCase(
      ShoppingModule instance, PurchaseOrderRepository purchaseOrderRepository,
      Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartBillingConnectionUseCase(purchaseOrderRepository, scheduler));
  }

  @Override
  public StartBillingConnectionUseCase get() {
    // Nothing is kept between calls, so each one goes back to the providers and the module. A null
    // from the module fails at this call.
    return provideStartBillingConnectionUseCase(module, purchaseOrderRepositoryProvider.get(), schedulerProvider.get());
  }
}
