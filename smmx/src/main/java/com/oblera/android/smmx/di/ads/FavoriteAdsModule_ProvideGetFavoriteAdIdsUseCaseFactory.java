/*
 * Supplies GetFavoriteAdIdsUseCase for dependency injection by handing a FavoriteAdsRepository and
 * a Scheduler to FavoriteAdsModule. get resolves both providers and passes the results to the
 * static provide method, which asks the module for the use case and rejects a null result.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteAdsModule_ProvideGetFavoriteAdIdsUseCaseFactory implements Factory<GetFavoriteAdIdsUseCase> {
  /**
   * Every get call goes to this one module instance.
   */
  private final FavoriteAdsModule module;

  private final Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public FavoriteAdsModule_ProvideGetFavoriteAdIdsUseCaseFactory(FavoriteAdsModule module,
      Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.favoriteAdsRepositoryProvider = favoriteAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFavoriteAdIdsUseCase get() {
    // Both providers are asked again on every call, so whether the repository and scheduler are
    // shared depends on how those providers are scoped.
    return provideGetFavoriteAdIdsUseCase(module, favoriteAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FavoriteAdsModule_ProvideGetFavoriteAdIdsUseCaseFactory create(
      FavoriteAdsModule module, Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Same as the constructor: it stores the three references and resolves nothing.
    return new FavoriteAdsModule_ProvideGetFavoriteAdIdsUseCaseFactory(module, favoriteAdsRepositoryProvider, schedulerProvider);
  }

  public static GetFavoriteAdIdsUseCase provideGetFavoriteAdIdsUseCase(FavoriteAdsModule module,
      FavoriteAdsRepository favoriteAdsRepository, Scheduler scheduler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(module.provideGetFavoriteAdIdsUseCase(favoriteAdsRepository, scheduler));
  }
}
