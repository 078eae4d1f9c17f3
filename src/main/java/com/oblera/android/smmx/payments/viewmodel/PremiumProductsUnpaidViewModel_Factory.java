package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase;
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;

import dj.d_2;

import sl.a_2;

/**
 * Factory for PremiumProductsUnpaidViewModel; its dependency list and order are identical to the
 * my account factory, so edits to shared use cases usually apply to both.
 */
public final class PremiumProductsUnpaidViewModel_Factory implements d_2<PremiumProductsUnpaidViewModel> {
  private final a_2<AddProductToCartUseCase> addProductToCartUseCaseProvider;

  private final a_2<GetSessionUseCase> getSessionUseCaseProvider;

  private final a_2<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider;

  private final a_2<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider;

  private final a_2<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider;

  private final a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final a_2<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * Providers are stored unresolved, so creating this factory has no side effects on the
   * dependencies.
   */
  public PremiumProductsUnpaidViewModel_Factory(
      a_2<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      a_2<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      a_2<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.addProductToCartUseCaseProvider = addProductToCartUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getPremiumProductsUseCaseProvider = getPremiumProductsUseCaseProvider;
    this.getCoinsBalanceUseCaseProvider = getCoinsBalanceUseCaseProvider;
    this.getPremiumPaymentMethodUseCaseProvider = getPremiumPaymentMethodUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public PremiumProductsUnpaidViewModel get() {
    // Resolves all seven providers in declaration order and returns a new instance each time; no
    // instance is kept between calls.
    return newInstance(addProductToCartUseCaseProvider.get(), getSessionUseCaseProvider.get(), getPremiumProductsUseCaseProvider.get(), getCoinsBalanceUseCaseProvider.get(), getPremiumPaymentMethodUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  /**
   * Static creation helper equivalent to calling the constructor; keep its parameters in the same
   * order.
   */
  public static PremiumProductsUnpaidViewModel_Factory create(
      a_2<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      a_2<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      a_2<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new PremiumProductsUnpaidViewModel_Factory(addProductToCartUseCaseProvider, getSessionUseCaseProvider, getPremiumProductsUseCaseProvider, getCoinsBalanceUseCaseProvider, getPremiumPaymentMethodUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  public static PremiumProductsUnpaidViewModel newInstance(
      AddProductToCartUseCase addProductToCartUseCase, GetSessionUseCase getSessionUseCase,
      GetPremiumProductsUseCase getPremiumProductsUseCase,
      GetCoinsBalanceUseCase getCoinsBalanceUseCase,
      GetPremiumPaymentMethodUseCase getPremiumPaymentMethodUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    // Order of arguments mirrors the view model constructor and must change together with it.
    return new PremiumProductsUnpaidViewModel(addProductToCartUseCase, getSessionUseCase, getPremiumProductsUseCase, getCoinsBalanceUseCase, getPremiumPaymentMethodUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
  }
}
