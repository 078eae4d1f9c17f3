package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.pay.data.PayRemoteDataSource;
import com.oblera.android.payments.shopping.pay.data.PayRepository;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Builds a PayRepository from a single PayRemoteDataSource. The data source is read only inside
 * get().
 */
public final class ShoppingModule_ProvidePayRepositoryFactory implements d_2<PayRepository> {
  private final ShoppingModule module;

  private final a_2<PayRemoteDataSource> payRemoteDataSourceProvider;

  public ShoppingModule_ProvidePayRepositoryFactory(ShoppingModule module,
      a_2<PayRemoteDataSource> payRemoteDataSourceProvider) {
    this.module = module;
    this.payRemoteDataSourceProvider = payRemoteDataSourceProvider;
  }

  /**
   * Static creator with the same effect as the constructor.
   */
  public static ShoppingModule_ProvidePayRepositoryFactory create(ShoppingModule module,
      a_2<PayRemoteDataSource> payRemoteDataSourceProvider) {
    return new ShoppingModule_ProvidePayRepositoryFactory(module, payRemoteDataSourceProvider);
  }

  /**
   * Static entry point for a caller holding a data source. The module's result passes through
   * g_2.e.
   */
  public static PayRepository providePayRepository(ShoppingModule instance,
      PayRemoteDataSource payRemoteDataSource) {
    return g_2.e(instance.providePayRepository(payRemoteDataSource));
  }

  @Override
  public PayRepository get() {
    // Reads the data source on every call, so repeated get() calls do not reuse a repository here.
    return providePayRepository(module, payRemoteDataSourceProvider.get());
  }
}
