/*
 * Creates PaymentMethodsViewModel instances from five providers covering payment method lookup,
 * the cart product, the session, analytics tracking and the coins balance. The providers are kept
 * as given and resolved only inside get(), one get() call each. newInstance then passes the five
 * values to the view model constructor in a fixed order.
 */
package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase;
import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase;
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodsUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private final Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  /**
   * Stored under coinsBalanceUseCaseProvider but passed as the fifth newInstance argument,
   * getCoinsBalanceUseCase. The difference in names does not affect the wiring, which goes by
   * position.
   */
  private final Provider<GetCoinsBalanceUseCase> coinsBalanceUseCaseProvider;

  public PaymentMethodsViewModel_Factory(
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetCoinsBalanceUseCase> coinsBalanceUseCaseProvider) {
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.getProductFromCartUseCaseProvider = getProductFromCartUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.coinsBalanceUseCaseProvider = coinsBalanceUseCaseProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Each of the five providers is called once per get(), so three view models cost fifteen
    // provider calls.
    return newInstance(getPaymentMethodsUseCaseProvider.get(), getProductFromCartUseCaseProvider.get(), getSessionUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), coinsBalanceUseCaseProvider.get());
  }

  public static PaymentMethodsViewModel_Factory create(
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetCoinsBalanceUseCase> coinsBalanceUseCaseProvider) {
    return new PaymentMethodsViewModel_Factory(getPaymentMethodsUseCaseProvider, getProductFromCartUseCaseProvider, getSessionUseCaseProvider, trackAnalyticsEventUseCaseProvider, coinsBalanceUseCaseProvider);
  }

  /**
   * Static, so callers that already hold the use cases can build the view model without providers.
   * The parameter order mirrors get() exactly.
   */
  public static PaymentMethodsViewModel newInstance(
      GetPaymentMethodsUseCase getPaymentMethodsUseCase,
      GetProductFromCartUseCase getProductFromCartUseCase, GetSessionUseCase getSessionUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      GetCoinsBalanceUseCase getCoinsBalanceUseCase) {
    return new PaymentMethodsViewModel(getPaymentMethodsUseCase, getProductFromCartUseCase, getSessionUseCase, trackAnalyticsEventUseCase, getCoinsBalanceUseCase);
  }
}
