/*
 * Produces GetAdOffersUseCase by passing an OffersRepository and a Scheduler, each taken from its
 * provider, to OffersModule.provideGetAdOffersUseCase. Its wiring matches the accept-offer
 * factory, which uses the same two dependency types. The module and providers are fixed at
 * construction.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.offers.insert.data.OffersRepository;
import com.oblera.android.offers.insert.domain.GetAdOffersUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OffersModule_ProvideGetAdOffersUseCaseFactory implements Factory<GetAdOffersUseCase> {
  private final OffersModule module;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public OffersModule_ProvideGetAdOffersUseCaseFactory(OffersModule module,
      Provider<OffersRepository> offersRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAdOffersUseCase get() {
    // Both providers are queried on each call, repository first, and the module method runs every
    // time.
    return provideGetAdOffersUseCase(module, offersRepositoryProvider.get(), schedulerProvider.get());
  }

  public static OffersModule_ProvideGetAdOffersUseCaseFactory create(OffersModule module,
      Provider<OffersRepository> offersRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new OffersModule_ProvideGetAdOffersUseCaseFactory(module, offersRepositoryProvider, schedulerProvider);
  }

  public static GetAdOffersUseCase provideGetAdOffersUseCase(OffersModule instance,
      OffersRepository offersRepository, Scheduler scheduler) {
    // A null return from the module is rejected by checkNotNullFromProvides with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAdOffersUseCase(offersRepository, scheduler));
  }
}
