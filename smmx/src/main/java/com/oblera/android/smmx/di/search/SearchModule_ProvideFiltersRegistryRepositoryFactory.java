/*
 * Builds a FiltersRegistryRepository from a FiltersRegistryRoomDataSource by delegating to
 * SearchModule. The data source type is what
 * SearchModule_ProvideFiltersRegistryRoomDataSourceFactory returns, and the repository is the
 * input that the clear, store and get-by-keys registry use case factories take along with a
 * Scheduler.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.search.search.filters.data.FiltersRegistryRepository;
import com.oblera.android.search.search.filters.data.datasource.FiltersRegistryRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideFiltersRegistryRepositoryFactory implements Factory<FiltersRegistryRepository> {
  private final SearchModule module;

  /**
   * Held rather than a resolved data source, so the data source is requested only when get() is
   * called.
   */
  private final Provider<FiltersRegistryRoomDataSource> filtersRegistryRoomDataSourceProvider;

  public SearchModule_ProvideFiltersRegistryRepositoryFactory(SearchModule module,
      Provider<FiltersRegistryRoomDataSource> filtersRegistryRoomDataSourceProvider) {
    this.module = module;
    this.filtersRegistryRoomDataSourceProvider = filtersRegistryRoomDataSourceProvider;
  }

  public static SearchModule_ProvideFiltersRegistryRepositoryFactory create(SearchModule module,
      Provider<FiltersRegistryRoomDataSource> filtersRegistryRoomDataSourceProvider) {
    return new SearchModule_ProvideFiltersRegistryRepositoryFactory(module, filtersRegistryRoomDataSourceProvider);
  }

  public static FiltersRegistryRepository provideFiltersRegistryRepository(SearchModule instance,
      FiltersRegistryRoomDataSource filtersRegistryRoomDataSource) {
    // Static so a caller holding a data source can build the repository directly; a null from the
    // module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersRegistryRepository(filtersRegistryRoomDataSource));
  }

  @Override
  public FiltersRegistryRepository get() {
    // No caching: each call resolves a data source and asks the module for a repository again.
    return provideFiltersRegistryRepository(module, filtersRegistryRoomDataSourceProvider.get());
  }
}
