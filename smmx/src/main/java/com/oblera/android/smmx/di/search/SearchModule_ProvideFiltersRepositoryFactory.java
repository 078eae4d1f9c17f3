/*
 * Creates a FiltersRepository from a FiltersRoomDataSource via SearchModule. The data source type
 * comes out of SearchModule_ProvideFiltersRoomDataSourceFactory, and the repository is what
 * SearchModule_ProvideGetFiltersUseCaseFactory and SearchModule_ProvideStoreFiltersUseCaseFactory
 * take with a Scheduler.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.search.search.filters.data.FiltersRepository;
import com.oblera.android.search.search.filters.data.datasource.FiltersRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideFiltersRepositoryFactory implements Factory<FiltersRepository> {
  private final SearchModule module;

  private final Provider<FiltersRoomDataSource> filtersRoomDataSourceProvider;

  public SearchModule_ProvideFiltersRepositoryFactory(SearchModule module,
      Provider<FiltersRoomDataSource> filtersRoomDataSourceProvider) {
    this.module = module;
    this.filtersRoomDataSourceProvider = filtersRoomDataSourceProvider;
  }

  public static SearchModule_ProvideFiltersRepositoryFactory create(SearchModule module,
      Provider<FiltersRoomDataSource> filtersRoomDataSourceProvider) {
    return new SearchModule_ProvideFiltersRepositoryFactory(module, filtersRoomDataSourceProvider);
  }

  public static FiltersRepository provideFiltersRepository(SearchModule instance,
      FiltersRoomDataSource filtersRoomDataSource) {
    // Usable without a provider when the data source is already in hand; a null module result
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersRepository(filtersRoomDataSource));
  }

  @Override
  public FiltersRepository get() {
    // Runs the module method on every call with a freshly requested data source, since the factory
    // keeps no result.
    return provideFiltersRepository(module, filtersRoomDataSourceProvider.get());
  }
}
