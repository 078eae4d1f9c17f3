/*
 * Wraps a CoinsDao into a CoinsRoomDataSource using ProductsModule.provideCoinsRoomDataSource. The
 * DAO type matches what ProductsModule_ProvideCoinsDaoFactory yields, so the chain runs from the
 * database to the DAO to the Room data source.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.coins.data.room.CoinsDao;
import com.oblera.android.payments.products.coins.data.room.CoinsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideCoinsRoomDataSourceFactory implements Factory<CoinsRoomDataSource> {
  private final ProductsModule module;

  private final Provider<CoinsDao> coinsDaoProvider;

  public ProductsModule_ProvideCoinsRoomDataSourceFactory(ProductsModule module,
      Provider<CoinsDao> coinsDaoProvider) {
    this.module = module;
    this.coinsDaoProvider = coinsDaoProvider;
  }

  @Override
  public CoinsRoomDataSource get() {
    // The DAO is resolved on every call rather than at construction, so building the factory does
    // not touch the database.
    return provideCoinsRoomDataSource(module, coinsDaoProvider.get());
  }

  public static ProductsModule_ProvideCoinsRoomDataSourceFactory create(ProductsModule module,
      Provider<CoinsDao> coinsDaoProvider) {
    return new ProductsModule_ProvideCoinsRoomDataSourceFactory(module, coinsDaoProvider);
  }

  public static CoinsRoomDataSource provideCoinsRoomDataSource(ProductsModule instance,
      CoinsDao coinsDao) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoinsRoomDataSource(coinsDao));
  }
}
