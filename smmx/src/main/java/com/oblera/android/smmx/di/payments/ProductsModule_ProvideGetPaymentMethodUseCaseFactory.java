/*
 * Builds a GetPremiumPaymentMethodUseCase from the PremiumProductsRepository and a Scheduler by
 * calling ProductsModule.provideGetPaymentMethodUseCase. get() resolves both providers and
 * delegates through the static method, which rejects a null result. The three premium factories
 * that follow take the same repository type.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository;
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideGetPaymentMethodUseCaseFactory implements Factory<GetPremiumPaymentMethodUseCase> {
  private final ProductsModule module;

  /**
   * Supplies the premium products repository; it is fetched again on each get().
   */
  private final Provider<PremiumProductsRepository> premiumProductsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProductsModule_ProvideGetPaymentMethodUseCaseFactory(ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.premiumProductsRepositoryProvider = premiumProductsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPremiumPaymentMethodUseCase get() {
    // Repository first, scheduler second, by left-to-right argument evaluation.
    return provideGetPaymentMethodUseCase(module, premiumProductsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProductsModule_ProvideGetPaymentMethodUseCaseFactory create(
      ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProductsModule_ProvideGetPaymentMethodUseCaseFactory(module, premiumProductsRepositoryProvider, schedulerProvider);
  }

  public static GetPremiumPaymentMethodUseCase provideGetPaymentMethodUseCase(
      ProductsModule instance, PremiumProductsRepository premiumProductsRepository,
      Scheduler scheduler) {
    // A null from the module method ends in NullPointerException instead of a null use case
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPaymentMethodUseCase(premiumProductsRepository, scheduler));
  }
}
