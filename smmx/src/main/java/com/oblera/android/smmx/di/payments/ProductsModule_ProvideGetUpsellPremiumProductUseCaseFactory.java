/*
 * Builds GetUpsellPremiumProductUseCase for the dependency graph from a PremiumProductsRepository
 * and a Scheduler via ProductsModule. The Provider-based get() resolves both inputs on each call
 * and forwards them to the static method. That method delegates to the module and throws
 * NullPointerException if the module returns null.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository;
import com.oblera.android.payments.products.premium.domain.GetUpsellPremiumProductUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideGetUpsellPremiumProductUseCaseFactory
    implements Factory<GetUpsellPremiumProductUseCase> {
  /**
   * Held for the factory's lifetime; every get() calls into this same module instance.
   */
  private final ProductsModule module;

  private final Provider<PremiumProductsRepository> premiumProductsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProductsModule_ProvideGetUpsellPremiumProductUseCaseFactory(
      ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // There are no null checks here, so a missing provider fails later, inside get(), not at
    // construction.
    this.module = module;
    this.premiumProductsRepositoryProvider = premiumProductsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetUpsellPremiumProductUseCase get() {
    // The repository is resolved first, then the scheduler. Because no result is cached, two calls
    // to get() make two calls to the module method.
    return provideGetUpsellPremiumProductUseCase(
        module, premiumProductsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProductsModule_ProvideGetUpsellPremiumProductUseCaseFactory create(
      ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProductsModule_ProvideGetUpsellPremiumProductUseCaseFactory(
        module, premiumProductsRepositoryProvider, schedulerProvider);
  }

  /**
   * Direct form for callers that already hold the repository and scheduler; the module result is
   * passed through Preconditions.checkNotNullFromProvides, as in every factory here.
   */
  public static GetUpsellPremiumProductUseCase provideGetUpsellPremiumProductUseCase(
      ProductsModule module, PremiumProductsRepository repository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(module.provideGetUpsellPremiumProductUseCase(repository, scheduler));
  }
}
