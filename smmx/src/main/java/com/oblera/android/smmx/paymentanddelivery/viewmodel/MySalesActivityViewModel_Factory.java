/*
 * Builds MySalesActivityViewModel objects through Dagger's Factory interface. The constructor only
 * stores three javax.inject providers, and each get() pulls one value from every provider and
 * passes them to newInstance, which calls the view model constructor. create is a static route to
 * the same constructor, and newInstance serves callers that already hold the three dependencies.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel;

import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MySalesActivityViewModel_Factory implements Factory<MySalesActivityViewModel> {
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMySalesUseCase> getMySalesUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  public MySalesActivityViewModel_Factory(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMySalesUseCase> getMySalesUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // Providers are stored but not called, so nothing is resolved until get() runs; a null
    // provider passes here and only fails in get() with a NullPointerException.
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMySalesUseCaseProvider = getMySalesUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public MySalesActivityViewModel get() {
    // Java evaluates arguments left to right, so the session, sales and exception-handler
    // providers are queried in that order, and each get() returns a new view model object.
    return newInstance(
        getSessionUseCaseProvider.get(),
        getMySalesUseCaseProvider.get(),
        requestExceptionHandlerProvider.get());
  }

  public static MySalesActivityViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMySalesUseCase> getMySalesUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new MySalesActivityViewModel_Factory(
        getSessionUseCaseProvider, getMySalesUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * The parameter order must match the view model constructor; because all three types differ, a
   * swap fails to compile rather than silently mixing dependencies.
   */
  public static MySalesActivityViewModel newInstance(
      GetSessionUseCase getSessionUseCase,
      GetMySalesUseCase getMySalesUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new MySalesActivityViewModel(
        getSessionUseCase, getMySalesUseCase, requestExceptionHandler);
  }
}
