/*
 * Builds a PurchaseOrderDetailsViewModel from a single GetProductFromCartUseCase provider. The
 * constructor, or create, stores the provider, and each get() resolves it and passes the result
 * through newInstance, so every call yields a new view model.
 */
package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseOrderDetailsViewModel_Factory implements Factory<PurchaseOrderDetailsViewModel> {
  private final Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider;

  public PurchaseOrderDetailsViewModel_Factory(
      Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider) {
    this.getProductFromCartUseCaseProvider = getProductFromCartUseCaseProvider;
  }

  @Override
  public PurchaseOrderDetailsViewModel get() {
    return newInstance(getProductFromCartUseCaseProvider.get());
  }

  public static PurchaseOrderDetailsViewModel_Factory create(
      Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider) {
    return new PurchaseOrderDetailsViewModel_Factory(getProductFromCartUseCaseProvider);
  }

  /**
   * Can be called directly with a resolved use case, bypassing the provider that get() would use.
   */
  public static PurchaseOrderDetailsViewModel newInstance(
      GetProductFromCartUseCase getProductFromCartUseCase) {
    return new PurchaseOrderDetailsViewModel(getProductFromCartUseCase);
  }
}
