/*
 * Supplies a GetCoinsPackagesUseCase by passing the CoinsRepository and a Scheduler to
 * ProductsModule.provideGetCoinsPackagesUseCase. It differs from the single-package factory above
 * only in the module method it calls and the type it returns. Both receive the same kinds of
 * dependencies.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.products.coins.data.CoinsRepository;
import com.oblera.android.payments.products.coins.domain.GetCoinsPackagesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideGetCoinsPackagesUseCaseFactory implements Factory<GetCoinsPackagesUseCase> {
  private final ProductsModule module;

  private final Provider<CoinsRepository> coinsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProductsModule_ProvideGetCoinsPackagesUseCaseFactory(ProductsModule module,
      Provider<CoinsRepository> coinsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.coinsRepositoryProvider = coinsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetCoinsPackagesUseCase get() {
    // Both providers are queried on each call. The factory holds no instance, so any sharing of
    // the use case comes from outside this class.
    return provideGetCoinsPackagesUseCase(module, coinsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProductsModule_ProvideGetCoinsPackagesUseCaseFactory create(ProductsModule module,
      Provider<CoinsRepository> coinsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new ProductsModule_ProvideGetCoinsPackagesUseCaseFactory(module, coinsRepositoryProvider, schedulerProvider);
  }

  public static GetCoinsPackagesUseCase provideGetCoinsPackagesUseCase(ProductsModule instance,
      CoinsRepository coinsRepository, Scheduler scheduler) {
    // Static entry for callers that already hold the repository and scheduler. A null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCoinsPackagesUseCase(coinsRepository, scheduler));
  }
}
