package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository;
import com.oblera.android.payments.products.premium.domain.StorePremiumProductUseCase;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Factory for StorePremiumProductUseCase; it has the same inputs as the other premium use cases,
 * the shared repository and a scheduler, both resolved per call.
 */
public final class ProductsModule_ProvideStorePremiumProductUseCaseFactory
    implements d_2<StorePremiumProductUseCase> {
  private final ProductsModule module;

  private final a_2<PremiumProductsRepository> premiumProductsRepositoryProvider;

  private final a_2<Scheduler> schedulerProvider;

  public ProductsModule_ProvideStorePremiumProductUseCaseFactory(
      ProductsModule module,
      a_2<PremiumProductsRepository> premiumProductsRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    this.module = module;
    this.premiumProductsRepositoryProvider = premiumProductsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StorePremiumProductUseCase get() {
    // The repository is fetched before the scheduler; each call builds a new use case from the
    // current provider outputs.
    return provideStorePremiumProductUseCase(
        module, premiumProductsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProductsModule_ProvideStorePremiumProductUseCaseFactory create(
      ProductsModule module,
      a_2<PremiumProductsRepository> premiumProductsRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    return new ProductsModule_ProvideStorePremiumProductUseCaseFactory(
        module, premiumProductsRepositoryProvider, schedulerProvider);
  }

  /**
   * Static variant for instances already resolved; the use case built by the module is passed
   * through g_2.e before it is returned.
   */
  public static StorePremiumProductUseCase provideStorePremiumProductUseCase(
      ProductsModule module, PremiumProductsRepository repository, Scheduler scheduler) {
    return g_2.e(module.provideStorePremiumProductUseCase(repository, scheduler));
  }
}
