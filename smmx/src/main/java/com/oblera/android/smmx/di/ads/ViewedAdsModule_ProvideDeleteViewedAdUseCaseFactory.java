/*
 * Supplies DeleteViewedAdUseCase objects by combining a ViewedAdsRepository and a Scheduler
 * through ViewedAdsModule. The constructor and create() only store references, so no dependency is
 * fetched until get() runs. get() reads the repository Provider first and the scheduler Provider
 * second, then hands both to the static provideDeleteViewedAdUseCase. That method calls the module
 * and rejects a null result.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.viewedads.data.ViewedAdsRepository;
import com.oblera.android.search.listing.viewedads.domain.DeleteViewedAdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewedAdsModule_ProvideDeleteViewedAdUseCaseFactory implements Factory<DeleteViewedAdUseCase> {
  private final ViewedAdsModule module;

  private final Provider<ViewedAdsRepository> viewedAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ViewedAdsModule_ProvideDeleteViewedAdUseCaseFactory(ViewedAdsModule module,
      Provider<ViewedAdsRepository> viewedAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.viewedAdsRepositoryProvider = viewedAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteViewedAdUseCase get() {
    return provideDeleteViewedAdUseCase(module, viewedAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ViewedAdsModule_ProvideDeleteViewedAdUseCaseFactory create(ViewedAdsModule module,
      Provider<ViewedAdsRepository> viewedAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ViewedAdsModule_ProvideDeleteViewedAdUseCaseFactory(module, viewedAdsRepositoryProvider, schedulerProvider);
  }

  public static DeleteViewedAdUseCase provideDeleteViewedAdUseCase(ViewedAdsModule instance,
      ViewedAdsRepository viewedAdsRepository, Scheduler scheduler) {
    // A null from the module's provideDeleteViewedAdUseCase becomes a NullPointerException from
    // checkNotNullFromProvides rather than a null injected into callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteViewedAdUseCase(viewedAdsRepository, scheduler));
  }
}
