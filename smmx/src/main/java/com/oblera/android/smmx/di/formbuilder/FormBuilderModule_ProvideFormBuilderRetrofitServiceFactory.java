/*
 * Supplies a FormBuilderRetrofitService by passing a Retrofit from its provider to the module,
 * which turns it into the service. Its output type is the input type of both the field data
 * repository factory and the ad edit remote data source factory.
 */
package com.oblera.android.smmx.di.formbuilder;

import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class FormBuilderModule_ProvideFormBuilderRetrofitServiceFactory implements Factory<FormBuilderRetrofitService> {
  private final FormBuilderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FormBuilderModule_ProvideFormBuilderRetrofitServiceFactory(FormBuilderModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FormBuilderRetrofitService get() {
    // The Retrofit is resolved on each call, so this factory caches neither the Retrofit nor the
    // service it returns.
    return provideFormBuilderRetrofitService(module, retrofitProvider.get());
  }

  public static FormBuilderModule_ProvideFormBuilderRetrofitServiceFactory create(
      FormBuilderModule module, Provider<Retrofit> retrofitProvider) {
    return new FormBuilderModule_ProvideFormBuilderRetrofitServiceFactory(module, retrofitProvider);
  }

  public static FormBuilderRetrofitService provideFormBuilderRetrofitService(
      FormBuilderModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFormBuilderRetrofitService(retrofit));
  }
}
