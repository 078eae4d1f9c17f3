/*
 * Supplies an AdEditFormRemoteDataSource by handing a FormBuilderRetrofitService, taken from its
 * provider, to AdEditModule. The service is the type the module's retrofit service factory
 * produces, so this source shares that input type with the field data repository. get() resolves
 * the provider on each call and then delegates to the static method.
 */
package com.oblera.android.smmx.di.formbuilder.adedit;

import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService;
import com.oblera.android.formbuilder.edit.data.datasource.AdEditFormRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdEditModule_ProvideAdEditFormRemoteDataSourceFactory implements Factory<AdEditFormRemoteDataSource> {
  private final AdEditModule module;

  private final Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider;

  public AdEditModule_ProvideAdEditFormRemoteDataSourceFactory(AdEditModule module,
      Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider) {
    this.module = module;
    this.formBuilderRetrofitServiceProvider = formBuilderRetrofitServiceProvider;
  }

  @Override
  public AdEditFormRemoteDataSource get() {
    return provideAdEditFormRemoteDataSource(module, formBuilderRetrofitServiceProvider.get());
  }

  public static AdEditModule_ProvideAdEditFormRemoteDataSourceFactory create(AdEditModule module,
      Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider) {
    return new AdEditModule_ProvideAdEditFormRemoteDataSourceFactory(module, formBuilderRetrofitServiceProvider);
  }

  public static AdEditFormRemoteDataSource provideAdEditFormRemoteDataSource(AdEditModule instance,
      FormBuilderRetrofitService formBuilderRetrofitService) {
    // A null from the module throws NullPointerException here, before any caller can use it.
    return Preconditions.checkNotNullFromProvides(instance.provideAdEditFormRemoteDataSource(formBuilderRetrofitService));
  }
}
