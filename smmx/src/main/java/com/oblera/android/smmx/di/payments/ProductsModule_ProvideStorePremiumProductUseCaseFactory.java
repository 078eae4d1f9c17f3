/*
 * Provides StorePremiumProductUseCase, built by ProductsModule from a PremiumProductsRepository
 * and a Scheduler. get() resolves both through their providers and calls the static method. That
 * method forwards to the module and throws NullPointerException when the module returns null. It
 * takes the same repository type as the other use case factories in this package.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository;
import com.oblera.android.payments.products.premium.domain.StorePremiumProductUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideStorePremiumProductUseCaseFactory
    implements Factory<StorePremiumProductUseCase> {
  private final ProductsModule module;

  /**
   * Source of the repository the use case receives; it is queried on each get().
   */
  private final Provider<PremiumProductsRepository> premiumProductsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProductsModule_ProvideStorePremiumProductUseCaseFactory(
      ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Stored as passed in, so null arguments are not rejected until get() uses them.
    this.module = module;
    this.premiumProductsRepositoryProvider = premiumProductsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StorePremiumProductUseCase get() {
    // Repository first, then scheduler, in Java's left-to-right order; the module is called anew
    // on every get().
    return provideStorePremiumProductUseCase(
        module, premiumProductsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProductsModule_ProvideStorePremiumProductUseCaseFactory create(
      ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProductsModule_ProvideStorePremiumProductUseCaseFactory(
        module, premiumProductsRepositoryProvider, schedulerProvider);
  }

  /**
   * Static variant for instances already resolved; the use case built by the module is passed
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static StorePremiumProductUseCase provideStorePremiumProductUseCase(
      ProductsModule module, PremiumProductsRepository repository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(module.provideStorePremiumProductUseCase(repository, scheduler));
  }
}
