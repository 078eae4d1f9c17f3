package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase;

import dj.d_2;

import sl.a_2;

/**
 * Factory for PurchaseOrderDetailsViewModel, which depends only on reading a product from the
 * cart.
 */
public final class PurchaseOrderDetailsViewModel_Factory implements d_2<PurchaseOrderDetailsViewModel> {
  private final a_2<GetProductFromCartUseCase> getProductFromCartUseCaseProvider;

  public PurchaseOrderDetailsViewModel_Factory(
      a_2<GetProductFromCartUseCase> getProductFromCartUseCaseProvider) {
    this.getProductFromCartUseCaseProvider = getProductFromCartUseCaseProvider;
  }

  @Override
  public PurchaseOrderDetailsViewModel get() {
    // Resolves the provider on each call, so each view model gets whatever instance the provider
    // hands out at that time.
    return newInstance(getProductFromCartUseCaseProvider.get());
  }

  public static PurchaseOrderDetailsViewModel_Factory create(
      a_2<GetProductFromCartUseCase> getProductFromCartUseCaseProvider) {
    return new PurchaseOrderDetailsViewModel_Factory(getProductFromCartUseCaseProvider);
  }

  public static PurchaseOrderDetailsViewModel newInstance(
      GetProductFromCartUseCase getProductFromCartUseCase) {
    return new PurchaseOrderDetailsViewModel(getProductFromCartUseCase);
  }
}
