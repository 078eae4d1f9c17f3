/*
 * Turns a FiltersDao into a FiltersRoomDataSource through SearchModule. The DAO type is produced
 * by SearchModule_ProvideFiltersDaoFactory, and the result feeds
 * SearchModule_ProvideFiltersRepositoryFactory.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.search.search.filters.data.datasource.FiltersDao;
import com.oblera.android.search.search.filters.data.datasource.FiltersRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideFiltersRoomDataSourceFactory implements Factory<FiltersRoomDataSource> {
  private final SearchModule module;

  /**
   * Stored as a provider so the DAO is requested only when a data source is built.
   */
  private final Provider<FiltersDao> filtersDaoProvider;

  public SearchModule_ProvideFiltersRoomDataSourceFactory(SearchModule module,
      Provider<FiltersDao> filtersDaoProvider) {
    this.module = module;
    this.filtersDaoProvider = filtersDaoProvider;
  }

  public static SearchModule_ProvideFiltersRoomDataSourceFactory create(SearchModule module,
      Provider<FiltersDao> filtersDaoProvider) {
    return new SearchModule_ProvideFiltersRoomDataSourceFactory(module, filtersDaoProvider);
  }

  public static FiltersRoomDataSource provideFiltersRoomDataSource(SearchModule instance,
      FiltersDao filtersDao) {
    // The module's result is checked by Preconditions.checkNotNullFromProvides, so null ends in a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersRoomDataSource(filtersDao));
  }

  @Override
  public FiltersRoomDataSource get() {
    // Nothing is kept between calls, so the DAO lookup and the module call repeat each time.
    return provideFiltersRoomDataSource(module, filtersDaoProvider.get());
  }
}
