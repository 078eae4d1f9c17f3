/*
 * Produces a GetPremiumProductsUseCase by giving the PremiumProductsRepository and a Scheduler to
 * ProductsModule.provideGetPremiumProductsUseCase. get() fetches both from their providers on each
 * call. It then delegates through the static method, which guards against a null module result.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository;
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideGetPremiumProductsUseCaseFactory implements Factory<GetPremiumProductsUseCase> {
  private final ProductsModule module;

  private final Provider<PremiumProductsRepository> premiumProductsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProductsModule_ProvideGetPremiumProductsUseCaseFactory(ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.premiumProductsRepositoryProvider = premiumProductsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPremiumProductsUseCase get() {
    // The repository is requested before the scheduler. An exception from the repository provider
    // therefore ends the call before the scheduler provider is touched.
    return provideGetPremiumProductsUseCase(module, premiumProductsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProductsModule_ProvideGetPremiumProductsUseCaseFactory create(ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Static construction path; the constructor only stores references, so no dependency is
    // resolved here.
    return new ProductsModule_ProvideGetPremiumProductsUseCaseFactory(module, premiumProductsRepositoryProvider, schedulerProvider);
  }

  public static GetPremiumProductsUseCase provideGetPremiumProductsUseCase(ProductsModule instance,
      PremiumProductsRepository premiumProductsRepository, Scheduler scheduler) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPremiumProductsUseCase(premiumProductsRepository, scheduler));
  }
}
