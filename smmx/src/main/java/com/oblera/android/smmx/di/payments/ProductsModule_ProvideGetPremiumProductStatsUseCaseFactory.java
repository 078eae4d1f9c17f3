/*
 * Wires a GetPremiumProductStatsUseCase from the PremiumProductsRepository and a Scheduler via
 * ProductsModule.provideGetPremiumProductStatsUseCase. Dependencies are pulled lazily in get() and
 * passed to the static provide method. The module's return value is checked for null before it is
 * handed out. The other premium use-case factories in this package follow the same
 * repository-plus-scheduler pattern.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository;
import com.oblera.android.payments.products.premium.domain.GetPremiumProductStatsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideGetPremiumProductStatsUseCaseFactory implements Factory<GetPremiumProductStatsUseCase> {
  private final ProductsModule module;

  private final Provider<PremiumProductsRepository> premiumProductsRepositoryProvider;

  /**
   * Scheduler passed to the use case together with the repository.
   */
  private final Provider<Scheduler> schedulerProvider;

  public ProductsModule_ProvideGetPremiumProductStatsUseCaseFactory(ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.premiumProductsRepositoryProvider = premiumProductsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPremiumProductStatsUseCase get() {
    // Nothing is cached: two calls to get() query both providers twice and call the module method
    // twice.
    return provideGetPremiumProductStatsUseCase(module, premiumProductsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProductsModule_ProvideGetPremiumProductStatsUseCaseFactory create(
      ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProductsModule_ProvideGetPremiumProductStatsUseCaseFactory(module, premiumProductsRepositoryProvider, schedulerProvider);
  }

  public static GetPremiumProductStatsUseCase provideGetPremiumProductStatsUseCase(
      ProductsModule instance, PremiumProductsRepository premiumProductsRepository,
      Scheduler scheduler) {
    // A null from provideGetPremiumProductStatsUseCase becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPremiumProductStatsUseCase(premiumProductsRepository, scheduler));
  }
}
