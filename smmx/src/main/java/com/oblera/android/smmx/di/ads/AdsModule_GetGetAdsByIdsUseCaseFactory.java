/*
 * Builds GetAdsByIdsUseCase through AdsModule from three inputs: the ads repository, the
 * favorite-ads repository and a Scheduler. get() resolves each provider and passes the results,
 * with the module, to the static helper. The helper delegates to AdsModule.getGetAdsByIdsUseCase
 * and rejects a null result.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase;
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_GetGetAdsByIdsUseCaseFactory implements Factory<GetAdsByIdsUseCase> {
  private final AdsModule module;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider;

  /**
   * Supplies the Scheduler that is handed to the use case as its third argument.
   */
  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_GetGetAdsByIdsUseCaseFactory(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.favoriteAdsRepositoryProvider = favoriteAdsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAdsByIdsUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the order ads
    // repository, favorites repository, scheduler; if one throws, the later ones are not called.
    return getGetAdsByIdsUseCase(module, adsRepositoryProvider.get(), favoriteAdsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AdsModule_GetGetAdsByIdsUseCaseFactory create(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<FavoriteAdsRepository> favoriteAdsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AdsModule_GetGetAdsByIdsUseCaseFactory(module, adsRepositoryProvider, favoriteAdsRepositoryProvider, schedulerProvider);
  }

  public static GetAdsByIdsUseCase getGetAdsByIdsUseCase(AdsModule instance,
      AdsRepository adsRepository, FavoriteAdsRepository favoriteAdsRepository,
      Scheduler scheduler) {
    // A null use case from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getGetAdsByIdsUseCase(adsRepository, favoriteAdsRepository, scheduler));
  }
}
