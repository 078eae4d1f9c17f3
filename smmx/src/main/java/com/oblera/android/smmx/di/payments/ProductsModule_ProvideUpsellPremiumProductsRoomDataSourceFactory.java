/*
 * Supplies an UpsellPremiumProductsRoomDataSource to Dagger by passing a DAO from its provider to
 * ProductsModule, which builds the data source. get() forwards to the static provide method.
 * Callers that already hold a DAO can use that method directly. The static create method only
 * stores the module and provider, and builds nothing.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.premium.data.room.UpsellPremiumProductsDao;
import com.oblera.android.payments.products.premium.data.room.UpsellPremiumProductsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideUpsellPremiumProductsRoomDataSourceFactory implements Factory<UpsellPremiumProductsRoomDataSource> {
  private final ProductsModule module;

  private final Provider<UpsellPremiumProductsDao> upsellPremiumProductsDaoProvider;

  public ProductsModule_ProvideUpsellPremiumProductsRoomDataSourceFactory(ProductsModule module,
      Provider<UpsellPremiumProductsDao> upsellPremiumProductsDaoProvider) {
    this.module = module;
    this.upsellPremiumProductsDaoProvider = upsellPremiumProductsDaoProvider;
  }

  @Override
  public UpsellPremiumProductsRoomDataSource get() {
    // Nothing is cached in this factory: each call reads the DAO provider again and asks the
    // module for a data source again.
    return provideUpsellPremiumProductsRoomDataSource(module, upsellPremiumProductsDaoProvider.get());
  }

  public static ProductsModule_ProvideUpsellPremiumProductsRoomDataSourceFactory create(
      ProductsModule module,
      Provider<UpsellPremiumProductsDao> upsellPremiumProductsDaoProvider) {
    return new ProductsModule_ProvideUpsellPremiumProductsRoomDataSourceFactory(module, upsellPremiumProductsDaoProvider);
  }

  public static UpsellPremiumProductsRoomDataSource provideUpsellPremiumProductsRoomDataSource(
      ProductsModule instance, UpsellPremiumProductsDao upsellPremiumProductsDao) {
    // If the module method returns null, Preconditions throws a NullPointerException here, so null
    // never enters the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideUpsellPremiumProductsRoomDataSource(upsellPremiumProductsDao));
  }
}
