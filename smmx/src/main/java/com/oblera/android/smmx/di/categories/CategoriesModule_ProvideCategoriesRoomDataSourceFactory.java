/*
 * Produces a CategoriesRoomDataSource from a CategoriesDao supplied by a provider, through the
 * CategoriesModule, and null-checks the result. Its DAO input matches what the DAO factory builds
 * from the Room database.
 */
package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.datasource.room.CategoriesDao;
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideCategoriesRoomDataSourceFactory implements Factory<CategoriesRoomDataSource> {
  private final CategoriesModule module;

  // Resolved lazily: the DAO is requested only inside get, not when the factory is constructed.
  private final Provider<CategoriesDao> categoriesDaoProvider;

  public CategoriesModule_ProvideCategoriesRoomDataSourceFactory(CategoriesModule module,
      Provider<CategoriesDao> categoriesDaoProvider) {
    this.module = module;
    this.categoriesDaoProvider = categoriesDaoProvider;
  }

  @Override
  public CategoriesRoomDataSource get() {
    // Each call runs the module method anew and keeps nothing, so repeated calls may yield
    // separate data sources unless the module returns a shared one.
    return provideCategoriesRoomDataSource(module, categoriesDaoProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesRoomDataSourceFactory create(
      CategoriesModule module, Provider<CategoriesDao> categoriesDaoProvider) {
    return new CategoriesModule_ProvideCategoriesRoomDataSourceFactory(module, categoriesDaoProvider);
  }

  // Static form for callers that already have a DAO in hand.
  public static CategoriesRoomDataSource provideCategoriesRoomDataSource(CategoriesModule instance,
      CategoriesDao categoriesDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesRoomDataSource(categoriesDao));
  }
}
