/*
 * Makes GetFavoriteAdsUseCase available for injection by combining FavoriteAdsModule with a
 * FavoriteAdsRepository and a Scheduler. The providers are stored at construction and called only
 * inside get, whose results go to the static provide method. That method delegates to the module
 * and refuses a null answer.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteAdsModule_ProvideGetFavoriteAdsUseCaseFactory implements Factory<GetFavoriteAdsUseCase> {
  /**
   * The single module instance behind every use case this factory returns.
   */
  private final FavoriteAdsModule module;

  private final Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public FavoriteAdsModule_ProvideGetFavoriteAdsUseCaseFactory(FavoriteAdsModule module,
      Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.favoriteAdsRepositoryProvider = favoriteAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFavoriteAdsUseCase get() {
    // The repository provider runs before the scheduler provider; whether either returns a shared
    // object depends on how it is scoped.
    return provideGetFavoriteAdsUseCase(module, favoriteAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FavoriteAdsModule_ProvideGetFavoriteAdsUseCaseFactory create(
      FavoriteAdsModule module, Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Equivalent to calling the constructor; it performs no lookups.
    return new FavoriteAdsModule_ProvideGetFavoriteAdsUseCaseFactory(module, favoriteAdsRepositoryProvider, schedulerProvider);
  }

  public static GetFavoriteAdsUseCase provideGetFavoriteAdsUseCase(FavoriteAdsModule module,
      FavoriteAdsRepository favoriteAdsRepository, Scheduler scheduler) {
    // Static, so code with a repository and scheduler already in hand can use it directly; a null
    // from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetFavoriteAdsUseCase(favoriteAdsRepository, scheduler));
  }
}
