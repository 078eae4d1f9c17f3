/*
 * Produces a ConektaRemoteDataSource by taking a ConektaRetrofitService from its provider and
 * passing it to the module's provideConektaRemoteDataSource. Among the types here, the
 * Retrofit-backed service feeds this data source. ConektaRemoteDataSource is in turn the input
 * that the Conekta repository factory asks for. The get method resolves the service on each call
 * and keeps no instance of its own.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.pay.methods.conekta.data.remote.ConektaRemoteDataSource;
import com.oblera.android.payments.shopping.pay.methods.conekta.data.remote.ConektaRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentMethodsModule_ProvideConektaRemoteDataSourceFactory implements Factory<ConektaRemoteDataSource> {
  private final PaymentMethodsModule module;

  private final Provider<ConektaRetrofitService> conektaRetrofitServiceProvider;

  public PaymentMethodsModule_ProvideConektaRemoteDataSourceFactory(PaymentMethodsModule module,
      Provider<ConektaRetrofitService> conektaRetrofitServiceProvider) {
    this.module = module;
    this.conektaRetrofitServiceProvider = conektaRetrofitServiceProvider;
  }

  public static PaymentMethodsModule_ProvideConektaRemoteDataSourceFactory create(
      PaymentMethodsModule module,
      Provider<ConektaRetrofitService> conektaRetrofitServiceProvider) {
    return new PaymentMethodsModule_ProvideConektaRemoteDataSourceFactory(module, conektaRetrofitServiceProvider);
  }

  public static ConektaRemoteDataSource provideConektaRemoteDataSource(PaymentMethodsModule instance,
      ConektaRetrofitService conektaRetrofitService) {
    // Throws if the module hands back null, so a missing data source fails here rather than at
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.provideConektaRemoteDataSource(conektaRetrofitService));
  }

  @Override
  public ConektaRemoteDataSource get() {
    return provideConektaRemoteDataSource(module, conektaRetrofitServiceProvider.get());
  }
}
