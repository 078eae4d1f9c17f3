/*
 * Supplies a GetPremiumHighlightAdsUseCase, built by
 * ProductsModule.provideGetPremiumHighlightAdsUseCase from the PremiumProductsRepository and a
 * Scheduler. The factory stores only the module and two providers. Each get() resolves both, hands
 * them to the static provide method and returns the module's result after a null check. Creating
 * the factory triggers no repository or scheduler lookup.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository;
import com.oblera.android.payments.products.premium.domain.GetPremiumHighlightAdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideGetPremiumHighlightAdsUseCaseFactory implements Factory<GetPremiumHighlightAdsUseCase> {
  private final ProductsModule module;

  private final Provider<PremiumProductsRepository> premiumProductsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProductsModule_ProvideGetPremiumHighlightAdsUseCaseFactory(ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.premiumProductsRepositoryProvider = premiumProductsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPremiumHighlightAdsUseCase get() {
    // Each call gets a fresh reference from both providers, so the use case sees whatever
    // repository its provider yields at that moment.
    return provideGetPremiumHighlightAdsUseCase(module, premiumProductsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProductsModule_ProvideGetPremiumHighlightAdsUseCaseFactory create(
      ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProductsModule_ProvideGetPremiumHighlightAdsUseCaseFactory(module, premiumProductsRepositoryProvider, schedulerProvider);
  }

  public static GetPremiumHighlightAdsUseCase provideGetPremiumHighlightAdsUseCase(
      ProductsModule instance, PremiumProductsRepository premiumProductsRepository,
      Scheduler scheduler) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPremiumHighlightAdsUseCase(premiumProductsRepository, scheduler));
  }
}
