/*
 * Builds a CartRepository from a CartRoomDataSource through ShoppingModule. CartRepository is also
 * the input of the AddProductToCartUseCase factory, which makes this step the link between cart
 * storage and that use case.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.cart.data.CartRepository;
import com.oblera.android.payments.shopping.cart.data.CartRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  private final ShoppingModule module;

  private final Provider<CartRoomDataSource> cartRoomDataSourceProvider;

  public ShoppingModule_ProvideCartRepositoryFactory(ShoppingModule module,
      Provider<CartRoomDataSource> cartRoomDataSourceProvider) {
    this.module = module;
    this.cartRoomDataSourceProvider = cartRoomDataSourceProvider;
  }

  @Override
  public CartRepository get() {
    // Each call resolves the data source provider again and asks the module for a repository; this
    // class holds no instance.
    return provideCartRepository(module, cartRoomDataSourceProvider.get());
  }

  public static ShoppingModule_ProvideCartRepositoryFactory create(ShoppingModule module,
      Provider<CartRoomDataSource> cartRoomDataSourceProvider) {
    return new ShoppingModule_ProvideCartRepositoryFactory(module, cartRoomDataSourceProvider);
  }

  public static CartRepository provideCartRepository(ShoppingModule instance,
      CartRoomDataSource cartRoomDataSource) {
    // A null repository from the module becomes a NullPointerException instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCartRepository(cartRoomDataSource));
  }
}
