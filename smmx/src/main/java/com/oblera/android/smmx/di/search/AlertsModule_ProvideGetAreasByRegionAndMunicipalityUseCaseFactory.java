/*
 * Supplies a GetAreasByRegionAndMunicipalityUseCase by passing a FormBuilderRegionsRepository and
 * a Scheduler to AlertsModule.provideGetAreasByRegionAndMunicipalityUseCase. It shares its input
 * types with the municipalities use case factory: both read the regions repository, whose own
 * input is the regions remote data source built from a FormBuilderRetrofitService. Neither
 * dependency is resolved at construction; the providers are only read inside get().
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.formbuilder.regions.data.FormBuilderRegionsRepository;
import com.oblera.android.formbuilder.regions.domain.GetAreasByRegionAndMunicipalityUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlertsModule_ProvideGetAreasByRegionAndMunicipalityUseCaseFactory implements Factory<GetAreasByRegionAndMunicipalityUseCase> {
  private final AlertsModule module;

  private final Provider<FormBuilderRegionsRepository> formBuilderRegionsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AlertsModule_ProvideGetAreasByRegionAndMunicipalityUseCaseFactory(
      AlertsModule module,
      Provider<FormBuilderRegionsRepository> formBuilderRegionsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.formBuilderRegionsRepositoryProvider = formBuilderRegionsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static AlertsModule_ProvideGetAreasByRegionAndMunicipalityUseCaseFactory create(
      AlertsModule module,
      Provider<FormBuilderRegionsRepository> formBuilderRegionsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AlertsModule_ProvideGetAreasByRegionAndMunicipalityUseCaseFactory(module, formBuilderRegionsRepositoryProvider, schedulerProvider);
  }

  public static GetAreasByRegionAndMunicipalityUseCase provideGetAreasByRegionAndMunicipalityUseCase(
      AlertsModule module, FormBuilderRegionsRepository formBuilderRegionsRepository,
      Scheduler scheduler) {
    // Both dependencies arrive already resolved here; the module's result is null-checked and a
    // null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetAreasByRegionAndMunicipalityUseCase(formBuilderRegionsRepository, scheduler));
  }

  @Override
  public GetAreasByRegionAndMunicipalityUseCase get() {
    // The repository provider is read before the scheduler provider, and both are read again on
    // every call because this factory keeps nothing.
    return provideGetAreasByRegionAndMunicipalityUseCase(module, formBuilderRegionsRepositoryProvider.get(), schedulerProvider.get());
  }
}
