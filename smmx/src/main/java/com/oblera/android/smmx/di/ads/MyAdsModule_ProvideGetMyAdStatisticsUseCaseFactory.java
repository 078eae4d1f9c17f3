/*
 * Supplies GetMyAdStatisticsUseCase to the dependency graph from MyAdsModule, a MyAdsRepository
 * and a Scheduler. The module and providers are captured once at construction; each get then
 * resolves the providers and routes their values through the static
 * provideGetMyAdStatisticsUseCase. That static method asks the module for the use case and returns
 * it only if it is non-null, so get and direct callers share one path to the module.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.myads.data.MyAdsRepository;
import com.oblera.android.search.listing.myads.domain.GetMyAdStatisticsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives the use case a repository and a scheduler; both providers are resolved anew on every
 * get().
 */
public final class MyAdsModule_ProvideGetMyAdStatisticsUseCaseFactory implements Factory<GetMyAdStatisticsUseCase> {
  /**
   * Every result of this factory comes from this one module instance.
   */
  private final MyAdsModule module;

  private final Provider<MyAdsRepository> myAdsRepositoryProvider;

  /**
   * Stored untouched; whether each get receives the same scheduler depends on how this provider is
   * scoped.
   */
  private final Provider<Scheduler> schedulerProvider;

  public MyAdsModule_ProvideGetMyAdStatisticsUseCaseFactory(MyAdsModule module,
      Provider<MyAdsRepository> myAdsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.myAdsRepositoryProvider = myAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetMyAdStatisticsUseCase get() {
    // The repository provider is called before the scheduler provider, so any side effects of
    // building the repository happen first.
    return provideGetMyAdStatisticsUseCase(module, myAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * create only stores the providers; no dependency is resolved until get() runs.
   */
  public static MyAdsModule_ProvideGetMyAdStatisticsUseCaseFactory create(MyAdsModule module,
      Provider<MyAdsRepository> myAdsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new MyAdsModule_ProvideGetMyAdStatisticsUseCaseFactory(module, myAdsRepositoryProvider, schedulerProvider);
  }

  /**
   * Static, so code that already has a repository and a scheduler can build the use case without a
   * factory; a null from the module causes a NullPointerException instead of a null return.
   */
  public static GetMyAdStatisticsUseCase provideGetMyAdStatisticsUseCase(MyAdsModule instance,
      MyAdsRepository myAdsRepository, Scheduler scheduler) {
    // The module's result passes through Preconditions.checkNotNullFromProvides, so callers receive only what that check
    // lets through.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMyAdStatisticsUseCase(myAdsRepository, scheduler));
  }
}
