/*
 * Builds CheckoutWebViewModel instances: get() fetches a GetSessionUseCase from its provider and
 * passes it to newInstance, which calls the constructor, so each get() yields a new view model.
 */
package com.oblera.android.smmx.express.viewmodel;

import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutWebViewModel_Factory implements Factory<CheckoutWebViewModel> {
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  public CheckoutWebViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
  }

  @Override
  public CheckoutWebViewModel get() {
    return newInstance(getSessionUseCaseProvider.get());
  }

  public static CheckoutWebViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider) {
    return new CheckoutWebViewModel_Factory(getSessionUseCaseProvider);
  }

  /**
   * Static so a caller holding an already resolved use case can construct the view model without
   * going through a provider.
   */
  public static CheckoutWebViewModel newInstance(GetSessionUseCase getSessionUseCase) {
    return new CheckoutWebViewModel(getSessionUseCase);
  }
}
