/*
 * Supplies MySalesClosedViewModel objects to Dagger with the same shape as the activity factory,
 * plus a fourth dependency for the payment-and-delivery ad use case. Providers go into final
 * fields once, get() resolves all four and hands them to newInstance, and newInstance is the
 * single place that calls the view model constructor. Adding or removing a dependency means
 * changing the fields, both constructors' parameter lists, get(), create and newInstance together.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel;

import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase;
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MySalesClosedViewModel_Factory implements Factory<MySalesClosedViewModel> {
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMySalesUseCase> getMySalesUseCaseProvider;

  /**
   * This fourth provider is the only field this factory has beyond the activity factory's three.
   */
  private final Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  public MySalesClosedViewModel_Factory(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMySalesUseCase> getMySalesUseCaseProvider,
      Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // Each field is assigned exactly once; the factory holds no other state, so one instance can
    // be reused for many get() calls.
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMySalesUseCaseProvider = getMySalesUseCaseProvider;
    this.getPaymentAndDeliveryAdUseCaseProvider = getPaymentAndDeliveryAdUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public MySalesClosedViewModel get() {
    // One get() makes four provider calls (session, sales, ad, exception handler, in that order)
    // and then one constructor call, producing a fresh view model every time.
    return newInstance(
        getSessionUseCaseProvider.get(),
        getMySalesUseCaseProvider.get(),
        getPaymentAndDeliveryAdUseCaseProvider.get(),
        requestExceptionHandlerProvider.get());
  }

  /**
   * Equivalent to the public constructor; it takes and passes the providers in the same order
   * without resolving any of them.
   */
  public static MySalesClosedViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMySalesUseCase> getMySalesUseCaseProvider,
      Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new MySalesClosedViewModel_Factory(
        getSessionUseCaseProvider,
        getMySalesUseCaseProvider,
        getPaymentAndDeliveryAdUseCaseProvider,
        requestExceptionHandlerProvider);
  }

  public static MySalesClosedViewModel newInstance(
      GetSessionUseCase getSessionUseCase,
      GetMySalesUseCase getMySalesUseCase,
      GetPaymentAndDeliveryAdUseCase getPaymentAndDeliveryAdUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    // The argument order here fixes the order the view model constructor must declare; all four
    // types are distinct, so a mismatch is a compile error.
    return new MySalesClosedViewModel(
        getSessionUseCase,
        getMySalesUseCase,
        getPaymentAndDeliveryAdUseCase,
        requestExceptionHandler);
  }
}
