/*
 * Creates StoreViewedAdUseCase objects by passing a ViewedAdsRepository and a Scheduler to
 * ViewedAdsModule.provideStoreViewedAdsUseCase. get() resolves both Providers on each call,
 * repository first, and routes them through the static provider method, so this class caches
 * nothing between calls. It takes the same inputs as the delete and get use-case factories and
 * differs from them only in which module method it invokes.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.viewedads.data.ViewedAdsRepository;
import com.oblera.android.search.listing.viewedads.domain.StoreViewedAdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewedAdsModule_ProvideStoreViewedAdsUseCaseFactory implements Factory<StoreViewedAdUseCase> {
  private final ViewedAdsModule module;

  private final Provider<ViewedAdsRepository> viewedAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ViewedAdsModule_ProvideStoreViewedAdsUseCaseFactory(ViewedAdsModule module,
      Provider<ViewedAdsRepository> viewedAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.viewedAdsRepositoryProvider = viewedAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StoreViewedAdUseCase get() {
    return provideStoreViewedAdsUseCase(module, viewedAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ViewedAdsModule_ProvideStoreViewedAdsUseCaseFactory create(ViewedAdsModule module,
      Provider<ViewedAdsRepository> viewedAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ViewedAdsModule_ProvideStoreViewedAdsUseCaseFactory(module, viewedAdsRepositoryProvider, schedulerProvider);
  }

  public static StoreViewedAdUseCase provideStoreViewedAdsUseCase(ViewedAdsModule instance,
      ViewedAdsRepository viewedAdsRepository, Scheduler scheduler) {
    // A null use case from the module is turned into a NullPointerException by
    // checkNotNullFromProvides, so it never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreViewedAdsUseCase(viewedAdsRepository, scheduler));
  }
}
