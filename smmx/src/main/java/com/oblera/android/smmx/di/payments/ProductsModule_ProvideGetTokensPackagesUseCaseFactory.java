/*
 * Supplies GetTokensPackagesUseCase instances by passing a PremiumProductsRepository and a
 * Scheduler to ProductsModule. get() pulls both from their providers and hands them to the static
 * provide method. That method builds the use case through the module and rejects a null result.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository;
import com.oblera.android.payments.products.tokens.domain.GetTokensPackagesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideGetTokensPackagesUseCaseFactory
    implements Factory<GetTokensPackagesUseCase> {
  private final ProductsModule module;

  private final Provider<PremiumProductsRepository> premiumProductsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProductsModule_ProvideGetTokensPackagesUseCaseFactory(
      ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Arguments are stored unchecked, so a null module or provider shows up only as a
    // NullPointerException when get() runs.
    this.module = module;
    this.premiumProductsRepositoryProvider = premiumProductsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetTokensPackagesUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // scheduler provider. Nothing here caches, so every get() builds a new result through the
    // module.
    return provideGetTokensPackagesUseCase(
        module, premiumProductsRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Gives the same object as calling the constructor and adds no checks.
   */
  public static ProductsModule_ProvideGetTokensPackagesUseCaseFactory create(
      ProductsModule module,
      Provider<PremiumProductsRepository> premiumProductsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProductsModule_ProvideGetTokensPackagesUseCaseFactory(
        module, premiumProductsRepositoryProvider, schedulerProvider);
  }

  /**
   * Static entry point that skips the providers; callers pass already resolved instances, and the
   * module result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static GetTokensPackagesUseCase provideGetTokensPackagesUseCase(
      ProductsModule module, PremiumProductsRepository repository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(module.provideGetTokensPackagesUseCase(repository, scheduler));
  }
}
