/*
 * Builds a GetAdUseCase by resolving an AdsRepository and a Scheduler on each get() and forwarding
 * them to AdsModule.provideGetAdUseCase. The forwarding goes through the static
 * provideGetAdUseCase, which rejects a null result. Direct callers holding both values can use
 * that static method and get the same check.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.GetAdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideGetAdUseCaseFactory implements Factory<GetAdUseCase> {
  private final AdsModule module;

  private final Provider<AdsRepository> adsRepositoryProvider;

  /**
   * Read only in get(), so the Scheduler is created or looked up per request.
   */
  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_ProvideGetAdUseCaseFactory(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAdUseCase get() {
    // Both dependencies are fetched in argument order before the module is called.
    return provideGetAdUseCase(module, adsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AdsModule_ProvideGetAdUseCaseFactory create(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AdsModule_ProvideGetAdUseCaseFactory(module, adsRepositoryProvider, schedulerProvider);
  }

  public static GetAdUseCase provideGetAdUseCase(AdsModule instance,
      AdsRepository adsRepository, Scheduler scheduler) {
    // Null from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAdUseCase(adsRepository, scheduler));
  }
}
