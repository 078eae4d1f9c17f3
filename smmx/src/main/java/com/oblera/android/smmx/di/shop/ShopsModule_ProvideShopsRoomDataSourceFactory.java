/*
 * Wraps a ShopsDao in a ShopsRoomDataSource through ShopsModule.provideShopsRoomDataSource,
 * linking the DAO factory's output to the repository factory's Room input. get() pulls the DAO
 * from its provider and sends it through the static helper, which can also be called on its own.
 */
package com.oblera.android.smmx.di.shop;

import com.oblera.android.shops.data.datasource.room.ShopsDao;
import com.oblera.android.shops.data.datasource.room.ShopsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopsModule_ProvideShopsRoomDataSourceFactory implements Factory<ShopsRoomDataSource> {
  private final ShopsModule module;

  private final Provider<ShopsDao> shopsDaoProvider;

  public ShopsModule_ProvideShopsRoomDataSourceFactory(ShopsModule module,
      Provider<ShopsDao> shopsDaoProvider) {
    this.module = module;
    this.shopsDaoProvider = shopsDaoProvider;
  }

  @Override
  public ShopsRoomDataSource get() {
    return provideShopsRoomDataSource(module, shopsDaoProvider.get());
  }

  public static ShopsModule_ProvideShopsRoomDataSourceFactory create(ShopsModule module,
      Provider<ShopsDao> shopsDaoProvider) {
    return new ShopsModule_ProvideShopsRoomDataSourceFactory(module, shopsDaoProvider);
  }

  /**
   * A null data source from the module makes checkNotNullFromProvides throw a
   * NullPointerException.
   */
  public static ShopsRoomDataSource provideShopsRoomDataSource(ShopsModule instance,
      ShopsDao shopsDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopsRoomDataSource(shopsDao));
  }
}
