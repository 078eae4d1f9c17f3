package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository;
import com.oblera.android.payments.products.premium.domain.StoreUpsellPremiumProductUseCase;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Factory for StoreUpsellPremiumProductUseCase; it uses the same PremiumProductsRepository binding
 * as the non-upsell store use case, not a separate upsell repository.
 */
public final class ProductsModule_ProvideStoreUpsellPremiumProductUseCaseFactory
    implements d_2<StoreUpsellPremiumProductUseCase> {
  private final ProductsModule module;

  private final a_2<PremiumProductsRepository> premiumProductsRepositoryProvider;

  private final a_2<Scheduler> schedulerProvider;

  public ProductsModule_ProvideStoreUpsellPremiumProductUseCaseFactory(
      ProductsModule module,
      a_2<PremiumProductsRepository> premiumProductsRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    this.module = module;
    this.premiumProductsRepositoryProvider = premiumProductsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StoreUpsellPremiumProductUseCase get() {
    // Both dependencies are resolved from their providers at call time; nothing is kept between
    // calls, so repeated get() calls return separate instances unless the module reuses one.
    return provideStoreUpsellPremiumProductUseCase(
        module, premiumProductsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProductsModule_ProvideStoreUpsellPremiumProductUseCaseFactory create(
      ProductsModule module,
      a_2<PremiumProductsRepository> premiumProductsRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    return new ProductsModule_ProvideStoreUpsellPremiumProductUseCaseFactory(
        module, premiumProductsRepositoryProvider, schedulerProvider);
  }

  /**
   * Static form for direct calls with a known repository and scheduler; the module's result goes
   * through g_2.e.
   */
  public static StoreUpsellPremiumProductUseCase provideStoreUpsellPremiumProductUseCase(
      ProductsModule module, PremiumProductsRepository repository, Scheduler scheduler) {
    return g_2.e(module.provideStoreUpsellPremiumProductUseCase(repository, scheduler));
  }
}
