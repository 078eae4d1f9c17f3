/*
 * Wraps a FiltersRegistryDao into a FiltersRegistryRoomDataSource through SearchModule. Its DAO
 * input matches what SearchModule_ProvideFiltersRegistryDaoFactory returns, and its output is what
 * SearchModule_ProvideFiltersRegistryRepositoryFactory consumes.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.search.search.filters.data.datasource.FiltersRegistryDao;
import com.oblera.android.search.search.filters.data.datasource.FiltersRegistryRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideFiltersRegistryRoomDataSourceFactory implements Factory<FiltersRegistryRoomDataSource> {
  private final SearchModule module;

  /**
   * The DAO is not resolved in the constructor; it is requested on each get() call.
   */
  private final Provider<FiltersRegistryDao> filtersRegistryDaoProvider;

  public SearchModule_ProvideFiltersRegistryRoomDataSourceFactory(SearchModule module,
      Provider<FiltersRegistryDao> filtersRegistryDaoProvider) {
    this.module = module;
    this.filtersRegistryDaoProvider = filtersRegistryDaoProvider;
  }

  public static SearchModule_ProvideFiltersRegistryRoomDataSourceFactory create(
      SearchModule module, Provider<FiltersRegistryDao> filtersRegistryDaoProvider) {
    return new SearchModule_ProvideFiltersRegistryRoomDataSourceFactory(module, filtersRegistryDaoProvider);
  }

  public static FiltersRegistryRoomDataSource provideFiltersRegistryRoomDataSource(
      SearchModule instance, FiltersRegistryDao filtersRegistryDao) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module hands
    // back null, so a null data source never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersRegistryRoomDataSource(filtersRegistryDao));
  }

  @Override
  public FiltersRegistryRoomDataSource get() {
    // Each call fetches a DAO and builds through the module again; nothing is stored between
    // calls.
    return provideFiltersRegistryRoomDataSource(module, filtersRegistryDaoProvider.get());
  }
}
