/*
 * Supplies a FormBuilderImageRepository by pulling a FormBuilderImageDataSource from its provider
 * and handing it to the module. Its input type is what the image data source factory produces, and
 * its output type is what the images use-case factory takes. get() resolves the provider and then
 * delegates to the static method, which rejects a null result.
 */
package com.oblera.android.smmx.di.formbuilder;

import com.oblera.android.formbuilder.images.FormBuilderImageRepository;
import com.oblera.android.formbuilder.images.datasource.FormBuilderImageDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FormBuilderModule_ProvideFormBuilderImageRepositoryFactory implements Factory<FormBuilderImageRepository> {
  private final FormBuilderModule module;

  private final Provider<FormBuilderImageDataSource> formBuilderImageDataSourceProvider;

  public FormBuilderModule_ProvideFormBuilderImageRepositoryFactory(FormBuilderModule module,
      Provider<FormBuilderImageDataSource> formBuilderImageDataSourceProvider) {
    this.module = module;
    this.formBuilderImageDataSourceProvider = formBuilderImageDataSourceProvider;
  }

  @Override
  public FormBuilderImageRepository get() {
    // The module is called again on every call, so any reuse of a repository is up to the module
    // or the provider.
    return provideFormBuilderImageRepository(module, formBuilderImageDataSourceProvider.get());
  }

  public static FormBuilderModule_ProvideFormBuilderImageRepositoryFactory create(
      FormBuilderModule module,
      Provider<FormBuilderImageDataSource> formBuilderImageDataSourceProvider) {
    return new FormBuilderModule_ProvideFormBuilderImageRepositoryFactory(module, formBuilderImageDataSourceProvider);
  }

  public static FormBuilderImageRepository provideFormBuilderImageRepository(
      FormBuilderModule instance, FormBuilderImageDataSource formBuilderImageDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideFormBuilderImageRepository(formBuilderImageDataSource));
  }
}
