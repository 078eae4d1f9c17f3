/*
 * Supplies AcceptOfferUseCase by resolving an OffersRepository and a Scheduler and passing them to
 * OffersModule.provideAcceptOffersUseCase. The module and providers are captured once, through the
 * constructor or create. After that, get() resolves both dependencies on every call.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.offers.insert.data.OffersRepository;
import com.oblera.android.offers.insert.domain.AcceptOfferUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OffersModule_ProvideAcceptOffersUseCaseFactory implements Factory<AcceptOfferUseCase> {
  private final OffersModule module;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public OffersModule_ProvideAcceptOffersUseCaseFactory(OffersModule module,
      Provider<OffersRepository> offersRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AcceptOfferUseCase get() {
    // The offers repository is resolved before the scheduler. Since nothing is cached here, each
    // call reaches the module method anew.
    return provideAcceptOffersUseCase(module, offersRepositoryProvider.get(), schedulerProvider.get());
  }

  public static OffersModule_ProvideAcceptOffersUseCaseFactory create(OffersModule module,
      Provider<OffersRepository> offersRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new OffersModule_ProvideAcceptOffersUseCaseFactory(module, offersRepositoryProvider, schedulerProvider);
  }

  public static AcceptOfferUseCase provideAcceptOffersUseCase(OffersModule instance,
      OffersRepository offersRepository, Scheduler scheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAcceptOffersUseCase(offersRepository, scheduler));
  }
}
