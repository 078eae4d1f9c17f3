package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.CategoriesRepository;
import com.oblera.android.categories.data.datasource.remote.CategoriesRemoteDataSource;
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDataSource;

import dj.d_2;
import dj.g_2;

import sl.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideCategoriesRepositoryFactory implements d_2<CategoriesRepository> {
  private final CategoriesModule module;

  private final a_2<CategoriesRemoteDataSource> categoriesRemoteDataSourceProvider;

  private final a_2<CategoriesRoomDataSource> categoriesRoomDataSourceProvider;

  public CategoriesModule_ProvideCategoriesRepositoryFactory(CategoriesModule module,
      a_2<CategoriesRemoteDataSource> categoriesRemoteDataSourceProvider,
      a_2<CategoriesRoomDataSource> categoriesRoomDataSourceProvider) {
    this.module = module;
    this.categoriesRemoteDataSourceProvider = categoriesRemoteDataSourceProvider;
    this.categoriesRoomDataSourceProvider = categoriesRoomDataSourceProvider;
  }

  @Override
  public CategoriesRepository get() {
    return provideCategoriesRepository(module, categoriesRemoteDataSourceProvider.get(), categoriesRoomDataSourceProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesRepositoryFactory create(CategoriesModule module,
      a_2<CategoriesRemoteDataSource> categoriesRemoteDataSourceProvider,
      a_2<CategoriesRoomDataSource> categoriesRoomDataSourceProvider) {
    return new CategoriesModule_ProvideCategoriesRepositoryFactory(module, categoriesRemoteDataSourceProvider, categoriesRoomDataSourceProvider);
  }

  // The remote and local parameters must stay in this order to match the module method's
  // signature; both share no type, so a swap would not compile.
  public static CategoriesRepository provideCategoriesRepository(CategoriesModule instance,
      CategoriesRemoteDataSource remote, CategoriesRoomDataSource local) {
    return g_2.e(instance.provideCategoriesRepository(remote, local));
  }
}
