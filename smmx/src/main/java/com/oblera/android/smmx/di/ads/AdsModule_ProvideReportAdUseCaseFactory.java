/*
 * Supplies a ReportAdUseCase by passing an AdsRepository and a Scheduler, resolved from providers
 * at call time, to AdsModule.provideReportAdUseCase. The static proxy can also be used on its own
 * when the dependencies are already at hand. It applies the same non-null rule either way.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.ReportAdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideReportAdUseCaseFactory implements Factory<ReportAdUseCase> {
  private final AdsModule module;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AdsModule_ProvideReportAdUseCaseFactory(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReportAdUseCase get() {
    // Each call resolves fresh dependencies and builds again through the module; no result is
    // remembered between calls.
    return provideReportAdUseCase(module, adsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AdsModule_ProvideReportAdUseCaseFactory create(AdsModule module,
      Provider<AdsRepository> adsRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new AdsModule_ProvideReportAdUseCaseFactory(module, adsRepositoryProvider,
        schedulerProvider);
  }

  /**
   * Proxies {@link AdsModule#provideReportAdUseCase(AdsRepository, Scheduler)}.
   */
  public static ReportAdUseCase provideReportAdUseCase(AdsModule instance,
      AdsRepository adsRepository, Scheduler scheduler) {
    // Since get goes through this method too, the non-null check covers both the provider path and
    // direct static calls.
    return Preconditions.checkNotNullFromProvides(
        instance.provideReportAdUseCase(adsRepository, scheduler));
  }
}
