/*
 * Produces MyPurchasesActivityViewModel instances from three providers: session lookup, purchase
 * listing and request error handling. get resolves the providers and forwards the values to
 * newInstance, which calls the constructor.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel;

import com.oblera.android.search.listing.mypurchases.domain.GetMyPurchasesUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyPurchasesActivityViewModel_Factory implements Factory<MyPurchasesActivityViewModel> {
  /**
   * Held unresolved; get() on these providers is only invoked from this factory's get.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  public MyPurchasesActivityViewModel_Factory(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMyPurchasesUseCaseProvider = getMyPurchasesUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  public static MyPurchasesActivityViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new MyPurchasesActivityViewModel_Factory(getSessionUseCaseProvider, getMyPurchasesUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Argument order matches the view model constructor. The three types differ, so a reordering
   * would not compile.
   */
  public static MyPurchasesActivityViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetMyPurchasesUseCase getMyPurchasesUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new MyPurchasesActivityViewModel(getSessionUseCase, getMyPurchasesUseCase, requestExceptionHandler);
  }

  /**
   * Returns a fresh view model on each call. The providers decide whether its dependencies are new
   * or shared. If a provider throws, no view model is built.
   */
  @Override
  public MyPurchasesActivityViewModel get() {
    return newInstance(getSessionUseCaseProvider.get(), getMyPurchasesUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }
}
