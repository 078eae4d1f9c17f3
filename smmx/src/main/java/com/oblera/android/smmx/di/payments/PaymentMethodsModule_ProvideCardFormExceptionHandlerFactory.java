/*
 * Assembles a CardFormExceptionHandler from three dependencies, a ResourceProvider, a
 * RequestException and a CardValidator, each read from its own Provider. The get method resolves
 * all three in that argument order at each call and forwards them to the module method, which
 * builds the handler. The static provideCardFormExceptionHandler does the same with values that
 * are already resolved. A null result from the module raises an exception.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.smmx.exception.RequestException;
import com.oblera.android.smmx.payments.exception.CardFormExceptionHandler;
import com.oblera.android.smmx.payments.utils.CardValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentMethodsModule_ProvideCardFormExceptionHandlerFactory implements Factory<CardFormExceptionHandler> {
  private final PaymentMethodsModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RequestException> requestExceptionProvider;

  private final Provider<CardValidator> cardValidatorProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public PaymentMethodsModule_ProvideCardFormExceptionHandlerFactory(PaymentMethodsModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider,
      Provider<CardValidator> cardValidatorProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.requestExceptionProvider = requestExceptionProvider;
    this.cardValidatorProvider = cardValidatorProvider;
  }

  public static PaymentMethodsModule_ProvideCardFormExceptionHandlerFactory create(
      PaymentMethodsModule module, Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider,
      Provider<CardValidator> cardValidatorProvider) {
    return new PaymentMethodsModule_ProvideCardFormExceptionHandlerFactory(module, resourceProvider, requestExceptionProvider, cardValidatorProvider);
  }

  public static CardFormExceptionHandler provideCardFormExceptionHandler(
      PaymentMethodsModule instance, ResourceProvider resourceProvider,
      RequestException requestException, CardValidator cardValidator) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardFormExceptionHandler(resourceProvider, requestException, cardValidator));
  }

  @Override
  public CardFormExceptionHandler get() {
    // Each call asks all three providers for values, and nothing is cached between calls. Whether
    // the values are shared instances depends on the providers' own scoping.
    return provideCardFormExceptionHandler(module, resourceProvider.get(), requestExceptionProvider.get(), cardValidatorProvider.get());
  }
}
