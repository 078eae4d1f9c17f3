/*
 * Wraps a CartDao in a CartRoomDataSource through ShoppingModule. It sits between the CartDao
 * factory, whose output type it consumes, and the CartRepository factory, which consumes its
 * output type.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.cart.data.CartDao;
import com.oblera.android.payments.shopping.cart.data.CartRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvideCartDaoRoomDataSourceFactory implements Factory<CartRoomDataSource> {
  private final ShoppingModule module;

  private final Provider<CartDao> cartDaoProvider;

  public ShoppingModule_ProvideCartDaoRoomDataSourceFactory(ShoppingModule module,
      Provider<CartDao> cartDaoProvider) {
    this.module = module;
    this.cartDaoProvider = cartDaoProvider;
  }

  @Override
  public CartRoomDataSource get() {
    // Reads the DAO provider on each call and passes the DAO to the static provide method; no data
    // source is kept here.
    return provideCartDaoRoomDataSource(module, cartDaoProvider.get());
  }

  public static ShoppingModule_ProvideCartDaoRoomDataSourceFactory create(ShoppingModule module,
      Provider<CartDao> cartDaoProvider) {
    return new ShoppingModule_ProvideCartDaoRoomDataSourceFactory(module, cartDaoProvider);
  }

  public static CartRoomDataSource provideCartDaoRoomDataSource(ShoppingModule instance,
      CartDao cartDao) {
    // If the module returns null, Preconditions throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCartDaoRoomDataSource(cartDao));
  }
}
