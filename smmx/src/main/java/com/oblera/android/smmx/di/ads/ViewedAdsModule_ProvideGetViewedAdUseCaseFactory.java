/*
 * Produces GetViewedAdsUseCase instances from a ViewedAdsRepository and a Scheduler via
 * ViewedAdsModule.provideGetViewedAdUseCase. The constructor and create() only keep the module and
 * the two Providers, so nothing is resolved until get(). get() fetches the repository, then the
 * scheduler, and forwards both to the static method. That static method can be called directly
 * when the arguments are already at hand.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.viewedads.data.ViewedAdsRepository;
import com.oblera.android.search.listing.viewedads.domain.GetViewedAdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewedAdsModule_ProvideGetViewedAdUseCaseFactory implements Factory<GetViewedAdsUseCase> {
  private final ViewedAdsModule module;

  private final Provider<ViewedAdsRepository> viewedAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ViewedAdsModule_ProvideGetViewedAdUseCaseFactory(ViewedAdsModule module,
      Provider<ViewedAdsRepository> viewedAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.viewedAdsRepositoryProvider = viewedAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetViewedAdsUseCase get() {
    return provideGetViewedAdUseCase(module, viewedAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ViewedAdsModule_ProvideGetViewedAdUseCaseFactory create(ViewedAdsModule module,
      Provider<ViewedAdsRepository> viewedAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ViewedAdsModule_ProvideGetViewedAdUseCaseFactory(module, viewedAdsRepositoryProvider, schedulerProvider);
  }

  public static GetViewedAdsUseCase provideGetViewedAdUseCase(ViewedAdsModule instance,
      ViewedAdsRepository viewedAdsRepository, Scheduler scheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection fails at this point instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideGetViewedAdUseCase(viewedAdsRepository, scheduler));
  }
}
