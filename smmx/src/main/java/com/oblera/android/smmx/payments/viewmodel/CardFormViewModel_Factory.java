/*
 * Builds CardFormViewModel instances for Dagger from four providers: the cart product lookup, the
 * card token request, the card form exception handler and analytics tracking. The constructor and
 * create only store the providers, and nothing is resolved until get(). get() pulls one value from
 * each provider in turn and hands them to newInstance, the only place in this class that calls the
 * view model constructor.
 */
package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase;
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.GetConektaTokenUseCase;
import com.oblera.android.smmx.payments.exception.CardFormExceptionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardFormViewModel_Factory implements Factory<CardFormViewModel> {
  private final Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider;

  private final Provider<GetConektaTokenUseCase> getConektaTokenUseCaseProvider;

  private final Provider<CardFormExceptionHandler> cardFormExceptionHandlerProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  /**
   * Providers are stored without checks, so a null one fails with a NullPointerException only when
   * get() first runs.
   */
  public CardFormViewModel_Factory(
      Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider,
      Provider<GetConektaTokenUseCase> getConektaTokenUseCaseProvider,
      Provider<CardFormExceptionHandler> cardFormExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    this.getProductFromCartUseCaseProvider = getProductFromCartUseCaseProvider;
    this.getConektaTokenUseCaseProvider = getConektaTokenUseCaseProvider;
    this.cardFormExceptionHandlerProvider = cardFormExceptionHandlerProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
  }

  @Override
  public CardFormViewModel get() {
    // Providers are queried left to right in the same order as the constructor parameters. A
    // throwing provider stops the chain before the view model exists.
    return newInstance(getProductFromCartUseCaseProvider.get(), getConektaTokenUseCaseProvider.get(), cardFormExceptionHandlerProvider.get(), trackAnalyticsEventUseCaseProvider.get());
  }

  public static CardFormViewModel_Factory create(
      Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider,
      Provider<GetConektaTokenUseCase> getConektaTokenUseCaseProvider,
      Provider<CardFormExceptionHandler> cardFormExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    return new CardFormViewModel_Factory(getProductFromCartUseCaseProvider, getConektaTokenUseCaseProvider, cardFormExceptionHandlerProvider, trackAnalyticsEventUseCaseProvider);
  }

  /**
   * Can also be called directly with ready dependencies. Every call, including each one made
   * through get(), creates a new CardFormViewModel, so two get() calls give two distinct objects.
   */
  public static CardFormViewModel newInstance(GetProductFromCartUseCase getProductFromCartUseCase,
      GetConektaTokenUseCase getConektaTokenUseCase,
      CardFormExceptionHandler cardFormExceptionHandler,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase) {
    return new CardFormViewModel(getProductFromCartUseCase, getConektaTokenUseCase, cardFormExceptionHandler, trackAnalyticsEventUseCase);
  }
}
