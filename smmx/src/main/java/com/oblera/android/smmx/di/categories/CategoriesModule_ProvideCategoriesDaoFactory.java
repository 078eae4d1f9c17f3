/*
 * Builds a CategoriesDao on demand by pulling a CategoriesRoomDatabase from its provider and
 * handing it to the CategoriesModule's provideCategoriesDao method. A null result is rejected.
 */
package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.datasource.room.CategoriesDao;
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideCategoriesDaoFactory implements Factory<CategoriesDao> {
  private final CategoriesModule module;

  // The provider is queried on every get call, so the DAO is built from whatever database the
  // provider returns at that moment, not one captured when the factory was constructed.
  private final Provider<CategoriesRoomDatabase> categoriesRoomDatabaseProvider;

  public CategoriesModule_ProvideCategoriesDaoFactory(CategoriesModule module,
      Provider<CategoriesRoomDatabase> categoriesRoomDatabaseProvider) {
    this.module = module;
    this.categoriesRoomDatabaseProvider = categoriesRoomDatabaseProvider;
  }

  @Override
  public CategoriesDao get() {
    // Nothing is cached here; each call asks the module for a DAO again, so whether callers share
    // one instance depends on the provider and the module.
    return provideCategoriesDao(module, categoriesRoomDatabaseProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesDaoFactory create(CategoriesModule module,
      Provider<CategoriesRoomDatabase> categoriesRoomDatabaseProvider) {
    return new CategoriesModule_ProvideCategoriesDaoFactory(module, categoriesRoomDatabaseProvider);
  }

  // Static so a caller that already holds a database can build the DAO without creating a factory
  // instance.
  public static CategoriesDao provideCategoriesDao(CategoriesModule instance,
      CategoriesRoomDatabase categoriesRoomDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesDao(categoriesRoomDatabase));
  }
}
