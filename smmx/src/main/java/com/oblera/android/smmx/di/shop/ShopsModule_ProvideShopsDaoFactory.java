/*
 * Supplies ShopsDao by asking ShopsModule to obtain it from a ShopsRoomDatabase, the type that
 * ShopsModule_ProvideShopsRoomDatabaseFactory produces. get() resolves the database provider on
 * each call and forwards it to the static provideShopsDao.
 */
package com.oblera.android.smmx.di.shop;

import com.oblera.android.shops.data.datasource.room.ShopsDao;
import com.oblera.android.shops.data.datasource.room.ShopsRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopsModule_ProvideShopsDaoFactory implements Factory<ShopsDao> {
  private final ShopsModule module;

  private final Provider<ShopsRoomDatabase> shopsRoomDatabaseProvider;

  public ShopsModule_ProvideShopsDaoFactory(ShopsModule module,
      Provider<ShopsRoomDatabase> shopsRoomDatabaseProvider) {
    this.module = module;
    this.shopsRoomDatabaseProvider = shopsRoomDatabaseProvider;
  }

  @Override
  public ShopsDao get() {
    return provideShopsDao(module, shopsRoomDatabaseProvider.get());
  }

  public static ShopsModule_ProvideShopsDaoFactory create(ShopsModule module,
      Provider<ShopsRoomDatabase> shopsRoomDatabaseProvider) {
    return new ShopsModule_ProvideShopsDaoFactory(module, shopsRoomDatabaseProvider);
  }

  /**
   * A null DAO from the module causes checkNotNullFromProvides to throw a NullPointerException.
   */
  public static ShopsDao provideShopsDao(ShopsModule instance,
      ShopsRoomDatabase shopsRoomDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopsDao(shopsRoomDatabase));
  }
}
