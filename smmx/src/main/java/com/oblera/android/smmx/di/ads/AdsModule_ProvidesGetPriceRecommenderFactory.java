/*
 * Yields a GetPriceRecommenderUseCase from AdsModule.providesGetPriceRecommender, fed with an
 * AdsRepository and a Scheduler. The factory and its static proxy use the module's
 * providesGetPriceRecommender name, so a rename in the module must be matched here. get resolves
 * dependencies lazily and delegates the build and null check to that proxy.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.GetPriceRecommenderUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvidesGetPriceRecommenderFactory implements Factory<GetPriceRecommenderUseCase> {
  private final AdsModule module;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_ProvidesGetPriceRecommenderFactory(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPriceRecommenderUseCase get() {
    // Runs the module method on every call; no recommender use case is cached by this class.
    return providesGetPriceRecommender(module, adsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AdsModule_ProvidesGetPriceRecommenderFactory create(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new AdsModule_ProvidesGetPriceRecommenderFactory(module, adsRepositoryProvider,
        schedulerProvider);
  }

  /**
   * Proxies {@link AdsModule#providesGetPriceRecommender(AdsRepository, Scheduler)}.
   */
  public static GetPriceRecommenderUseCase providesGetPriceRecommender(AdsModule instance,
      AdsRepository adsRepository, Scheduler scheduler) {
    // Turns a null from the module into a NullPointerException at this call rather than later at
    // the point of use.
    return Preconditions.checkNotNullFromProvides(
        instance.providesGetPriceRecommender(adsRepository, scheduler));
  }
}
