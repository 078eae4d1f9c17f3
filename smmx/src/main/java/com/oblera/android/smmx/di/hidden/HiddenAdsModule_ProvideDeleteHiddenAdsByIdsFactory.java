/*
 * Supplies a DeleteHiddenAdsByIdsUseCase on demand by handing a HiddenAdsRepository and a
 * Scheduler to the HiddenAdsModule. The create method wires the module and both providers into a
 * Factory. get() resolves the providers and routes them through the static
 * provideDeleteHiddenAdsByIds, which also serves callers that already hold both dependencies.
 */
package com.oblera.android.smmx.di.hidden;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.hidden.data.HiddenAdsRepository;
import com.oblera.android.search.hidden.domain.DeleteHiddenAdsByIdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenAdsModule_ProvideDeleteHiddenAdsByIdsFactory implements Factory<DeleteHiddenAdsByIdsUseCase> {
  private final HiddenAdsModule module;

  private final Provider<HiddenAdsRepository> hiddenAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public HiddenAdsModule_ProvideDeleteHiddenAdsByIdsFactory(HiddenAdsModule module,
      Provider<HiddenAdsRepository> hiddenAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.hiddenAdsRepositoryProvider = hiddenAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteHiddenAdsByIdsUseCase get() {
    // The repository provider is queried first and the scheduler second. If either throws, the
    // module method is never called. No instance is kept between calls.
    return provideDeleteHiddenAdsByIds(module, hiddenAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static HiddenAdsModule_ProvideDeleteHiddenAdsByIdsFactory create(HiddenAdsModule module,
      Provider<HiddenAdsRepository> hiddenAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new HiddenAdsModule_ProvideDeleteHiddenAdsByIdsFactory(module, hiddenAdsRepositoryProvider, schedulerProvider);
  }

  public static DeleteHiddenAdsByIdsUseCase provideDeleteHiddenAdsByIds(HiddenAdsModule instance,
      HiddenAdsRepository hiddenAdsRepository, Scheduler scheduler) {
    // The module's result is passed through checkNotNullFromProvides, which throws
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteHiddenAdsByIds(hiddenAdsRepository, scheduler));
  }
}
