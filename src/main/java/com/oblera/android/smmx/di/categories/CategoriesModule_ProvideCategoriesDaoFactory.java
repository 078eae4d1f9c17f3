package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.datasource.room.CategoriesDao;
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDatabase;

import dj.d_2;
import dj.g_2;

import sl.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideCategoriesDaoFactory implements d_2<CategoriesDao> {
  private final CategoriesModule module;

  private final a_2<CategoriesRoomDatabase> categoriesRoomDatabaseProvider;

  public CategoriesModule_ProvideCategoriesDaoFactory(CategoriesModule module,
      a_2<CategoriesRoomDatabase> categoriesRoomDatabaseProvider) {
    this.module = module;
    this.categoriesRoomDatabaseProvider = categoriesRoomDatabaseProvider;
  }

  @Override
  public CategoriesDao get() {
    return provideCategoriesDao(module, categoriesRoomDatabaseProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesDaoFactory create(CategoriesModule module,
      a_2<CategoriesRoomDatabase> categoriesRoomDatabaseProvider) {
    return new CategoriesModule_ProvideCategoriesDaoFactory(module, categoriesRoomDatabaseProvider);
  }

  // Static so a caller that already holds a database can build the DAO without creating a factory
  // instance.
  public static CategoriesDao provideCategoriesDao(CategoriesModule instance,
      CategoriesRoomDatabase categoriesRoomDatabase) {
    return g_2.e(instance.provideCategoriesDao(categoriesRoomDatabase));
  }
}
