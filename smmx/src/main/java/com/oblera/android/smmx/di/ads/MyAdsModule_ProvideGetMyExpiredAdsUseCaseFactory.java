/*
 * Supplies GetMyExpiredAdsUseCase to Dagger's object graph. The factory stores the MyAdsModule and
 * providers for the repository and the scheduler. Every get() reads both providers and passes the
 * results, with the module, to the static provideGetMyExpiredAdsUseCase. create() only wraps its
 * three arguments in a new factory, exactly as the constructor does.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.myads.data.MyAdsRepository;
import com.oblera.android.search.listing.myads.domain.GetMyExpiredAdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyAdsModule_ProvideGetMyExpiredAdsUseCaseFactory implements Factory<GetMyExpiredAdsUseCase> {
  private final MyAdsModule module;

  private final Provider<MyAdsRepository> myAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MyAdsModule_ProvideGetMyExpiredAdsUseCaseFactory(MyAdsModule module,
      Provider<MyAdsRepository> myAdsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.myAdsRepositoryProvider = myAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetMyExpiredAdsUseCase get() {
    // Nothing is kept between calls: both providers are consulted each time, so sharing of the
    // repository or scheduler depends only on their scopes.
    return provideGetMyExpiredAdsUseCase(module, myAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static MyAdsModule_ProvideGetMyExpiredAdsUseCaseFactory create(MyAdsModule module,
      Provider<MyAdsRepository> myAdsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new MyAdsModule_ProvideGetMyExpiredAdsUseCaseFactory(module, myAdsRepositoryProvider, schedulerProvider);
  }

  /**
   * Static, so no factory instance is needed. A null from the module method makes the Dagger check
   * throw NullPointerException.
   */
  public static GetMyExpiredAdsUseCase provideGetMyExpiredAdsUseCase(MyAdsModule instance,
      MyAdsRepository myAdsRepository, Scheduler scheduler) {
    // The module's result passes through Preconditions.checkNotNullFromProvides, so callers receive only what that check
    // lets through.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMyExpiredAdsUseCase(myAdsRepository, scheduler));
  }
}
