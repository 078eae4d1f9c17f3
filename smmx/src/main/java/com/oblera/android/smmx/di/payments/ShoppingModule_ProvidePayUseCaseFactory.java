/*
 * Provides a PayUseCase built from a PayRepository and a Scheduler, which are the same inputs the
 * pending-pay factory takes. Construction only captures the module and providers. Each get()
 * resolves the repository and then the scheduler, and forwards them to the static
 * providePayUseCase, which calls the module and rejects a null result.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.pay.data.PayRepository;
import com.oblera.android.payments.shopping.pay.domain.PayUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvidePayUseCaseFactory implements Factory<PayUseCase> {
  private final ShoppingModule module;

  private final Provider<PayRepository> payRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShoppingModule_ProvidePayUseCaseFactory(ShoppingModule module,
      Provider<PayRepository> payRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.payRepositoryProvider = payRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ShoppingModule_ProvidePayUseCaseFactory create(ShoppingModule module,
      Provider<PayRepository> payRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new ShoppingModule_ProvidePayUseCaseFactory(module, payRepositoryProvider, schedulerProvider);
  }

  /**
   * Static entry point for callers with concrete dependencies. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static PayUseCase providePayUseCase(ShoppingModule instance, PayRepository payRepository,
      Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.providePayUseCase(payRepository, scheduler));
  }

  @Override
  public PayUseCase get() {
    // Nothing is cached, so repeated calls reach the module each time. A null from the module
    // surfaces as an exception at this call.
    return providePayUseCase(module, payRepositoryProvider.get(), schedulerProvider.get());
  }
}
