package com.oblera.android.smmx.paymentanddelivery.viewmodel;

import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase;
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;

import dj.d_2;

import sl.a_2;

/**
 * Builds a new MySalesInProcessViewModel on each get(). It takes the same four dependencies, in
 * the same order, as the closed-sales factory. Keep the two in step if either constructor changes.
 */
public final class MySalesInProcessViewModel_Factory implements d_2<MySalesInProcessViewModel> {
  private final a_2<GetSessionUseCase> getSessionUseCaseProvider;

  private final a_2<GetMySalesUseCase> getMySalesUseCaseProvider;

  private final a_2<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider;

  private final a_2<RequestExceptionHandler> requestExceptionHandlerProvider;

  public MySalesInProcessViewModel_Factory(
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetMySalesUseCase> getMySalesUseCaseProvider,
      a_2<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      a_2<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMySalesUseCaseProvider = getMySalesUseCaseProvider;
    this.getPaymentAndDeliveryAdUseCaseProvider = getPaymentAndDeliveryAdUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public MySalesInProcessViewModel get() {
    // Each provider's get() runs once per call, in argument order: session, sales, ad, then
    // exception handler. If one throws, the later providers are not called and no view model is
    // built.
    return newInstance(
        getSessionUseCaseProvider.get(),
        getMySalesUseCaseProvider.get(),
        getPaymentAndDeliveryAdUseCaseProvider.get(),
        requestExceptionHandlerProvider.get());
  }

  /**
   * Stores the providers unchanged and calls none of them. Dependency errors only appear when
   * get() runs.
   */
  public static MySalesInProcessViewModel_Factory create(
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetMySalesUseCase> getMySalesUseCaseProvider,
      a_2<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      a_2<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new MySalesInProcessViewModel_Factory(
        getSessionUseCaseProvider,
        getMySalesUseCaseProvider,
        getPaymentAndDeliveryAdUseCaseProvider,
        requestExceptionHandlerProvider);
  }

  /**
   * The parameter order must match the MySalesInProcessViewModel constructor. Two use cases of the
   * same type in adjacent slots would compile even if swapped.
   */
  public static MySalesInProcessViewModel newInstance(
      GetSessionUseCase getSessionUseCase,
      GetMySalesUseCase getMySalesUseCase,
      GetPaymentAndDeliveryAdUseCase getPaymentAndDeliveryAdUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new MySalesInProcessViewModel(
        getSessionUseCase,
        getMySalesUseCase,
        getPaymentAndDeliveryAdUseCase,
        requestExceptionHandler);
  }
}
