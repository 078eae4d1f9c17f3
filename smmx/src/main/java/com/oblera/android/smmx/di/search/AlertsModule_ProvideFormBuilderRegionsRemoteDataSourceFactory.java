/*
 * Provides a FormBuilderRegionsRemoteDataSource to the alerts graph by passing a
 * FormBuilderRetrofitService to AlertsModule.provideFormBuilderRegionsRemoteDataSource. Its output
 * type is what the regions repository factory consumes, and that repository in turn feeds the
 * municipality and area use case factories.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService;
import com.oblera.android.formbuilder.regions.data.datasource.FormBuilderRegionsRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlertsModule_ProvideFormBuilderRegionsRemoteDataSourceFactory implements Factory<FormBuilderRegionsRemoteDataSource> {
  private final AlertsModule module;

  private final Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider;

  public AlertsModule_ProvideFormBuilderRegionsRemoteDataSourceFactory(
      AlertsModule module,
      Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider) {
    this.module = module;
    this.formBuilderRetrofitServiceProvider = formBuilderRetrofitServiceProvider;
  }

  public static AlertsModule_ProvideFormBuilderRegionsRemoteDataSourceFactory create(
      AlertsModule module,
      Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider) {
    return new AlertsModule_ProvideFormBuilderRegionsRemoteDataSourceFactory(module, formBuilderRetrofitServiceProvider);
  }

  public static FormBuilderRegionsRemoteDataSource provideFormBuilderRegionsRemoteDataSource(
      AlertsModule module, FormBuilderRetrofitService formBuilderRetrofitService) {
    // The Retrofit service argument is passed straight to the module; a null data source from the
    // module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFormBuilderRegionsRemoteDataSource(formBuilderRetrofitService));
  }

  @Override
  public FormBuilderRegionsRemoteDataSource get() {
    // The Retrofit service is resolved only here, at call time, not when the factory is created.
    return provideFormBuilderRegionsRemoteDataSource(module, formBuilderRetrofitServiceProvider.get());
  }
}
