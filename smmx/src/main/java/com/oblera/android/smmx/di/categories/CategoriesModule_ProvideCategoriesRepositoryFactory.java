/*
 * Assembles a CategoriesRepository from two sources, a CategoriesRemoteDataSource and a
 * CategoriesRoomDataSource, each fetched from its own provider and passed to the CategoriesModule.
 * In this package those two inputs are the outputs of the remote data source and room data source
 * factories. If the providers are backed by those factories, one get call pulls on both the
 * network chain (Retrofit, service, remote source) and the local chain (Context, database, DAO,
 * room source).
 */
package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.CategoriesRepository;
import com.oblera.android.categories.data.datasource.remote.CategoriesRemoteDataSource;
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideCategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final CategoriesModule module;

  private final Provider<CategoriesRemoteDataSource> categoriesRemoteDataSourceProvider;

  private final Provider<CategoriesRoomDataSource> categoriesRoomDataSourceProvider;

  public CategoriesModule_ProvideCategoriesRepositoryFactory(CategoriesModule module,
      Provider<CategoriesRemoteDataSource> categoriesRemoteDataSourceProvider,
      Provider<CategoriesRoomDataSource> categoriesRoomDataSourceProvider) {
    this.module = module;
    this.categoriesRemoteDataSourceProvider = categoriesRemoteDataSourceProvider;
    this.categoriesRoomDataSourceProvider = categoriesRoomDataSourceProvider;
  }

  @Override
  public CategoriesRepository get() {
    // Java evaluates arguments left to right, so the remote source is obtained before the local
    // one; if either provider throws, the module method is never reached.
    return provideCategoriesRepository(module, categoriesRemoteDataSourceProvider.get(), categoriesRoomDataSourceProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesRepositoryFactory create(CategoriesModule module,
      Provider<CategoriesRemoteDataSource> categoriesRemoteDataSourceProvider,
      Provider<CategoriesRoomDataSource> categoriesRoomDataSourceProvider) {
    return new CategoriesModule_ProvideCategoriesRepositoryFactory(module, categoriesRemoteDataSourceProvider, categoriesRoomDataSourceProvider);
  }

  // The remote and local parameters must stay in this order to match the module method's
  // signature; both share no type, so a swap would not compile.
  public static CategoriesRepository provideCategoriesRepository(CategoriesModule instance,
      CategoriesRemoteDataSource remote, CategoriesRoomDataSource local) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesRepository(remote, local));
  }
}
