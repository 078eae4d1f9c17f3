/*
 * Supplies a SearchRoomDatabase by passing an Android Context to SearchModule. Its output is the
 * input that both SearchModule_ProvideFiltersDaoFactory and
 * SearchModule_ProvideFiltersRegistryDaoFactory take.
 */
package com.oblera.android.smmx.di.search;

import android.content.Context;
import com.oblera.android.search.search.data.SearchRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideSearchRoomDatabaseFactory implements Factory<SearchRoomDatabase> {
  private final SearchModule module;

  /**
   * The Context is requested on every get() call, not captured in the constructor.
   */
  private final Provider<Context> contextProvider;

  public SearchModule_ProvideSearchRoomDatabaseFactory(SearchModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SearchModule_ProvideSearchRoomDatabaseFactory create(SearchModule module,
      Provider<Context> contextProvider) {
    return new SearchModule_ProvideSearchRoomDatabaseFactory(module, contextProvider);
  }

  public static SearchRoomDatabase provideSearchRoomDatabase(SearchModule instance,
      Context context) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null for the database.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRoomDatabase(context));
  }

  @Override
  public SearchRoomDatabase get() {
    // This class keeps no database between calls; each call fetches a Context and asks the module
    // again.
    return provideSearchRoomDatabase(module, contextProvider.get());
  }
}
