/*
 * Supplies a FormBuilderFieldDataRepository by taking a FormBuilderRetrofitService from its
 * provider and passing it to the module's provideFormBuilderFieldDataRepository. The instance
 * get() and the static provide method share one path: get() resolves the provider and then
 * delegates to the static method, which can also be called directly with a service already in
 * hand.
 */
package com.oblera.android.smmx.di.formbuilder;

import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService;
import com.oblera.android.formbuilder.data.forms.FormBuilderFieldDataRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FormBuilderModule_ProvideFormBuilderFieldDataRepositoryFactory implements Factory<FormBuilderFieldDataRepository> {
  private final FormBuilderModule module;

  private final Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider;

  public FormBuilderModule_ProvideFormBuilderFieldDataRepositoryFactory(
      FormBuilderModule module,
      Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider) {
    this.module = module;
    this.formBuilderRetrofitServiceProvider = formBuilderRetrofitServiceProvider;
  }

  @Override
  public FormBuilderFieldDataRepository get() {
    // The provider is asked on every call rather than once in the constructor, so whether the
    // service is shared depends on that provider.
    return provideFormBuilderFieldDataRepository(module, formBuilderRetrofitServiceProvider.get());
  }

  public static FormBuilderModule_ProvideFormBuilderFieldDataRepositoryFactory create(
      FormBuilderModule module,
      Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider) {
    return new FormBuilderModule_ProvideFormBuilderFieldDataRepositoryFactory(module, formBuilderRetrofitServiceProvider);
  }

  public static FormBuilderFieldDataRepository provideFormBuilderFieldDataRepository(
      FormBuilderModule instance, FormBuilderRetrofitService formBuilderRetrofitService) {
    // A null returned by the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFormBuilderFieldDataRepository(formBuilderRetrofitService));
  }
}
