/*
 * Yields StoreUpsellPremiumProductUseCase by giving ProductsModule a PremiumProductsRepository and
 * a Scheduler. get() resolves the two from their providers and passes them to the static method.
 * That method calls the module and raises NullPointerException if it gets null back. Its inputs
 * are the same two types the other use case factories here take.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository;
import com.oblera.android.payments.products.premium.domain.StoreUpsellPremiumProductUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideStoreUpsellPremiumProductUseCaseFactory
    implements Factory<StoreUpsellPremiumProductUseCase> {
  private final ProductsModule module;

  private final Provider<PremiumProductsRepository> premiumProductsRepositoryProvider;

  /**
   * Supplies the scheduler handed to the module as the second argument.
   */
  private final Provider<Scheduler> schedulerProvider;

  public ProductsModule_ProvideStoreUpsellPremiumProductUseCaseFactory(
      ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // No validation happens here, so a null provider causes a NullPointerException only in get().
    this.module = module;
    this.premiumProductsRepositoryProvider = premiumProductsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StoreUpsellPremiumProductUseCase get() {
    // The repository provider runs before the scheduler provider. Since nothing is stored,
    // repeated get() calls each produce a fresh module call.
    return provideStoreUpsellPremiumProductUseCase(
        module, premiumProductsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProductsModule_ProvideStoreUpsellPremiumProductUseCaseFactory create(
      ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProductsModule_ProvideStoreUpsellPremiumProductUseCaseFactory(
        module, premiumProductsRepositoryProvider, schedulerProvider);
  }

  /**
   * Static form for direct calls with a known repository and scheduler; the module's result goes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static StoreUpsellPremiumProductUseCase provideStoreUpsellPremiumProductUseCase(
      ProductsModule module, PremiumProductsRepository repository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(module.provideStoreUpsellPremiumProductUseCase(repository, scheduler));
  }
}
