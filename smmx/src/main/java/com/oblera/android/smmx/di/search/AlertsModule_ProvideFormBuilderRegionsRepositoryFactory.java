/*
 * Creates the FormBuilderRegionsRepository that the municipality and area use case factories
 * depend on, by giving AlertsModule.provideFormBuilderRegionsRepository a
 * FormBuilderRegionsRemoteDataSource taken from its provider. The remote source is its single
 * input, and fetching it is deferred until get() is called.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.formbuilder.regions.data.FormBuilderRegionsRepository;
import com.oblera.android.formbuilder.regions.data.datasource.FormBuilderRegionsRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlertsModule_ProvideFormBuilderRegionsRepositoryFactory implements Factory<FormBuilderRegionsRepository> {
  private final AlertsModule module;

  private final Provider<FormBuilderRegionsRemoteDataSource> formBuilderRegionsRemoteDataSourceProvider;

  public AlertsModule_ProvideFormBuilderRegionsRepositoryFactory(AlertsModule module,
      Provider<FormBuilderRegionsRemoteDataSource> formBuilderRegionsRemoteDataSourceProvider) {
    this.module = module;
    this.formBuilderRegionsRemoteDataSourceProvider = formBuilderRegionsRemoteDataSourceProvider;
  }

  public static AlertsModule_ProvideFormBuilderRegionsRepositoryFactory create(
      AlertsModule module,
      Provider<FormBuilderRegionsRemoteDataSource> formBuilderRegionsRemoteDataSourceProvider) {
    return new AlertsModule_ProvideFormBuilderRegionsRepositoryFactory(module, formBuilderRegionsRemoteDataSourceProvider);
  }

  public static FormBuilderRegionsRepository provideFormBuilderRegionsRepository(AlertsModule module,
      FormBuilderRegionsRemoteDataSource formBuilderRegionsRemoteDataSource) {
    // checkNotNullFromProvides ensures no null repository is injected; the module returning null
    // surfaces as a NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(module.provideFormBuilderRegionsRepository(formBuilderRegionsRemoteDataSource));
  }

  @Override
  public FormBuilderRegionsRepository get() {
    // Because the factory stores only the provider, each call resolves the remote data source
    // again before calling the module.
    return provideFormBuilderRegionsRepository(module, formBuilderRegionsRemoteDataSourceProvider.get());
  }
}
