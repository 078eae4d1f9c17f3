/*
 * Supplies CoinsPackagesViewModel objects by resolving six providers and passing the results by
 * position to the view model constructor. The six cover the session, coin packages, add-to-cart,
 * the premium payment method, analytics tracking and request exception handling. create and the
 * public constructor are interchangeable ways to get the factory, and both only keep the
 * providers. Each get() call resolves all six again and builds a fresh view model, so the factory
 * holds no view model state of its own.
 */
package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.products.coins.domain.GetCoinsPackagesUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase;
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoinsPackagesViewModel_Factory implements Factory<CoinsPackagesViewModel> {
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  /**
   * Named without the get prefix, unlike its type GetCoinsPackagesUseCase. It still fills the
   * second slot in get() and in newInstance.
   */
  private final Provider<GetCoinsPackagesUseCase> coinsPackagesUseCaseProvider;

  private final Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider;

  private final Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  public CoinsPackagesViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetCoinsPackagesUseCase> coinsPackagesUseCaseProvider,
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.coinsPackagesUseCaseProvider = coinsPackagesUseCaseProvider;
    this.addProductToCartUseCaseProvider = addProductToCartUseCaseProvider;
    this.getPremiumPaymentMethodUseCaseProvider = getPremiumPaymentMethodUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public CoinsPackagesViewModel get() {
    // Example: two get() calls invoke each of the six providers twice, twelve provider calls in
    // all, and return two separate view models.
    return newInstance(getSessionUseCaseProvider.get(), coinsPackagesUseCaseProvider.get(), addProductToCartUseCaseProvider.get(), getPremiumPaymentMethodUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  public static CoinsPackagesViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetCoinsPackagesUseCase> coinsPackagesUseCaseProvider,
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new CoinsPackagesViewModel_Factory(getSessionUseCaseProvider, coinsPackagesUseCaseProvider, addProductToCartUseCaseProvider, getPremiumPaymentMethodUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Argument order here must match the CoinsPackagesViewModel constructor exactly. get() goes
   * through this method, so it holds the only direct constructor call in the class.
   */
  public static CoinsPackagesViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetCoinsPackagesUseCase coinsPackagesUseCase,
      AddProductToCartUseCase addProductToCartUseCase,
      GetPremiumPaymentMethodUseCase getPremiumPaymentMethodUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new CoinsPackagesViewModel(getSessionUseCase, coinsPackagesUseCase, addProductToCartUseCase, getPremiumPaymentMethodUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
  }
}
