/*
 * Provides a DeleteFavoriteAdUseCase by handing a FavoriteAdsRepository and a Scheduler to
 * FavoriteAdsModule. get() pulls both from their providers per call. The static provide method
 * performs the module call and rejects a null result, and create merely stores its inputs.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteAdsModule_ProvideDeleteFavoriteAdUseCaseFactory implements Factory<DeleteFavoriteAdUseCase> {
  private final FavoriteAdsModule module;

  private final Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public FavoriteAdsModule_ProvideDeleteFavoriteAdUseCaseFactory(FavoriteAdsModule module,
      Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.favoriteAdsRepositoryProvider = favoriteAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteFavoriteAdUseCase get() {
    // The repository is resolved before the scheduler because Java evaluates arguments left to
    // right. If the repository provider throws, the scheduler is never requested.
    return provideDeleteFavoriteAdUseCase(module, favoriteAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FavoriteAdsModule_ProvideDeleteFavoriteAdUseCaseFactory create(
      FavoriteAdsModule module, Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Resolution is deferred: the factory keeps providers, not instances, until get() is called.
    return new FavoriteAdsModule_ProvideDeleteFavoriteAdUseCaseFactory(module, favoriteAdsRepositoryProvider, schedulerProvider);
  }

  public static DeleteFavoriteAdUseCase provideDeleteFavoriteAdUseCase(FavoriteAdsModule module,
      FavoriteAdsRepository favoriteAdsRepository, Scheduler scheduler) {
    // Ensures the module never supplies null. A null return becomes a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(module.provideDeleteFavoriteAdUseCase(favoriteAdsRepository, scheduler));
  }
}
