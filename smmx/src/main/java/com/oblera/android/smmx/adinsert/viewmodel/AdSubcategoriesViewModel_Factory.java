/*
 * Builds AdSubcategoriesViewModel from a categories use case and a request exception handler. It
 * follows the same wiring as the categories factory: two stored providers, a get that resolves
 * them, and newInstance as the only call to the view model constructor.
 */
package com.oblera.android.smmx.adinsert.viewmodel;

import com.oblera.android.categories.domain.GetCategoriesUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdSubcategoriesViewModel_Factory implements Factory<AdSubcategoriesViewModel> {
  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  public AdSubcategoriesViewModel_Factory(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public AdSubcategoriesViewModel get() {
    // The category provider is asked before the exception handler provider. A failure in either
    // means no view model is created, and each successful call yields a new one.
    return newInstance(getCategoriesUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  public static AdSubcategoriesViewModel_Factory create(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new AdSubcategoriesViewModel_Factory(getCategoriesUseCaseProvider, requestExceptionHandlerProvider);
  }

  public static AdSubcategoriesViewModel newInstance(GetCategoriesUseCase getCategoriesUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new AdSubcategoriesViewModel(getCategoriesUseCase, requestExceptionHandler);
  }
}
