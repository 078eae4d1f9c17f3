/*
 * Builds a PaymentMethodsRepository from a ResourceProvider, which it fetches from its provider
 * and passes to the module method. This repository type is the input of both payment-method use
 * case factories, so its construction sits beneath them. The get method resolves the
 * ResourceProvider at every call, and a null repository from the module raises an exception.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.payments.shopping.pay.methods.data.PaymentMethodsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentMethodsModule_ProvidePaymentMethodsRepositoryFactory implements Factory<PaymentMethodsRepository> {
  private final PaymentMethodsModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public PaymentMethodsModule_ProvidePaymentMethodsRepositoryFactory(PaymentMethodsModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  public static PaymentMethodsModule_ProvidePaymentMethodsRepositoryFactory create(
      PaymentMethodsModule module, Provider<ResourceProvider> resourceProvider) {
    return new PaymentMethodsModule_ProvidePaymentMethodsRepositoryFactory(module, resourceProvider);
  }

  public static PaymentMethodsRepository providePaymentMethodsRepository(
      PaymentMethodsModule instance, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodsRepository(resourceProvider));
  }

  @Override
  public PaymentMethodsRepository get() {
    return providePaymentMethodsRepository(module, resourceProvider.get());
  }
}
