/*
 * Produces a PayPendingUseCase from a PayRepository and a Scheduler. The constructor and create
 * only record the module and the two providers. get() resolves both providers on each call and
 * hands the results to the static providePayPendingUseCase, which calls the module and null-checks
 * what it returns.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.pay.data.PayRepository;
import com.oblera.android.payments.shopping.pay.domain.PayPendingUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvidePayPendingUseCaseFactory implements Factory<PayPendingUseCase> {
  private final ShoppingModule module;

  private final Provider<PayRepository> payRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShoppingModule_ProvidePayPendingUseCaseFactory(ShoppingModule module,
      Provider<PayRepository> payRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.payRepositoryProvider = payRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ShoppingModule_ProvidePayPendingUseCaseFactory create(ShoppingModule module,
      Provider<PayRepository> payRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new ShoppingModule_ProvidePayPendingUseCaseFactory(module, payRepositoryProvider, schedulerProvider);
  }

  /**
   * Lets a caller with concrete dependencies build the use case directly. The module's output
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static PayPendingUseCase providePayPendingUseCase(ShoppingModule instance,
      PayRepository payRepository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.providePayPendingUseCase(payRepository, scheduler));
  }

  @Override
  public PayPendingUseCase get() {
    // There is no memoization here, so two calls each resolve the providers and call the module.
    // Whether the instances are shared depends only on the module and the providers passed in.
    return providePayPendingUseCase(module, payRepositoryProvider.get(), schedulerProvider.get());
  }
}
