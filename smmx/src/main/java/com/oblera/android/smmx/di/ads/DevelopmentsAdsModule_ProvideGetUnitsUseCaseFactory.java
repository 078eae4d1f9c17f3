/*
 * Creates a GetUnitsUseCase by resolving a DevelopmentsAdsRepository and a Scheduler from their
 * providers and passing both to DevelopmentsAdsModule. The static provide method holds the null
 * check, so get() and any direct caller share the same guarantee. Holding providers instead of
 * values defers all resolution to get().
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.developments.data.DevelopmentsAdsRepository;
import com.oblera.android.search.listing.developments.domain.GetUnitsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DevelopmentsAdsModule_ProvideGetUnitsUseCaseFactory implements Factory<GetUnitsUseCase> {
  private final DevelopmentsAdsModule module;

  private final Provider<DevelopmentsAdsRepository> developmentsAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DevelopmentsAdsModule_ProvideGetUnitsUseCaseFactory(DevelopmentsAdsModule module,
      Provider<DevelopmentsAdsRepository> developmentsAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.developmentsAdsRepositoryProvider = developmentsAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetUnitsUseCase get() {
    // Both providers are asked again on every call, repository first and then scheduler, in
    // argument order. A failure in the first skips the second and the module call.
    return provideGetUnitsUseCase(module, developmentsAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static DevelopmentsAdsModule_ProvideGetUnitsUseCaseFactory create(
      DevelopmentsAdsModule module, Provider<DevelopmentsAdsRepository> developmentsAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // No dependency is resolved while the factory is built. Only the module and the two providers
    // are kept.
    return new DevelopmentsAdsModule_ProvideGetUnitsUseCaseFactory(module, developmentsAdsRepositoryProvider, schedulerProvider);
  }

  public static GetUnitsUseCase provideGetUnitsUseCase(DevelopmentsAdsModule module,
      DevelopmentsAdsRepository developmentsAdsRepository, Scheduler scheduler) {
    // A null use case from the module raises a NullPointerException here instead of propagating.
    return Preconditions.checkNotNullFromProvides(module.provideGetUnitsUseCase(developmentsAdsRepository, scheduler));
  }
}
