package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.datasource.room.CategoriesDao;
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDataSource;

import dj.d_2;
import dj.g_2;

import sl.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideCategoriesRoomDataSourceFactory implements d_2<CategoriesRoomDataSource> {
  private final CategoriesModule module;

  private final a_2<CategoriesDao> categoriesDaoProvider;

  public CategoriesModule_ProvideCategoriesRoomDataSourceFactory(CategoriesModule module,
      a_2<CategoriesDao> categoriesDaoProvider) {
    this.module = module;
    this.categoriesDaoProvider = categoriesDaoProvider;
  }

  @Override
  public CategoriesRoomDataSource get() {
    return provideCategoriesRoomDataSource(module, categoriesDaoProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesRoomDataSourceFactory create(
      CategoriesModule module, a_2<CategoriesDao> categoriesDaoProvider) {
    return new CategoriesModule_ProvideCategoriesRoomDataSourceFactory(module, categoriesDaoProvider);
  }

  // Static form for callers that already have a DAO in hand.
  public static CategoriesRoomDataSource provideCategoriesRoomDataSource(CategoriesModule instance,
      CategoriesDao categoriesDao) {
    return g_2.e(instance.provideCategoriesRoomDataSource(categoriesDao));
  }
}
