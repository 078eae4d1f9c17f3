/*
 * Obtains a CartDao from the PaymentsRoomDatabase through ShoppingModule. The CartDao it produces
 * is the input the CartRoomDataSource factory requests. That data source is in turn what the
 * CartRepository factory requests, so the types line up from database to repository.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase;
import com.oblera.android.payments.shopping.cart.data.CartDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvideCartDaoFactory implements Factory<CartDao> {
  private final ShoppingModule module;

  private final Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider;

  public ShoppingModule_ProvideCartDaoFactory(ShoppingModule module,
      Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    this.module = module;
    this.paymentsRoomDatabaseProvider = paymentsRoomDatabaseProvider;
  }

  @Override
  public CartDao get() {
    // The database provider is resolved on every call before the database is handed to the module.
    return provideCartDao(module, paymentsRoomDatabaseProvider.get());
  }

  public static ShoppingModule_ProvideCartDaoFactory create(ShoppingModule module,
      Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    return new ShoppingModule_ProvideCartDaoFactory(module, paymentsRoomDatabaseProvider);
  }

  public static CartDao provideCartDao(ShoppingModule instance,
      PaymentsRoomDatabase paymentsRoomDatabase) {
    // Preconditions rejects a null DAO from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCartDao(paymentsRoomDatabase));
  }
}
