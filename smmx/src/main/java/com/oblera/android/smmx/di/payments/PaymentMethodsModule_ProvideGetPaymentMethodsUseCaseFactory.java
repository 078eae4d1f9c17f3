/*
 * Supplies a GetPaymentMethodsUseCase by passing a PaymentMethodsRepository from its provider into
 * the module's provideGetPaymentMethodsUseCase. The repository factory builds that repository from
 * a ResourceProvider, so the chain runs from the ResourceProvider to the repository and then to
 * this use case. Nothing is cached here; get repeats the lookup and the construction at every
 * call.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.pay.methods.data.PaymentMethodsRepository;
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentMethodsModule_ProvideGetPaymentMethodsUseCaseFactory implements Factory<GetPaymentMethodsUseCase> {
  private final PaymentMethodsModule module;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  public PaymentMethodsModule_ProvideGetPaymentMethodsUseCaseFactory(PaymentMethodsModule module,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    this.module = module;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
  }

  public static PaymentMethodsModule_ProvideGetPaymentMethodsUseCaseFactory create(
      PaymentMethodsModule module,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    return new PaymentMethodsModule_ProvideGetPaymentMethodsUseCaseFactory(module, paymentMethodsRepositoryProvider);
  }

  public static GetPaymentMethodsUseCase provideGetPaymentMethodsUseCase(
      PaymentMethodsModule instance, PaymentMethodsRepository paymentMethodsRepository) {
    // Throws when the module returns null, so the use case handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPaymentMethodsUseCase(paymentMethodsRepository));
  }

  @Override
  public GetPaymentMethodsUseCase get() {
    return provideGetPaymentMethodsUseCase(module, paymentMethodsRepositoryProvider.get());
  }
}
