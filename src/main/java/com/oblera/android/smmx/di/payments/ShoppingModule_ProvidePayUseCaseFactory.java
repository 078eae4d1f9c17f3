package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.pay.data.PayRepository;
import com.oblera.android.payments.shopping.pay.domain.PayUseCase;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Builds a PayUseCase from a pay repository and a scheduler. Neither is read until get() is
 * called.
 */
public final class ShoppingModule_ProvidePayUseCaseFactory implements d_2<PayUseCase> {
  private final ShoppingModule module;

  private final a_2<PayRepository> payRepositoryProvider;

  private final a_2<Scheduler> schedulerProvider;

  public ShoppingModule_ProvidePayUseCaseFactory(ShoppingModule module,
      a_2<PayRepository> payRepositoryProvider, a_2<Scheduler> schedulerProvider) {
    this.module = module;
    this.payRepositoryProvider = payRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static creator with no work beyond storing references.
   */
  public static ShoppingModule_ProvidePayUseCaseFactory create(ShoppingModule module,
      a_2<PayRepository> payRepositoryProvider, a_2<Scheduler> schedulerProvider) {
    return new ShoppingModule_ProvidePayUseCaseFactory(module, payRepositoryProvider, schedulerProvider);
  }

  /**
   * Static entry point for callers with concrete dependencies. The module's result passes through
   * g_2.e.
   */
  public static PayUseCase providePayUseCase(ShoppingModule instance, PayRepository payRepository,
      Scheduler scheduler) {
    return g_2.e(instance.providePayUseCase(payRepository, scheduler));
  }

  @Override
  public PayUseCase get() {
    // The repository source is read before the scheduler source. Nothing is cached between calls.
    return providePayUseCase(module, payRepositoryProvider.get(), schedulerProvider.get());
  }
}
