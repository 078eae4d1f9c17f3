package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase;
import com.oblera.android.payments.products.premium.domain.StorePremiumProductUseCase;
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;

import dj.d_2;

import sl.a_2;

/**
 * Factory for PremiumProductsViewModel; unlike the other premium factories it also needs
 * StorePremiumProductUseCase, placed second, right after the cart use case.
 */
public final class PremiumProductsViewModel_Factory implements d_2<PremiumProductsViewModel> {
  private final a_2<AddProductToCartUseCase> addProductToCartUseCaseProvider;

  private final a_2<StorePremiumProductUseCase> storePremiumProductUseCaseProvider;

  private final a_2<GetSessionUseCase> getSessionUseCaseProvider;

  private final a_2<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider;

  private final a_2<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider;

  private final a_2<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider;

  private final a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final a_2<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * Saves the eight providers as they are, deferring every get call until the view model is
   * requested.
   */
  public PremiumProductsViewModel_Factory(
      a_2<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      a_2<StorePremiumProductUseCase> storePremiumProductUseCaseProvider,
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      a_2<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      a_2<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.addProductToCartUseCaseProvider = addProductToCartUseCaseProvider;
    this.storePremiumProductUseCaseProvider = storePremiumProductUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getPremiumProductsUseCaseProvider = getPremiumProductsUseCaseProvider;
    this.getCoinsBalanceUseCaseProvider = getCoinsBalanceUseCaseProvider;
    this.getPremiumPaymentMethodUseCaseProvider = getPremiumPaymentMethodUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public PremiumProductsViewModel get() {
    // The store premium product provider is resolved second, matching its position in newInstance;
    // a new view model is returned on every call.
    return newInstance(addProductToCartUseCaseProvider.get(), storePremiumProductUseCaseProvider.get(), getSessionUseCaseProvider.get(), getPremiumProductsUseCaseProvider.get(), getCoinsBalanceUseCaseProvider.get(), getPremiumPaymentMethodUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  /**
   * Same eight parameters as the constructor in the same order, with the store use case second.
   */
  public static PremiumProductsViewModel_Factory create(
      a_2<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      a_2<StorePremiumProductUseCase> storePremiumProductUseCaseProvider,
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      a_2<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      a_2<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new PremiumProductsViewModel_Factory(addProductToCartUseCaseProvider, storePremiumProductUseCaseProvider, getSessionUseCaseProvider, getPremiumProductsUseCaseProvider, getCoinsBalanceUseCaseProvider, getPremiumPaymentMethodUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  public static PremiumProductsViewModel newInstance(
      AddProductToCartUseCase addProductToCartUseCase,
      StorePremiumProductUseCase storePremiumProductUseCase, GetSessionUseCase getSessionUseCase,
      GetPremiumProductsUseCase getPremiumProductsUseCase,
      GetCoinsBalanceUseCase getCoinsBalanceUseCase,
      GetPremiumPaymentMethodUseCase getPremiumPaymentMethodUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    // Argument order matches the view model constructor, so inserting a dependency means updating
    // this call, get and create together.
    return new PremiumProductsViewModel(addProductToCartUseCase, storePremiumProductUseCase, getSessionUseCase, getPremiumProductsUseCase, getCoinsBalanceUseCase, getPremiumPaymentMethodUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
  }
}
