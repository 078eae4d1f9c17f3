/*
 * Wraps a PayRemoteDataSource, which is the type the pay remote data source factory returns, into
 * a PayRepository through ShoppingModule.providePayRepository. The constructor and create only
 * keep the module and the provider. get() resolves the data source and routes it through the
 * static providePayRepository for the null check.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.pay.data.PayRemoteDataSource;
import com.oblera.android.payments.shopping.pay.data.PayRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvidePayRepositoryFactory implements Factory<PayRepository> {
  private final ShoppingModule module;

  private final Provider<PayRemoteDataSource> payRemoteDataSourceProvider;

  public ShoppingModule_ProvidePayRepositoryFactory(ShoppingModule module,
      Provider<PayRemoteDataSource> payRemoteDataSourceProvider) {
    this.module = module;
    this.payRemoteDataSourceProvider = payRemoteDataSourceProvider;
  }

  public static ShoppingModule_ProvidePayRepositoryFactory create(ShoppingModule module,
      Provider<PayRemoteDataSource> payRemoteDataSourceProvider) {
    return new ShoppingModule_ProvidePayRepositoryFactory(module, payRemoteDataSourceProvider);
  }

  /**
   * Static entry point for a caller holding a data source. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static PayRepository providePayRepository(ShoppingModule instance,
      PayRemoteDataSource payRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providePayRepository(payRemoteDataSource));
  }

  @Override
  public PayRepository get() {
    // This is the only place the data source provider is read. A null result from the module fails
    // here.
    return providePayRepository(module, payRemoteDataSourceProvider.get());
  }
}
