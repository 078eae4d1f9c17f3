/*
 * Yields the FormHandlerRepository for the filters form, built by
 * FiltersModule.provideFilterFormHandlerRepository from a FiltersFormRemoteDataSource. The data
 * source comes from a Provider held since construction and is fetched only when get() runs. create
 * is a static shortcut to the constructor, and the static provide method can be called directly
 * with a data source that is already resolved.
 */
package com.oblera.android.smmx.di.formbuilder.filters;

import com.oblera.android.formbuilder.filters.data.datasource.FiltersFormRemoteDataSource;
import com.oblera.formrepository.form.FormHandlerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FiltersModule_ProvideFilterFormHandlerRepositoryFactory implements Factory<FormHandlerRepository> {
  private final FiltersModule module;

  private final Provider<FiltersFormRemoteDataSource> filtersFormRemoteDataSourceProvider;

  public FiltersModule_ProvideFilterFormHandlerRepositoryFactory(FiltersModule module,
      Provider<FiltersFormRemoteDataSource> filtersFormRemoteDataSourceProvider) {
    this.module = module;
    this.filtersFormRemoteDataSourceProvider = filtersFormRemoteDataSourceProvider;
  }

  @Override
  public FormHandlerRepository get() {
    return provideFilterFormHandlerRepository(module, filtersFormRemoteDataSourceProvider.get());
  }

  public static FiltersModule_ProvideFilterFormHandlerRepositoryFactory create(
      FiltersModule module,
      Provider<FiltersFormRemoteDataSource> filtersFormRemoteDataSourceProvider) {
    return new FiltersModule_ProvideFilterFormHandlerRepositoryFactory(module, filtersFormRemoteDataSourceProvider);
  }

  public static FormHandlerRepository provideFilterFormHandlerRepository(FiltersModule instance,
      FiltersFormRemoteDataSource filtersFormRemoteDataSource) {
    // Throws NullPointerException if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterFormHandlerRepository(filtersFormRemoteDataSource));
  }
}
