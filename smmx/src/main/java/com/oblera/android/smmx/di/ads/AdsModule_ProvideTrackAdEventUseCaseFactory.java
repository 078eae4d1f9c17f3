/*
 * Provides a TrackAdEventUseCase by forwarding an AdsRepository and a Scheduler to
 * AdsModule.provideTrackAdEventUseCase. get pulls both values from providers captured at
 * construction and passes them through the static proxy. That proxy is also usable directly when
 * the caller already holds the dependencies.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.TrackAdEventUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideTrackAdEventUseCaseFactory implements Factory<TrackAdEventUseCase> {
  private final AdsModule module;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_ProvideTrackAdEventUseCaseFactory(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TrackAdEventUseCase get() {
    // Nothing is stored between calls, so each request runs the module method again with whatever
    // the providers return at that moment.
    return provideTrackAdEventUseCase(module, adsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AdsModule_ProvideTrackAdEventUseCaseFactory create(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new AdsModule_ProvideTrackAdEventUseCaseFactory(module, adsRepositoryProvider,
        schedulerProvider);
  }

  /**
   * Proxies {@link AdsModule#provideTrackAdEventUseCase(AdsRepository, Scheduler)}.
   */
  public static TrackAdEventUseCase provideTrackAdEventUseCase(AdsModule instance,
      AdsRepository adsRepository, Scheduler scheduler) {
    // checkNotNullFromProvides guards against the module returning null and raises a
    // NullPointerException immediately.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTrackAdEventUseCase(adsRepository, scheduler));
  }
}
