/*
 * Builds TokensPackagesViewModel instances from eight dependency Providers that are stored up
 * front and resolved only when get() runs. The constructor and create() just keep the Providers;
 * get() pulls one instance from each and hands them to newInstance(), which calls the view model
 * constructor. Nothing is cached here, so each get() call returns a different view model. Each
 * Provider is tied to its constructor slot only by its position, which has to stay the same in
 * every method.
 */
package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase;
import com.oblera.android.payments.products.tokens.domain.GetTokensPackagesUseCase;
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for TokensPackagesViewModel. Its order starts with the tokens-packages use case and puts
 * the session use case third. This differs from SelectAdsViewModel_Factory, even though the two
 * classes share several dependency types.
 */
public final class TokensPackagesViewModel_Factory implements Factory<TokensPackagesViewModel> {
  /**
   * Fills the first constructor slot, ahead of the cart and session dependencies.
   */
  private final Provider<GetTokensPackagesUseCase> getTokensPackagesUseCaseProvider;

  private final Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider;

  /**
   * Of the three factories in this package, only this one takes a coins-balance dependency.
   */
  private final Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider;

  private final Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  /**
   * The exception handler comes last, as in SelectAdsViewModel_Factory.
   */
  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * The Providers are stored without being resolved or null-checked, so a null Provider only shows
   * up as a NullPointerException when get() calls it.
   */
  public TokensPackagesViewModel_Factory(
      Provider<GetTokensPackagesUseCase> getTokensPackagesUseCaseProvider,
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // All eight Provider types are different, so swapping two of them here or in a call would
    // normally be a compile error rather than a silent mix-up.
    this.getTokensPackagesUseCaseProvider = getTokensPackagesUseCaseProvider;
    this.addProductToCartUseCaseProvider = addProductToCartUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getPremiumProductsUseCaseProvider = getPremiumProductsUseCaseProvider;
    this.getCoinsBalanceUseCaseProvider = getCoinsBalanceUseCaseProvider;
    this.getPremiumPaymentMethodUseCaseProvider = getPremiumPaymentMethodUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  /**
   * Factory extends Provider, so this factory can itself be passed wherever a Provider of
   * TokensPackagesViewModel is expected.
   */
  @Override
  public TokensPackagesViewModel get() {
    // Each call resolves all eight Providers and returns a new view model. The arguments follow
    // the declaration order above, not the order used by the other factories.
    return newInstance(getTokensPackagesUseCaseProvider.get(), addProductToCartUseCaseProvider.get(), getSessionUseCaseProvider.get(), getPremiumProductsUseCaseProvider.get(), getCoinsBalanceUseCaseProvider.get(), getPremiumPaymentMethodUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  /**
   * Only wraps the constructor. Resolving any Provider is put off until get() is called.
   */
  public static TokensPackagesViewModel_Factory create(
      Provider<GetTokensPackagesUseCase> getTokensPackagesUseCaseProvider,
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // Returns a new factory on every call; two calls with the same Providers give two separate
    // factories.
    return new TokensPackagesViewModel_Factory(getTokensPackagesUseCaseProvider, addProductToCartUseCaseProvider, getSessionUseCaseProvider, getPremiumProductsUseCaseProvider, getCoinsBalanceUseCaseProvider, getPremiumPaymentMethodUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies. get() goes through here too, so the
   * parameter order must track the view model constructor exactly.
   */
  public static TokensPackagesViewModel newInstance(
      GetTokensPackagesUseCase getTokensPackagesUseCase,
      AddProductToCartUseCase addProductToCartUseCase, GetSessionUseCase getSessionUseCase,
      GetPremiumProductsUseCase getPremiumProductsUseCase,
      GetCoinsBalanceUseCase getCoinsBalanceUseCase,
      GetPremiumPaymentMethodUseCase getPremiumPaymentMethodUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    // Arguments pass straight through without checks, so a null returned by a Provider reaches the
    // view model constructor as is.
    return new TokensPackagesViewModel(getTokensPackagesUseCase, addProductToCartUseCase, getSessionUseCase, getPremiumProductsUseCase, getCoinsBalanceUseCase, getPremiumPaymentMethodUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
  }
}
