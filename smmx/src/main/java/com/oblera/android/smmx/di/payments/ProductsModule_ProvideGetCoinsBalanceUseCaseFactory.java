/*
 * Produces a GetCoinsBalanceUseCase from the coins repository and a Scheduler via
 * ProductsModule.provideGetCoinsBalanceUseCase. get() resolves the repository and scheduler
 * providers, then the static method delegates to the module and rejects null. The two coins
 * package use-case factories that follow take the same repository-plus-scheduler inputs.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.products.coins.data.CoinsRepository;
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideGetCoinsBalanceUseCaseFactory implements Factory<GetCoinsBalanceUseCase> {
  private final ProductsModule module;

  private final Provider<CoinsRepository> coinsRepositoryProvider;

  /**
   * Scheduler handed to the use case alongside the repository; its provider is queried once per
   * get().
   */
  private final Provider<Scheduler> schedulerProvider;

  public ProductsModule_ProvideGetCoinsBalanceUseCaseFactory(ProductsModule module,
      Provider<CoinsRepository> coinsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.coinsRepositoryProvider = coinsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetCoinsBalanceUseCase get() {
    return provideGetCoinsBalanceUseCase(module, coinsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProductsModule_ProvideGetCoinsBalanceUseCaseFactory create(ProductsModule module,
      Provider<CoinsRepository> coinsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new ProductsModule_ProvideGetCoinsBalanceUseCaseFactory(module, coinsRepositoryProvider, schedulerProvider);
  }

  public static GetCoinsBalanceUseCase provideGetCoinsBalanceUseCase(ProductsModule instance,
      CoinsRepository coinsRepository, Scheduler scheduler) {
    // A null use case from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCoinsBalanceUseCase(coinsRepository, scheduler));
  }
}
