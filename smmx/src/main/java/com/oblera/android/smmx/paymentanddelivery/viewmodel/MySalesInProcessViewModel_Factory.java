/*
 * Creates MySalesInProcessViewModel objects for Dagger from four providers: session, sales list,
 * payment-and-delivery ad and request exception handler. Its members mirror the closed-sales
 * factory one for one: the constructor stores providers, get() resolves them and delegates to
 * newInstance, and newInstance invokes the view model constructor. No caching is done here, so
 * each get() yields a separate view model.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel;

import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase;
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MySalesInProcessViewModel_Factory implements Factory<MySalesInProcessViewModel> {
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMySalesUseCase> getMySalesUseCaseProvider;

  /**
   * Same ad use case provider the closed-sales factory takes; whether both factories receive the
   * same dependency instance depends on how the provider is bound elsewhere.
   */
  private final Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  public MySalesInProcessViewModel_Factory(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMySalesUseCase> getMySalesUseCaseProvider,
      Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // Storing providers instead of values defers resolution to get(), so building the factory
    // triggers no use case construction.
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMySalesUseCaseProvider = getMySalesUseCaseProvider;
    this.getPaymentAndDeliveryAdUseCaseProvider = getPaymentAndDeliveryAdUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public MySalesInProcessViewModel get() {
    // The four get() calls run left to right before the constructor; if any provider throws, no
    // view model is created and the exception reaches the caller of get().
    return newInstance(
        getSessionUseCaseProvider.get(),
        getMySalesUseCaseProvider.get(),
        getPaymentAndDeliveryAdUseCaseProvider.get(),
        requestExceptionHandlerProvider.get());
  }

  /**
   * Static entry point that just forwards the four providers to the constructor in unchanged
   * order.
   */
  public static MySalesInProcessViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMySalesUseCase> getMySalesUseCaseProvider,
      Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new MySalesInProcessViewModel_Factory(
        getSessionUseCaseProvider,
        getMySalesUseCaseProvider,
        getPaymentAndDeliveryAdUseCaseProvider,
        requestExceptionHandlerProvider);
  }

  /**
   * Useful when the dependencies are already at hand, for example in a test, since it skips
   * providers and calls the constructor directly.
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
