/*
 * Supplies a GetHiddenAdListIdsUseCase by giving the HiddenAdsModule a HiddenAdsRepository and a
 * Scheduler taken from providers. Construction only stores references. Work happens in get(),
 * which resolves both providers per call and delegates to the static
 * provideGetHiddenAdListIdsUseCase, where a null from the module is turned into an exception.
 */
package com.oblera.android.smmx.di.hidden;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.hidden.data.HiddenAdsRepository;
import com.oblera.android.search.hidden.domain.GetHiddenAdListIdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenAdsModule_ProvideGetHiddenAdListIdsUseCaseFactory implements Factory<GetHiddenAdListIdsUseCase> {
  /**
   * Shared by every get() call; it is the object whose provideGetHiddenAdListIdsUseCase actually
   * builds the use case.
   */
  private final HiddenAdsModule module;

  private final Provider<HiddenAdsRepository> hiddenAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public HiddenAdsModule_ProvideGetHiddenAdListIdsUseCaseFactory(HiddenAdsModule module,
      Provider<HiddenAdsRepository> hiddenAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.hiddenAdsRepositoryProvider = hiddenAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetHiddenAdListIdsUseCase get() {
    // A fresh lookup of repository then scheduler happens on each invocation. Any reuse of
    // instances depends on the providers supplied, not on this class.
    return provideGetHiddenAdListIdsUseCase(module, hiddenAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static HiddenAdsModule_ProvideGetHiddenAdListIdsUseCaseFactory create(
      HiddenAdsModule module, Provider<HiddenAdsRepository> hiddenAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new HiddenAdsModule_ProvideGetHiddenAdListIdsUseCaseFactory(module, hiddenAdsRepositoryProvider, schedulerProvider);
  }

  public static GetHiddenAdListIdsUseCase provideGetHiddenAdListIdsUseCase(HiddenAdsModule instance,
      HiddenAdsRepository hiddenAdsRepository, Scheduler scheduler) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetHiddenAdListIdsUseCase(hiddenAdsRepository, scheduler));
  }
}
