package com.oblera.android.smmx.di.categories;

import android.content.Context;

import com.oblera.android.categories.data.datasource.room.CategoriesRoomDatabase;

import dj.d_2;
import dj.g_2;

import sl.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideCategoriesDatabaseFactory implements d_2<CategoriesRoomDatabase> {
  private final CategoriesModule module;

  private final a_2<Context> contextProvider;

  public CategoriesModule_ProvideCategoriesDatabaseFactory(CategoriesModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoriesRoomDatabase get() {
    return provideCategoriesDatabase(module, contextProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesDatabaseFactory create(CategoriesModule module,
      a_2<Context> contextProvider) {
    return new CategoriesModule_ProvideCategoriesDatabaseFactory(module, contextProvider);
  }

  // Static entry point for callers that already have a Context.
  public static CategoriesRoomDatabase provideCategoriesDatabase(CategoriesModule instance,
      Context context) {
    return g_2.e(instance.provideCategoriesDatabase(context));
  }
}
