/*
 * Produces a GetCoinsPackageUseCase through ProductsModule.provideGetCoinsPackageUseCase, feeding
 * it the CoinsRepository and a Scheduler. Construction only stores the module and the two
 * providers. Nothing is resolved until get(), which fetches both dependencies, calls the module
 * and checks that the result is not null.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.products.coins.data.CoinsRepository;
import com.oblera.android.payments.products.coins.domain.GetCoinsPackageUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideGetCoinsPackageUseCaseFactory implements Factory<GetCoinsPackageUseCase> {
  private final ProductsModule module;

  private final Provider<CoinsRepository> coinsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProductsModule_ProvideGetCoinsPackageUseCaseFactory(ProductsModule module,
      Provider<CoinsRepository> coinsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.coinsRepositoryProvider = coinsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetCoinsPackageUseCase get() {
    // The repository provider is called before the scheduler provider. Both calls repeat on every
    // get(), so the factory returns whatever the module builds each time.
    return provideGetCoinsPackageUseCase(module, coinsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProductsModule_ProvideGetCoinsPackageUseCaseFactory create(ProductsModule module,
      Provider<CoinsRepository> coinsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new ProductsModule_ProvideGetCoinsPackageUseCaseFactory(module, coinsRepositoryProvider, schedulerProvider);
  }

  public static GetCoinsPackageUseCase provideGetCoinsPackageUseCase(ProductsModule instance,
      CoinsRepository coinsRepository, Scheduler scheduler) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCoinsPackageUseCase(coinsRepository, scheduler));
  }
}
