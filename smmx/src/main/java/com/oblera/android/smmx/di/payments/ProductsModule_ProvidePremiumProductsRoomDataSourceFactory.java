/*
 * Wraps PremiumProductsDao into PremiumProductsRoomDataSource via ProductsModule. get() takes the
 * DAO from its provider and forwards it to the static method, which calls the module and rejects a
 * null result with a NullPointerException. The DAO type comes from the DAO factory in this
 * package, and the Room data source type is one of the three inputs to the premium products
 * repository factory.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.premium.data.room.PremiumProductsDao;
import com.oblera.android.payments.products.premium.data.room.PremiumProductsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvidePremiumProductsRoomDataSourceFactory
    implements Factory<PremiumProductsRoomDataSource> {
  private final ProductsModule module;

  private final Provider<PremiumProductsDao> premiumProductsDaoProvider;

  public ProductsModule_ProvidePremiumProductsRoomDataSourceFactory(
      ProductsModule module, Provider<PremiumProductsDao> premiumProductsDaoProvider) {
    this.module = module;
    this.premiumProductsDaoProvider = premiumProductsDaoProvider;
  }

  @Override
  public PremiumProductsRoomDataSource get() {
    // Each call reaches the DAO provider and then the module, with no caching in between.
    return providePremiumProductsRoomDataSource(module, premiumProductsDaoProvider.get());
  }

  /**
   * Builds the same object as the constructor.
   */
  public static ProductsModule_ProvidePremiumProductsRoomDataSourceFactory create(
      ProductsModule module, Provider<PremiumProductsDao> premiumProductsDaoProvider) {
    return new ProductsModule_ProvidePremiumProductsRoomDataSourceFactory(
        module, premiumProductsDaoProvider);
  }

  /**
   * Static path taking a resolved DAO; the module's result is passed through Preconditions.checkNotNullFromProvides, as in the
   * sibling factories.
   */
  public static PremiumProductsRoomDataSource providePremiumProductsRoomDataSource(
      ProductsModule module, PremiumProductsDao dao) {
    return Preconditions.checkNotNullFromProvides(module.providePremiumProductsRoomDataSource(dao));
  }
}
