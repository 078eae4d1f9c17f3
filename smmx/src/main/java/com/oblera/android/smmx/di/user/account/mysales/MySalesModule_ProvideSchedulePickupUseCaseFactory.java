/*
 * Supplies a SchedulePickupUseCase that MySalesModule builds from a MySalesRepository and a
 * Scheduler. The module and both providers are stored once, by the constructor or create. Each
 * get() then pulls one repository and one scheduler and passes them to the static provide method,
 * which calls the module and rejects null.
 */
package com.oblera.android.smmx.di.user.account.mysales;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.mysales.data.MySalesRepository;
import com.oblera.android.search.listing.mysales.domain.SchedulePickupUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MySalesModule_ProvideSchedulePickupUseCaseFactory implements Factory<SchedulePickupUseCase> {
  private final MySalesModule module;

  private final Provider<MySalesRepository> mySalesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MySalesModule_ProvideSchedulePickupUseCaseFactory(MySalesModule module,
      Provider<MySalesRepository> mySalesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.mySalesRepositoryProvider = mySalesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SchedulePickupUseCase get() {
    // Repository before scheduler, following left-to-right argument evaluation. Repeated calls go
    // through the module again, because this class keeps no result.
    return provideSchedulePickupUseCase(module, mySalesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static MySalesModule_ProvideSchedulePickupUseCaseFactory create(MySalesModule module,
      Provider<MySalesRepository> mySalesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MySalesModule_ProvideSchedulePickupUseCaseFactory(module, mySalesRepositoryProvider, schedulerProvider);
  }

  public static SchedulePickupUseCase provideSchedulePickupUseCase(MySalesModule instance,
      MySalesRepository mySalesRepository, Scheduler scheduler) {
    // A null use case from the module fails here with a NullPointerException instead of surfacing
    // later.
    return Preconditions.checkNotNull(instance.provideSchedulePickupUseCase(mySalesRepository, scheduler));
  }
}
