/*
 * Provides a GetPaymentMethodUseCase by passing a PaymentMethodsRepository from its provider into
 * the module's provideGetPaymentMethodUseCase. It takes the same repository type as the
 * GetPaymentMethodsUseCase factory, so both use cases rest on one repository type. Each get call
 * resolves the repository and calls the module method anew.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.pay.methods.data.PaymentMethodsRepository;
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentMethodsModule_ProvideGetPaymentMethodUseCaseFactory implements Factory<GetPaymentMethodUseCase> {
  private final PaymentMethodsModule module;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  public PaymentMethodsModule_ProvideGetPaymentMethodUseCaseFactory(PaymentMethodsModule module,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    this.module = module;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
  }

  public static PaymentMethodsModule_ProvideGetPaymentMethodUseCaseFactory create(
      PaymentMethodsModule module,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    return new PaymentMethodsModule_ProvideGetPaymentMethodUseCaseFactory(module, paymentMethodsRepositoryProvider);
  }

  public static GetPaymentMethodUseCase provideGetPaymentMethodUseCase(PaymentMethodsModule instance,
      PaymentMethodsRepository paymentMethodsRepository) {
    // A null result from the module raises an exception rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPaymentMethodUseCase(paymentMethodsRepository));
  }

  @Override
  public GetPaymentMethodUseCase get() {
    return provideGetPaymentMethodUseCase(module, paymentMethodsRepositoryProvider.get());
  }
}
