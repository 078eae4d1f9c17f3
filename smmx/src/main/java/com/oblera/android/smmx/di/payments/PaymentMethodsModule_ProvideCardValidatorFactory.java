/*
 * Returns a CardValidator by calling the module's no-argument provideCardValidator, so it has no
 * other dependencies. Every get call invokes the module method again, and a null result raises an
 * exception instead of being handed out.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.smmx.payments.utils.CardValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodsModule_ProvideCardValidatorFactory implements Factory<CardValidator> {
  private final PaymentMethodsModule module;

  public PaymentMethodsModule_ProvideCardValidatorFactory(PaymentMethodsModule module) {
    this.module = module;
  }

  public static PaymentMethodsModule_ProvideCardValidatorFactory create(
      PaymentMethodsModule module) {
    return new PaymentMethodsModule_ProvideCardValidatorFactory(module);
  }

  public static CardValidator provideCardValidator(PaymentMethodsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardValidator());
  }

  @Override
  public CardValidator get() {
    return provideCardValidator(module);
  }
}
