/*
 * Builds AdCategoriesViewModel instances from two providers that the factory keeps for its whole
 * lifetime. The constructor or create stores the providers. Each get call pulls one object from
 * each provider and passes both to newInstance, which is the only place that calls the view model
 * constructor.
 */
package com.oblera.android.smmx.adinsert.viewmodel;

import com.oblera.android.categories.domain.GetCategoriesUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdCategoriesViewModel_Factory implements Factory<AdCategoriesViewModel> {
  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  public AdCategoriesViewModel_Factory(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public AdCategoriesViewModel get() {
    // The providers are queried on every call and nothing is cached here, so every get returns a
    // fresh view model. A provider that throws stops the call before any view model is built.
    return newInstance(getCategoriesUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  public static AdCategoriesViewModel_Factory create(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new AdCategoriesViewModel_Factory(getCategoriesUseCaseProvider, requestExceptionHandlerProvider);
  }

  public static AdCategoriesViewModel newInstance(GetCategoriesUseCase getCategoriesUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new AdCategoriesViewModel(getCategoriesUseCase, requestExceptionHandler);
  }
}
