/*
 * Builds a PremiumProductsMyAccountViewModel from seven dependency providers. The constructor, or
 * the static create method, stores the providers. get() resolves each one in turn and passes the
 * results to newInstance, which calls the view model constructor in the same positional order.
 * These seven providers have the same types, in the same order, as the first seven of the edit-ad
 * factory beside it, without the offers, toggle and shop dependencies. The final fields, set once,
 * are the only state.
 */
package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase;
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The type argument of Factory fixes get() to return PremiumProductsMyAccountViewModel.
 */
public final class PremiumProductsMyAccountViewModel_Factory implements Factory<PremiumProductsMyAccountViewModel> {
  private final Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider;

  private final Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider;

  private final Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * Stores the seven providers without resolving or checking them. A null provider only shows up
   * as a NullPointerException when get() calls it.
   */
  public PremiumProductsMyAccountViewModel_Factory(
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.addProductToCartUseCaseProvider = addProductToCartUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getPremiumProductsUseCaseProvider = getPremiumProductsUseCaseProvider;
    this.getCoinsBalanceUseCaseProvider = getCoinsBalanceUseCaseProvider;
    this.getPremiumPaymentMethodUseCaseProvider = getPremiumPaymentMethodUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public PremiumProductsMyAccountViewModel get() {
    // Resolves the providers from left to right, with one get() per provider per call. Every call
    // therefore produces a new view model, while sharing of the dependencies is left to each
    // provider's binding.
    return newInstance(addProductToCartUseCaseProvider.get(), getSessionUseCaseProvider.get(), getPremiumProductsUseCaseProvider.get(), getCoinsBalanceUseCaseProvider.get(), getPremiumPaymentMethodUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, giving a new factory for the same seven providers.
   */
  public static PremiumProductsMyAccountViewModel_Factory create(
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new PremiumProductsMyAccountViewModel_Factory(addProductToCartUseCaseProvider, getSessionUseCaseProvider, getPremiumProductsUseCaseProvider, getCoinsBalanceUseCaseProvider, getPremiumPaymentMethodUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Skips the providers entirely and builds the view model from objects that are already resolved.
   * This is the last step of get(), and callers that hold the dependencies can also use it
   * directly.
   */
  public static PremiumProductsMyAccountViewModel newInstance(
      AddProductToCartUseCase addProductToCartUseCase, GetSessionUseCase getSessionUseCase,
      GetPremiumProductsUseCase getPremiumProductsUseCase,
      GetCoinsBalanceUseCase getCoinsBalanceUseCase,
      GetPremiumPaymentMethodUseCase getPremiumPaymentMethodUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    // The call is positional, so the seven arguments must stay in the order of the view model
    // constructor's parameters.
    return new PremiumProductsMyAccountViewModel(addProductToCartUseCase, getSessionUseCase, getPremiumProductsUseCase, getCoinsBalanceUseCase, getPremiumPaymentMethodUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
  }
}
