/*
 * Builds TrackAnalyticsEventUseCase from an AnalyticsRepository and a Scheduler. get() resolves
 * the repository first and the scheduler second, then the static provideTrackAnalyticsEventUseCase
 * passes both to AnalyticsModule and throws if the module returns null. The class stores only the
 * module and the two providers, so it keeps no state of its own between calls.
 */
package com.oblera.android.smmx.di.analytics;

import com.oblera.android.analytics.data.AnalyticsRepository;
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.core.scheduler.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackAnalyticsEventUseCaseFactory implements Factory<TrackAnalyticsEventUseCase> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * Resolved after the repository on each get(), since Java evaluates arguments left to right.
   */
  private final Provider<Scheduler> schedulerProvider;

  public AnalyticsModule_ProvideTrackAnalyticsEventUseCaseFactory(AnalyticsModule module,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TrackAnalyticsEventUseCase get() {
    return provideTrackAnalyticsEventUseCase(module, analyticsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AnalyticsModule_ProvideTrackAnalyticsEventUseCaseFactory create(
      AnalyticsModule module, Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AnalyticsModule_ProvideTrackAnalyticsEventUseCaseFactory(module, analyticsRepositoryProvider, schedulerProvider);
  }

  /**
   * Static so callers holding a repository and scheduler can skip the providers; a null module
   * result raises NullPointerException.
   */
  public static TrackAnalyticsEventUseCase provideTrackAnalyticsEventUseCase(AnalyticsModule instance,
      AnalyticsRepository analyticsRepository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackAnalyticsEventUseCase(analyticsRepository, scheduler));
  }
}
