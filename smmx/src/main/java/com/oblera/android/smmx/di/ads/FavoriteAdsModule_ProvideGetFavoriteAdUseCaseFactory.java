/*
 * Builds GetFavoriteAdUseCase for the dependency graph from FavoriteAdsModule, a
 * FavoriteAdsRepository and a Scheduler. get pulls one value from each provider, repository first,
 * and passes them to the static provide method, which calls the module and checks its result for
 * null.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteAdsModule_ProvideGetFavoriteAdUseCaseFactory implements Factory<GetFavoriteAdUseCase> {
  /**
   * Kept for the factory's lifetime; all use cases it yields come from this one module.
   */
  private final FavoriteAdsModule module;

  private final Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public FavoriteAdsModule_ProvideGetFavoriteAdUseCaseFactory(FavoriteAdsModule module,
      Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.favoriteAdsRepositoryProvider = favoriteAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFavoriteAdUseCase get() {
    // Nothing is cached here; each call obtains fresh values from the providers and a new result
    // from the module.
    return provideGetFavoriteAdUseCase(module, favoriteAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FavoriteAdsModule_ProvideGetFavoriteAdUseCaseFactory create(
      FavoriteAdsModule module, Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Only stores its arguments; no provider is called until get runs.
    return new FavoriteAdsModule_ProvideGetFavoriteAdUseCaseFactory(module, favoriteAdsRepositoryProvider, schedulerProvider);
  }

  public static GetFavoriteAdUseCase provideGetFavoriteAdUseCase(FavoriteAdsModule module,
      FavoriteAdsRepository favoriteAdsRepository, Scheduler scheduler) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // passing null to callers.
    return Preconditions.checkNotNullFromProvides(module.provideGetFavoriteAdUseCase(favoriteAdsRepository, scheduler));
  }
}
