/*
 * Supplies a DeleteFavoriteAdsUseCase from a FavoriteAdsRepository and a Scheduler through
 * FavoriteAdsModule. get() resolves the providers on each call, and the static provide method
 * applies the null check to the module's result. The factory keeps no instance between calls.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteAdsModule_ProvideDeleteFavoriteAdsUseCaseFactory implements Factory<DeleteFavoriteAdsUseCase> {
  private final FavoriteAdsModule module;

  private final Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public FavoriteAdsModule_ProvideDeleteFavoriteAdsUseCaseFactory(FavoriteAdsModule module,
      Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.favoriteAdsRepositoryProvider = favoriteAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteFavoriteAdsUseCase get() {
    // Each call fetches the repository and then the scheduler, then builds a new use case through
    // the module. Any sharing comes from how the providers are bound.
    return provideDeleteFavoriteAdsUseCase(module, favoriteAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FavoriteAdsModule_ProvideDeleteFavoriteAdsUseCaseFactory create(
      FavoriteAdsModule module, Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // create only wraps its arguments in a new factory. Nothing is resolved yet.
    return new FavoriteAdsModule_ProvideDeleteFavoriteAdsUseCaseFactory(module, favoriteAdsRepositoryProvider, schedulerProvider);
  }

  public static DeleteFavoriteAdsUseCase provideDeleteFavoriteAdsUseCase(FavoriteAdsModule module,
      FavoriteAdsRepository favoriteAdsRepository, Scheduler scheduler) {
    // A null from the module method is turned into a NullPointerException, so consumers can rely
    // on a non-null use case.
    return Preconditions.checkNotNullFromProvides(module.provideDeleteFavoriteAdsUseCase(favoriteAdsRepository, scheduler));
  }
}
