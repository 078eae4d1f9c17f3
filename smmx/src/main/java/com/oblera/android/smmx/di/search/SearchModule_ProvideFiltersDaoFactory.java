/*
 * Supplies a FiltersDao by asking SearchModule to derive it from a SearchRoomDatabase, the type
 * SearchModule_ProvideSearchRoomDatabaseFactory returns. The DAO is in turn the input that
 * SearchModule_ProvideFiltersRoomDataSourceFactory takes.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.search.search.data.SearchRoomDatabase;
import com.oblera.android.search.search.filters.data.datasource.FiltersDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideFiltersDaoFactory implements Factory<FiltersDao> {
  private final SearchModule module;

  private final Provider<SearchRoomDatabase> searchRoomDatabaseProvider;

  public SearchModule_ProvideFiltersDaoFactory(SearchModule module,
      Provider<SearchRoomDatabase> searchRoomDatabaseProvider) {
    this.module = module;
    this.searchRoomDatabaseProvider = searchRoomDatabaseProvider;
  }

  public static SearchModule_ProvideFiltersDaoFactory create(SearchModule module,
      Provider<SearchRoomDatabase> searchRoomDatabaseProvider) {
    return new SearchModule_ProvideFiltersDaoFactory(module, searchRoomDatabaseProvider);
  }

  public static FiltersDao provideFiltersDao(SearchModule instance,
      SearchRoomDatabase searchRoomDatabase) {
    // A null from the module fails here with a NullPointerException from
    // Preconditions.checkNotNullFromProvides rather than reaching whoever asked for the DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersDao(searchRoomDatabase));
  }

  @Override
  public FiltersDao get() {
    // Keeps no result: each call fetches the database again and asks the module for a DAO anew.
    return provideFiltersDao(module, searchRoomDatabaseProvider.get());
  }
}
