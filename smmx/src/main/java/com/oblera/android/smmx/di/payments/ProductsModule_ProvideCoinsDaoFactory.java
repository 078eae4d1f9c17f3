/*
 * Supplies a CoinsDao by handing a PaymentsRoomDatabase to ProductsModule.provideCoinsDao. Each
 * get() asks the database provider for an instance, calls the module method and rejects a null
 * result. The factory keeps no instance of its own, so any reuse of the DAO comes from the
 * provider or the module.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.coins.data.room.CoinsDao;
import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideCoinsDaoFactory implements Factory<CoinsDao> {
  private final ProductsModule module;

  private final Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider;

  public ProductsModule_ProvideCoinsDaoFactory(
      ProductsModule module,
      Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    this.module = module;
    this.paymentsRoomDatabaseProvider = paymentsRoomDatabaseProvider;
  }

  @Override
  public CoinsDao get() {
    return provideCoinsDao(module, paymentsRoomDatabaseProvider.get());
  }

  public static ProductsModule_ProvideCoinsDaoFactory create(ProductsModule module,
      Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    return new ProductsModule_ProvideCoinsDaoFactory(module, paymentsRoomDatabaseProvider);
  }

  public static CoinsDao provideCoinsDao(ProductsModule instance,
      PaymentsRoomDatabase paymentsRoomDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A null
    // DAO therefore fails here rather than later in a consumer such as the CoinsRoomDataSource
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCoinsDao(paymentsRoomDatabase));
  }
}
