/*
 * Builds a ConektaRepository from a ConektaRemoteDataSource obtained through its provider, and
 * leaves construction to the module's provideConektaRepository. The get method asks the provider
 * for a data source each time, so no repository is cached here. ConektaRepository is then what the
 * GetConektaTokenUseCase factory requests, together with a Scheduler.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.pay.methods.conekta.data.ConektaRepository;
import com.oblera.android.payments.shopping.pay.methods.conekta.data.remote.ConektaRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentMethodsModule_ProvideConektaRepositoryFactory implements Factory<ConektaRepository> {
  private final PaymentMethodsModule module;

  private final Provider<ConektaRemoteDataSource> conektaRemoteDataSourceProvider;

  public PaymentMethodsModule_ProvideConektaRepositoryFactory(PaymentMethodsModule module,
      Provider<ConektaRemoteDataSource> conektaRemoteDataSourceProvider) {
    this.module = module;
    this.conektaRemoteDataSourceProvider = conektaRemoteDataSourceProvider;
  }

  public static PaymentMethodsModule_ProvideConektaRepositoryFactory create(
      PaymentMethodsModule module,
      Provider<ConektaRemoteDataSource> conektaRemoteDataSourceProvider) {
    return new PaymentMethodsModule_ProvideConektaRepositoryFactory(module, conektaRemoteDataSourceProvider);
  }

  /**
   * Static entry point for callers that already hold a data source; it skips the provider but
   * keeps the non-null check on the module's result.
   */
  public static ConektaRepository provideConektaRepository(PaymentMethodsModule instance,
      ConektaRemoteDataSource conektaRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideConektaRepository(conektaRemoteDataSource));
  }

  @Override
  public ConektaRepository get() {
    return provideConektaRepository(module, conektaRemoteDataSourceProvider.get());
  }
}
