/*
 * Assembles a ShopsRepository from a ShopsRemoteDataSource and a ShopsRoomDataSource through
 * ShopsModule.provideShopsRepository, joining the network side and the Room side of the shop data.
 * Both use-case factories above take this repository type as input. get() resolves the remote
 * provider first and the Room provider second, then passes both to the static helper. That helper
 * can also be called directly with ready instances.
 */
package com.oblera.android.smmx.di.shop;

import com.oblera.android.shops.data.datasource.ShopsRepository;
import com.oblera.android.shops.data.datasource.remote.ShopsRemoteDataSource;
import com.oblera.android.shops.data.datasource.room.ShopsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopsModule_ProvideShopsRepositoryFactory implements Factory<ShopsRepository> {
  private final ShopsModule module;

  /**
   * Provider for the network-backed source, resolved first in get().
   */
  private final Provider<ShopsRemoteDataSource> shopsRemoteDataSourceProvider;

  /**
   * Provider for the Room-backed source, resolved second in get().
   */
  private final Provider<ShopsRoomDataSource> shopsRoomDataSourceProvider;

  public ShopsModule_ProvideShopsRepositoryFactory(ShopsModule module,
      Provider<ShopsRemoteDataSource> shopsRemoteDataSourceProvider,
      Provider<ShopsRoomDataSource> shopsRoomDataSourceProvider) {
    this.module = module;
    this.shopsRemoteDataSourceProvider = shopsRemoteDataSourceProvider;
    this.shopsRoomDataSourceProvider = shopsRoomDataSourceProvider;
  }

  @Override
  public ShopsRepository get() {
    return provideShopsRepository(module, shopsRemoteDataSourceProvider.get(), shopsRoomDataSourceProvider.get());
  }

  public static ShopsModule_ProvideShopsRepositoryFactory create(ShopsModule module,
      Provider<ShopsRemoteDataSource> shopsRemoteDataSourceProvider,
      Provider<ShopsRoomDataSource> shopsRoomDataSourceProvider) {
    return new ShopsModule_ProvideShopsRepositoryFactory(module, shopsRemoteDataSourceProvider, shopsRoomDataSourceProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if provideShopsRepository returns null.
   */
  public static ShopsRepository provideShopsRepository(ShopsModule instance,
      ShopsRemoteDataSource shopsRemoteDataSource, ShopsRoomDataSource shopsRoomDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopsRepository(shopsRemoteDataSource, shopsRoomDataSource));
  }
}
