/*
 * Builds a GetAdUserUrgencyUseCase from an AdsRepository and a Scheduler, each taken from its
 * Provider only when get() runs. The static provideGetAdUserUrgencyUseCase calls AdsModule and
 * rejects null, and get() always routes through it. No result is stored, so repeated get() calls
 * repeat the module call.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.GetAdUserUrgencyUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideGetAdUserUrgencyUseCaseFactory implements Factory<GetAdUserUrgencyUseCase> {
  private final AdsModule module;

  private final Provider<AdsRepository> adsRepositoryProvider;

  /**
   * Like the repository Provider, this one is queried only inside get(), never in the constructor.
   */
  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_ProvideGetAdUserUrgencyUseCaseFactory(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAdUserUrgencyUseCase get() {
    // Repository first, Scheduler second, matching the module method's parameters.
    return provideGetAdUserUrgencyUseCase(module, adsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AdsModule_ProvideGetAdUserUrgencyUseCaseFactory create(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AdsModule_ProvideGetAdUserUrgencyUseCaseFactory(module, adsRepositoryProvider, schedulerProvider);
  }

  public static GetAdUserUrgencyUseCase provideGetAdUserUrgencyUseCase(AdsModule instance,
      AdsRepository adsRepository, Scheduler scheduler) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAdUserUrgencyUseCase(adsRepository, scheduler));
  }
}
