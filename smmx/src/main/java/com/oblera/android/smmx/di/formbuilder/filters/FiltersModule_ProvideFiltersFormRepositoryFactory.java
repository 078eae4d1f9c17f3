/*
 * Creates a FiltersFormRepository from a FiltersFormRemoteDataSource through
 * FiltersModule.provideFiltersFormRepository. The form-handler repository factory in this package
 * draws on the same data-source type, so whether the two repositories share one data source
 * depends on how that binding is scoped.
 */
package com.oblera.android.smmx.di.formbuilder.filters;

import com.oblera.android.formbuilder.filters.data.FiltersFormRepository;
import com.oblera.android.formbuilder.filters.data.datasource.FiltersFormRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FiltersModule_ProvideFiltersFormRepositoryFactory implements Factory<FiltersFormRepository> {
  private final FiltersModule module;

  private final Provider<FiltersFormRemoteDataSource> filtersFormRemoteDataSourceProvider;

  public FiltersModule_ProvideFiltersFormRepositoryFactory(FiltersModule module,
      Provider<FiltersFormRemoteDataSource> filtersFormRemoteDataSourceProvider) {
    this.module = module;
    this.filtersFormRemoteDataSourceProvider = filtersFormRemoteDataSourceProvider;
  }

  @Override
  public FiltersFormRepository get() {
    // Each call resolves the data source from its provider and passes it, with the module, to the
    // static method.
    return provideFiltersFormRepository(module, filtersFormRemoteDataSourceProvider.get());
  }

  public static FiltersModule_ProvideFiltersFormRepositoryFactory create(FiltersModule module,
      Provider<FiltersFormRemoteDataSource> filtersFormRemoteDataSourceProvider) {
    return new FiltersModule_ProvideFiltersFormRepositoryFactory(module, filtersFormRemoteDataSourceProvider);
  }

  public static FiltersFormRepository provideFiltersFormRepository(FiltersModule instance,
      FiltersFormRemoteDataSource filtersFormRemoteDataSource) {
    // A null returned by the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersFormRepository(filtersFormRemoteDataSource));
  }
}
