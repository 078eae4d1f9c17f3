/*
 * Supplies GetMyAdsUseCase to Dagger's object graph. The factory holds the MyAdsModule and
 * providers for the repository and the scheduler. Each get() pulls a repository and a scheduler
 * from those providers and passes them, with the module, to the static provideGetMyAdsUseCase.
 * create() takes the same three arguments as the constructor and only wraps them.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.myads.data.MyAdsRepository;
import com.oblera.android.search.listing.myads.domain.GetMyAdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyAdsModule_ProvideGetMyAdsUseCaseFactory implements Factory<GetMyAdsUseCase> {
  private final MyAdsModule module;

  private final Provider<MyAdsRepository> myAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MyAdsModule_ProvideGetMyAdsUseCaseFactory(MyAdsModule module,
      Provider<MyAdsRepository> myAdsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.myAdsRepositoryProvider = myAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetMyAdsUseCase get() {
    // Nothing is cached here. Every call asks both providers again, so whether instances are
    // shared depends on how those providers are scoped.
    return provideGetMyAdsUseCase(module, myAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static MyAdsModule_ProvideGetMyAdsUseCaseFactory create(MyAdsModule module,
      Provider<MyAdsRepository> myAdsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new MyAdsModule_ProvideGetMyAdsUseCaseFactory(module, myAdsRepositoryProvider, schedulerProvider);
  }

  /**
   * Static, so it needs no factory instance. If the module returns null, Dagger's check throws
   * NullPointerException instead of passing null on.
   */
  public static GetMyAdsUseCase provideGetMyAdsUseCase(MyAdsModule instance,
      MyAdsRepository myAdsRepository, Scheduler scheduler) {
    // The module's result passes through Preconditions.checkNotNullFromProvides, so callers receive only what that check
    // lets through.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMyAdsUseCase(myAdsRepository, scheduler));
  }
}
