/*
 * Provides StoreFavoriteAdUseCase to the dependency graph by passing a FavoriteAdsRepository and a
 * Scheduler to FavoriteAdsModule. Construction only records the module and two providers. Each get
 * resolves both providers and routes them through the static provide method, which returns the
 * module's result after a null check.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository;
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteAdsModule_ProvideStoreFavoriteAdUseCaseFactory implements Factory<StoreFavoriteAdUseCase> {
  /**
   * Fixed at construction; every get call delegates to this module.
   */
  private final FavoriteAdsModule module;

  private final Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public FavoriteAdsModule_ProvideStoreFavoriteAdUseCaseFactory(FavoriteAdsModule module,
      Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.favoriteAdsRepositoryProvider = favoriteAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StoreFavoriteAdUseCase get() {
    // No caching: each call resolves the providers again and asks the module anew, so repeated
    // calls can return different instances.
    return provideStoreFavoriteAdUseCase(module, favoriteAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FavoriteAdsModule_ProvideStoreFavoriteAdUseCaseFactory create(
      FavoriteAdsModule module, Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Stores the arguments without calling either provider.
    return new FavoriteAdsModule_ProvideStoreFavoriteAdUseCaseFactory(module, favoriteAdsRepositoryProvider, schedulerProvider);
  }

  public static StoreFavoriteAdUseCase provideStoreFavoriteAdUseCase(FavoriteAdsModule module,
      FavoriteAdsRepository favoriteAdsRepository, Scheduler scheduler) {
    // checkNotNullFromProvides raises NullPointerException when the module returns null, so no
    // null use case leaves this factory.
    return Preconditions.checkNotNullFromProvides(module.provideStoreFavoriteAdUseCase(favoriteAdsRepository, scheduler));
  }
}
