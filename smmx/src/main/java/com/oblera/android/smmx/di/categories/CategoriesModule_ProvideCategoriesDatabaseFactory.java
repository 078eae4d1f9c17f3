/*
 * Supplies a CategoriesRoomDatabase by taking a Context from its provider and passing it to the
 * CategoriesModule's provideCategoriesDatabase; a null result becomes an exception.
 */
package com.oblera.android.smmx.di.categories;

import android.content.Context;
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideCategoriesDatabaseFactory implements Factory<CategoriesRoomDatabase> {
  private final CategoriesModule module;

  private final Provider<Context> contextProvider;

  public CategoriesModule_ProvideCategoriesDatabaseFactory(CategoriesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoriesRoomDatabase get() {
    // The Context is fetched at call time, not stored, and each call invokes the module method
    // again; no instance is kept between calls.
    return provideCategoriesDatabase(module, contextProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesDatabaseFactory create(CategoriesModule module,
      Provider<Context> contextProvider) {
    return new CategoriesModule_ProvideCategoriesDatabaseFactory(module, contextProvider);
  }

  // Static entry point for callers that already have a Context.
  public static CategoriesRoomDatabase provideCategoriesDatabase(CategoriesModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null database.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesDatabase(context));
  }
}
