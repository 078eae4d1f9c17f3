/*
 * Builds a GetAdsUseCase from an AdsRepository and a Scheduler by passing both, with the AdsModule
 * instance, to the module's provideGetAdsUseCase method. create only stores the providers, so
 * nothing is resolved until get runs. The static method lets a caller that already holds the
 * dependencies reach the module directly, with the same null check.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.GetAdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideGetAdsUseCaseFactory implements Factory<GetAdsUseCase> {
  private final AdsModule module;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_ProvideGetAdsUseCaseFactory(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAdsUseCase get() {
    // This factory keeps no instance, so each call asks both providers again and runs the module
    // method anew. Java evaluates the arguments left to right, so the repository is fetched before
    // the scheduler.
    return provideGetAdsUseCase(module, adsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AdsModule_ProvideGetAdsUseCaseFactory create(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new AdsModule_ProvideGetAdsUseCaseFactory(module, adsRepositoryProvider,
        schedulerProvider);
  }

  /**
   * Proxies {@link AdsModule#provideGetAdsUseCase(AdsRepository, Scheduler)}.
   */
  public static GetAdsUseCase provideGetAdsUseCase(AdsModule instance,
      AdsRepository adsRepository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetAdsUseCase(adsRepository, scheduler));
  }
}
