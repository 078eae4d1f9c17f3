/*
 * Builds a GetMunicipalitiesByRegionUseCase from a FormBuilderRegionsRepository and a Scheduler
 * through AlertsModule.provideGetMunicipalitiesByRegionUseCase. The repository type comes from the
 * regions chain (Retrofit service, then remote data source, then repository) and the Scheduler
 * from its own binding; both are held as providers and resolved only when get() is called.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.formbuilder.regions.data.FormBuilderRegionsRepository;
import com.oblera.android.formbuilder.regions.domain.GetMunicipalitiesByRegionUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlertsModule_ProvideGetMunicipalitiesByRegionUseCaseFactory implements Factory<GetMunicipalitiesByRegionUseCase> {
  private final AlertsModule module;

  private final Provider<FormBuilderRegionsRepository> formBuilderRegionsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AlertsModule_ProvideGetMunicipalitiesByRegionUseCaseFactory(AlertsModule module,
      Provider<FormBuilderRegionsRepository> formBuilderRegionsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.formBuilderRegionsRepositoryProvider = formBuilderRegionsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static AlertsModule_ProvideGetMunicipalitiesByRegionUseCaseFactory create(
      AlertsModule module,
      Provider<FormBuilderRegionsRepository> formBuilderRegionsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AlertsModule_ProvideGetMunicipalitiesByRegionUseCaseFactory(module, formBuilderRegionsRepositoryProvider, schedulerProvider);
  }

  public static GetMunicipalitiesByRegionUseCase provideGetMunicipalitiesByRegionUseCase(
      AlertsModule module, FormBuilderRegionsRepository formBuilderRegionsRepository,
      Scheduler scheduler) {
    // This static path also lets a caller supply ready instances directly; the module's return
    // value must be non-null or checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetMunicipalitiesByRegionUseCase(formBuilderRegionsRepository, scheduler));
  }

  @Override
  public GetMunicipalitiesByRegionUseCase get() {
    // Arguments are evaluated left to right, so the repository is fetched before the scheduler on
    // each call.
    return provideGetMunicipalitiesByRegionUseCase(module, formBuilderRegionsRepositoryProvider.get(), schedulerProvider.get());
  }
}
