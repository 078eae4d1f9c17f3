/*
 * Produces a GetAlertsUseCase by combining an AlertsRepository with a Scheduler in
 * AlertsModule.provideGetAlertsUseCase. Like the create and delete use case factories, it reaches
 * the repository, and through it the remote and Room data sources, only via a provider, so nothing
 * in that chain is obtained until get() runs.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.search.alerts.data.AlertsRepository;
import com.oblera.android.search.search.alerts.domain.GetAlertsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlertsModule_ProvideGetAlertsUseCaseFactory implements Factory<GetAlertsUseCase> {
  private final AlertsModule module;

  private final Provider<AlertsRepository> alertsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AlertsModule_ProvideGetAlertsUseCaseFactory(AlertsModule module,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static AlertsModule_ProvideGetAlertsUseCaseFactory create(AlertsModule module,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AlertsModule_ProvideGetAlertsUseCaseFactory(module, alertsRepositoryProvider, schedulerProvider);
  }

  public static GetAlertsUseCase provideGetAlertsUseCase(AlertsModule module,
      AlertsRepository alertsRepository, Scheduler scheduler) {
    // A null use case from the module triggers a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideGetAlertsUseCase(alertsRepository, scheduler));
  }

  @Override
  public GetAlertsUseCase get() {
    // Repository first, scheduler second, as Java evaluates arguments left to right; no instance
    // is kept between calls.
    return provideGetAlertsUseCase(module, alertsRepositoryProvider.get(), schedulerProvider.get());
  }
}
