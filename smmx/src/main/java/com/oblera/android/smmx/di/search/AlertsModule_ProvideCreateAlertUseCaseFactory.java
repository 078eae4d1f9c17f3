/*
 * Builds a CreateAlertUseCase from an AlertsRepository and a Scheduler by forwarding both to
 * AlertsModule.provideCreateAlertUseCase. Both inputs stay behind providers until get() runs, so
 * constructing the factory or calling create does not touch the repository chain or the scheduler.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.search.alerts.data.AlertsRepository;
import com.oblera.android.search.search.alerts.domain.CreateAlertUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlertsModule_ProvideCreateAlertUseCaseFactory implements Factory<CreateAlertUseCase> {
  private final AlertsModule module;

  private final Provider<AlertsRepository> alertsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AlertsModule_ProvideCreateAlertUseCaseFactory(AlertsModule module,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static AlertsModule_ProvideCreateAlertUseCaseFactory create(AlertsModule module,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AlertsModule_ProvideCreateAlertUseCaseFactory(module, alertsRepositoryProvider, schedulerProvider);
  }

  public static CreateAlertUseCase provideCreateAlertUseCase(AlertsModule module,
      AlertsRepository alertsRepository, Scheduler scheduler) {
    // The module result is checked for null, and a NullPointerException is thrown instead of
    // handing null to whoever injects the use case.
    return Preconditions.checkNotNullFromProvides(module.provideCreateAlertUseCase(alertsRepository, scheduler));
  }

  @Override
  public CreateAlertUseCase get() {
    // The repository is requested before the scheduler, following Java's left-to-right argument
    // order.
    return provideCreateAlertUseCase(module, alertsRepositoryProvider.get(), schedulerProvider.get());
  }
}
