/*
 * Builds a GetRegionsUseCase on demand for a dependency-injection graph by asking the module's
 * provideGetRegionsUseCase method to combine a RegionsRepository and a Scheduler. get() pulls one
 * instance from each stored provider and passes both, with the module, to the static helper, which
 * rejects a null result.
 */
package com.oblera.android.smmx.di.regions;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.regions.data.RegionsRepository;
import com.oblera.android.regions.domain.GetRegionsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegionsModule_ProvideGetRegionsUseCaseFactory implements Factory<GetRegionsUseCase> {
  private final RegionsModule module;

  private final Provider<RegionsRepository> regionsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RegionsModule_ProvideGetRegionsUseCaseFactory(RegionsModule module,
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.regionsRepositoryProvider = regionsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetRegionsUseCase get() {
    // Both providers are resolved again on every call, so whether the repository and scheduler are
    // shared depends on how those providers were built, not on this factory.
    return provideGetRegionsUseCase(module, regionsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static RegionsModule_ProvideGetRegionsUseCaseFactory create(RegionsModule module,
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RegionsModule_ProvideGetRegionsUseCaseFactory(module, regionsRepositoryProvider, schedulerProvider);
  }

  public static GetRegionsUseCase provideGetRegionsUseCase(RegionsModule instance,
      RegionsRepository regionsRepository, Scheduler scheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRegionsUseCase(regionsRepository, scheduler));
  }
}
