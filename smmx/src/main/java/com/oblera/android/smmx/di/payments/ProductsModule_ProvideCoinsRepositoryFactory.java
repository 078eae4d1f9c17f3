/*
 * Combines a remote and a Room-backed coins data source into a CoinsRepository via
 * ProductsModule.provideCoinsRepository. The two inputs match the outputs of the
 * CoinsRemoteDataSource and CoinsRoomDataSource factories. The repository is the input that each
 * coins use-case factory below asks for. get() resolves both providers on each call, and nothing
 * is cached here.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.coins.data.CoinsRepository;
import com.oblera.android.payments.products.coins.data.remote.CoinsRemoteDataSource;
import com.oblera.android.payments.products.coins.data.room.CoinsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideCoinsRepositoryFactory implements Factory<CoinsRepository> {
  private final ProductsModule module;

  private final Provider<CoinsRemoteDataSource> coinsRemoteDataSourceProvider;

  private final Provider<CoinsRoomDataSource> coinsRoomDataSourceProvider;

  public ProductsModule_ProvideCoinsRepositoryFactory(ProductsModule module,
      Provider<CoinsRemoteDataSource> coinsRemoteDataSourceProvider,
      Provider<CoinsRoomDataSource> coinsRoomDataSourceProvider) {
    this.module = module;
    this.coinsRemoteDataSourceProvider = coinsRemoteDataSourceProvider;
    this.coinsRoomDataSourceProvider = coinsRoomDataSourceProvider;
  }

  @Override
  public CoinsRepository get() {
    // The remote source is requested first, then the Room source, following left-to-right argument
    // evaluation.
    return provideCoinsRepository(module, coinsRemoteDataSourceProvider.get(), coinsRoomDataSourceProvider.get());
  }

  public static ProductsModule_ProvideCoinsRepositoryFactory create(ProductsModule module,
      Provider<CoinsRemoteDataSource> coinsRemoteDataSourceProvider,
      Provider<CoinsRoomDataSource> coinsRoomDataSourceProvider) {
    return new ProductsModule_ProvideCoinsRepositoryFactory(module, coinsRemoteDataSourceProvider, coinsRoomDataSourceProvider);
  }

  public static CoinsRepository provideCoinsRepository(ProductsModule instance,
      CoinsRemoteDataSource coinsRemoteDataSource, CoinsRoomDataSource coinsRoomDataSource) {
    // Static, so a caller that already holds both sources can build the repository without a
    // factory instance. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoinsRepository(coinsRemoteDataSource, coinsRoomDataSource));
  }
}
