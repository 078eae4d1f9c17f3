package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.pay.data.PayRepository;
import com.oblera.android.payments.shopping.pay.domain.PayPendingUseCase;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Builds a PayPendingUseCase from a pay repository and a scheduler. Nothing is resolved at
 * construction time.
 */
public final class ShoppingModule_ProvidePayPendingUseCaseFactory implements d_2<PayPendingUseCase> {
  private final ShoppingModule module;

  private final a_2<PayRepository> payRepositoryProvider;

  private final a_2<Scheduler> schedulerProvider;

  public ShoppingModule_ProvidePayPendingUseCaseFactory(ShoppingModule module,
      a_2<PayRepository> payRepositoryProvider, a_2<Scheduler> schedulerProvider) {
    this.module = module;
    this.payRepositoryProvider = payRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static creator identical in effect to the constructor.
   */
  public static ShoppingModule_ProvidePayPendingUseCaseFactory create(ShoppingModule module,
      a_2<PayRepository> payRepositoryProvider, a_2<Scheduler> schedulerProvider) {
    return new ShoppingModule_ProvidePayPendingUseCaseFactory(module, payRepositoryProvider, schedulerProvider);
  }

  /**
   * Lets a caller with concrete dependencies build the use case directly. The module's output
   * passes through g_2.e.
   */
  public static PayPendingUseCase providePayPendingUseCase(ShoppingModule instance,
      PayRepository payRepository, Scheduler scheduler) {
    return g_2.e(instance.providePayPendingUseCase(payRepository, scheduler));
  }

  @Override
  public PayPendingUseCase get() {
    // Both dependencies are fetched anew on each get(), so results are not shared across calls
    // here.
    return providePayPendingUseCase(module, payRepositoryProvider.get(), schedulerProvider.get());
  }
}
