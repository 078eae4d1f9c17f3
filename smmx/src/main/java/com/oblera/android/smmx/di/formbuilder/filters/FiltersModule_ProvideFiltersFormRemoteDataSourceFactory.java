/*
 * Turns a FormBuilderRetrofitService into a FiltersFormRemoteDataSource through
 * FiltersModule.provideFiltersFormRemoteDataSource. The service Provider is stored at construction
 * and resolved on each get(). The module and the resolved service are then passed to the static
 * provide method.
 */
package com.oblera.android.smmx.di.formbuilder.filters;

import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService;
import com.oblera.android.formbuilder.filters.data.datasource.FiltersFormRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FiltersModule_ProvideFiltersFormRemoteDataSourceFactory implements Factory<FiltersFormRemoteDataSource> {
  private final FiltersModule module;

  /**
   * Resolved lazily in get(), not in the constructor, so building the factory does not obtain the
   * service.
   */
  private final Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider;

  public FiltersModule_ProvideFiltersFormRemoteDataSourceFactory(FiltersModule module,
      Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider) {
    this.module = module;
    this.formBuilderRetrofitServiceProvider = formBuilderRetrofitServiceProvider;
  }

  @Override
  public FiltersFormRemoteDataSource get() {
    return provideFiltersFormRemoteDataSource(module, formBuilderRetrofitServiceProvider.get());
  }

  public static FiltersModule_ProvideFiltersFormRemoteDataSourceFactory create(
      FiltersModule module,
      Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider) {
    return new FiltersModule_ProvideFiltersFormRemoteDataSourceFactory(module, formBuilderRetrofitServiceProvider);
  }

  public static FiltersFormRemoteDataSource provideFiltersFormRemoteDataSource(FiltersModule instance,
      FormBuilderRetrofitService formBuilderRetrofitService) {
    // A null from the module triggers a NullPointerException, keeping the binding non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersFormRemoteDataSource(formBuilderRetrofitService));
  }
}
