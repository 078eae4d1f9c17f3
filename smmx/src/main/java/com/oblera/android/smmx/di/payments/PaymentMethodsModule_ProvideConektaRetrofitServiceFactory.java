/*
 * Creates a ConektaRetrofitService from a Retrofit instance supplied by its provider, through the
 * module's provideConektaRetrofitService. Nothing is cached: each get call fetches Retrofit and
 * invokes the module method again. This service type is the input that the Conekta remote data
 * source factory asks for.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.pay.methods.conekta.data.remote.ConektaRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class PaymentMethodsModule_ProvideConektaRetrofitServiceFactory implements Factory<ConektaRetrofitService> {
  private final PaymentMethodsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentMethodsModule_ProvideConektaRetrofitServiceFactory(PaymentMethodsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PaymentMethodsModule_ProvideConektaRetrofitServiceFactory create(
      PaymentMethodsModule module, Provider<Retrofit> retrofitProvider) {
    return new PaymentMethodsModule_ProvideConektaRetrofitServiceFactory(module, retrofitProvider);
  }

  public static ConektaRetrofitService provideConektaRetrofitService(PaymentMethodsModule instance,
      Retrofit retrofit) {
    // A null service from the module causes an exception here rather than later, when the service
    // is used.
    return Preconditions.checkNotNullFromProvides(instance.provideConektaRetrofitService(retrofit));
  }

  @Override
  public ConektaRetrofitService get() {
    return provideConektaRetrofitService(module, retrofitProvider.get());
  }
}
