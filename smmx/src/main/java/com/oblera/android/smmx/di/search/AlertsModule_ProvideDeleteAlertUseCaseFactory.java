/*
 * Supplies a DeleteAlertUseCase built by AlertsModule.provideDeleteAlertUseCase from the same two
 * inputs as the create and get alert use cases, an AlertsRepository and a Scheduler. The providers
 * are held, not their values, so dependency resolution is deferred to each get() call.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.search.alerts.data.AlertsRepository;
import com.oblera.android.search.search.alerts.domain.DeleteAlertUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlertsModule_ProvideDeleteAlertUseCaseFactory implements Factory<DeleteAlertUseCase> {
  private final AlertsModule module;

  private final Provider<AlertsRepository> alertsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AlertsModule_ProvideDeleteAlertUseCaseFactory(AlertsModule module,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static AlertsModule_ProvideDeleteAlertUseCaseFactory create(AlertsModule module,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AlertsModule_ProvideDeleteAlertUseCaseFactory(module, alertsRepositoryProvider, schedulerProvider);
  }

  public static DeleteAlertUseCase provideDeleteAlertUseCase(AlertsModule module,
      AlertsRepository alertsRepository, Scheduler scheduler) {
    // A caller with both dependencies in hand can use this static entry directly; a null from the
    // module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideDeleteAlertUseCase(alertsRepository, scheduler));
  }

  @Override
  public DeleteAlertUseCase get() {
    // Nothing is cached by this factory, so every call pulls values from both providers again.
    return provideDeleteAlertUseCase(module, alertsRepositoryProvider.get(), schedulerProvider.get());
  }
}
