/*
 * Supplies a FiltersRegistryDao by passing the SearchRoomDatabase from its provider to
 * SearchModule. The same database type also feeds SearchModule_ProvideFiltersDaoFactory, and the
 * DAO made here is the input of SearchModule_ProvideFiltersRegistryRoomDataSourceFactory.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.search.search.data.SearchRoomDatabase;
import com.oblera.android.search.search.filters.data.datasource.FiltersRegistryDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideFiltersRegistryDaoFactory implements Factory<FiltersRegistryDao> {
  private final SearchModule module;

  /**
   * Asked once per get() call; this class stores only the provider, never the database it returns.
   */
  private final Provider<SearchRoomDatabase> searchRoomDatabaseProvider;

  public SearchModule_ProvideFiltersRegistryDaoFactory(SearchModule module,
      Provider<SearchRoomDatabase> searchRoomDatabaseProvider) {
    this.module = module;
    this.searchRoomDatabaseProvider = searchRoomDatabaseProvider;
  }

  public static SearchModule_ProvideFiltersRegistryDaoFactory create(SearchModule module,
      Provider<SearchRoomDatabase> searchRoomDatabaseProvider) {
    return new SearchModule_ProvideFiltersRegistryDaoFactory(module, searchRoomDatabaseProvider);
  }

  public static FiltersRegistryDao provideFiltersRegistryDao(SearchModule instance,
      SearchRoomDatabase searchRoomDatabase) {
    // Preconditions.checkNotNullFromProvides turns a null module result into a
    // NullPointerException, so callers can rely on a non-null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersRegistryDao(searchRoomDatabase));
  }

  @Override
  public FiltersRegistryDao get() {
    // Every call repeats the database lookup and the module call, since nothing is kept between
    // calls.
    return provideFiltersRegistryDao(module, searchRoomDatabaseProvider.get());
  }
}
