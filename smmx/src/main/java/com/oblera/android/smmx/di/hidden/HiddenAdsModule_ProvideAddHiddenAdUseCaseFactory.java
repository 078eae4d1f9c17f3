/*
 * Supplies an AddHiddenAdUseCase on demand by having the HiddenAdsModule build it from a
 * HiddenAdsRepository and a Scheduler. The static create method bundles the module and two
 * providers into a Factory. Each get() then pulls a value from both providers and passes them
 * through the static provideAddHiddenAdUseCase, which rejects a null result.
 */
package com.oblera.android.smmx.di.hidden;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.hidden.data.HiddenAdsRepository;
import com.oblera.android.search.hidden.domain.AddHiddenAdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenAdsModule_ProvideAddHiddenAdUseCaseFactory implements Factory<AddHiddenAdUseCase> {
  private final HiddenAdsModule module;

  private final Provider<HiddenAdsRepository> hiddenAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public HiddenAdsModule_ProvideAddHiddenAdUseCaseFactory(HiddenAdsModule module,
      Provider<HiddenAdsRepository> hiddenAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.hiddenAdsRepositoryProvider = hiddenAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddHiddenAdUseCase get() {
    // Both providers are queried again on every call, repository before scheduler, since Java
    // evaluates arguments left to right. This class caches nothing.
    return provideAddHiddenAdUseCase(module, hiddenAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static HiddenAdsModule_ProvideAddHiddenAdUseCaseFactory create(HiddenAdsModule module,
      Provider<HiddenAdsRepository> hiddenAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new HiddenAdsModule_ProvideAddHiddenAdUseCaseFactory(module, hiddenAdsRepositoryProvider, schedulerProvider);
  }

  public static AddHiddenAdUseCase provideAddHiddenAdUseCase(HiddenAdsModule instance,
      HiddenAdsRepository hiddenAdsRepository, Scheduler scheduler) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // use case never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAddHiddenAdUseCase(hiddenAdsRepository, scheduler));
  }
}
