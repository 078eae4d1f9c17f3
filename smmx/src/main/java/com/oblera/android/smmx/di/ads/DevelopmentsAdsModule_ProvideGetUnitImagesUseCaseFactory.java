/*
 * Produces a GetUnitImagesUseCase from a DevelopmentsAdsRepository and a Scheduler, and
 * DevelopmentsAdsModule does the construction. get() resolves both providers and then calls the
 * static provide method, which refuses a null result. create only records the providers, so
 * neither dependency is resolved before the first get().
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.developments.data.DevelopmentsAdsRepository;
import com.oblera.android.search.listing.developments.domain.GetUnitImagesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DevelopmentsAdsModule_ProvideGetUnitImagesUseCaseFactory implements Factory<GetUnitImagesUseCase> {
  private final DevelopmentsAdsModule module;

  private final Provider<DevelopmentsAdsRepository> developmentsAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DevelopmentsAdsModule_ProvideGetUnitImagesUseCaseFactory(
      DevelopmentsAdsModule module, Provider<DevelopmentsAdsRepository> developmentsAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.developmentsAdsRepositoryProvider = developmentsAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetUnitImagesUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is always resolved before
    // the scheduler provider. If either provider throws, the module method is never reached.
    return provideGetUnitImagesUseCase(module, developmentsAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static DevelopmentsAdsModule_ProvideGetUnitImagesUseCaseFactory create(
      DevelopmentsAdsModule module, Provider<DevelopmentsAdsRepository> developmentsAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // The providers are stored as given and not resolved here. Building the factory stays cheap
    // even if the repository is costly to create.
    return new DevelopmentsAdsModule_ProvideGetUnitImagesUseCaseFactory(module, developmentsAdsRepositoryProvider, schedulerProvider);
  }

  public static GetUnitImagesUseCase provideGetUnitImagesUseCase(DevelopmentsAdsModule module,
      DevelopmentsAdsRepository developmentsAdsRepository, Scheduler scheduler) {
    // checkNotNullFromProvides turns a null returned by the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetUnitImagesUseCase(developmentsAdsRepository, scheduler));
  }
}
