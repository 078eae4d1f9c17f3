/*
 * Supplies a GetPickupInformationUseCase that MySalesModule builds from a MySalesRepository and a
 * Scheduler. The constructor or create stores the module and both providers. Each get() then pulls
 * fresh values from the providers and passes them to the static provide method, which calls the
 * module and checks for null.
 */
package com.oblera.android.smmx.di.user.account.mysales;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.mysales.data.MySalesRepository;
import com.oblera.android.search.listing.mysales.domain.GetPickupInformationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MySalesModule_ProvideGetPickupInformationUseCaseFactory implements Factory<GetPickupInformationUseCase> {
  private final MySalesModule module;

  private final Provider<MySalesRepository> mySalesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MySalesModule_ProvideGetPickupInformationUseCaseFactory(MySalesModule module,
      Provider<MySalesRepository> mySalesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.mySalesRepositoryProvider = mySalesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPickupInformationUseCase get() {
    // Nothing here caches the result, so each get() asks both providers and the module again;
    // whether a new object comes back depends on them.
    return provideGetPickupInformationUseCase(module, mySalesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static MySalesModule_ProvideGetPickupInformationUseCaseFactory create(
      MySalesModule module, Provider<MySalesRepository> mySalesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MySalesModule_ProvideGetPickupInformationUseCaseFactory(module, mySalesRepositoryProvider, schedulerProvider);
  }

  public static GetPickupInformationUseCase provideGetPickupInformationUseCase(
      MySalesModule instance, MySalesRepository mySalesRepository, Scheduler scheduler) {
    // A null from the module becomes a NullPointerException here instead of being passed into a
    // consumer.
    return Preconditions.checkNotNull(instance.provideGetPickupInformationUseCase(mySalesRepository, scheduler));
  }
}
