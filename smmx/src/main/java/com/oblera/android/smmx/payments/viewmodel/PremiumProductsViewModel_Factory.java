/*
 * Creates PremiumProductsViewModel instances from eight providers: the seven premium dependencies
 * also used by the unpaid and my account factories, plus a store premium product use case. The
 * constructor and create keep the providers without calling them. get asks each provider once,
 * from the cart use case through the exception handler, and passes the results to newInstance,
 * which runs the view model constructor. The same argument order, with the store use case in
 * second place, runs through the fields, the constructor, create, get and newInstance, so a change
 * to one of them has to be copied to all five.
 */
package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase;
import com.oblera.android.payments.products.premium.domain.StorePremiumProductUseCase;
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for PremiumProductsViewModel; unlike the other premium factories it also needs
 * StorePremiumProductUseCase, placed second, right after the cart use case.
 */
public final class PremiumProductsViewModel_Factory implements Factory<PremiumProductsViewModel> {
  /**
   * The fields are final and written only in the constructor, so one factory can serve many get
   * calls without its providers changing between them.
   */
  private final Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider;

  /**
   * Its Provider type differs from every neighbouring field. If this argument lands in the wrong
   * slot of the constructor or create, the mistake shows up as a type error instead of a miswired
   * view model.
   */
  private final Provider<StorePremiumProductUseCase> storePremiumProductUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider;

  private final Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider;

  private final Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  /**
   * This is the last dependency in every list in this file, matching its last place in the view
   * model constructor call.
   */
  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * Saves the eight providers as they are, deferring every get call until the view model is
   * requested.
   */
  public PremiumProductsViewModel_Factory(
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<StorePremiumProductUseCase> storePremiumProductUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // These are plain assignments with no null check. A null provider is only detected as a
    // NullPointerException when get later calls it.
    this.addProductToCartUseCaseProvider = addProductToCartUseCaseProvider;
    this.storePremiumProductUseCaseProvider = storePremiumProductUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getPremiumProductsUseCaseProvider = getPremiumProductsUseCaseProvider;
    this.getCoinsBalanceUseCaseProvider = getCoinsBalanceUseCaseProvider;
    this.getPremiumPaymentMethodUseCaseProvider = getPremiumPaymentMethodUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  /**
   * Each call walks all eight providers left to right. If one of them throws, the later providers
   * are not called and no view model is built. For example, a failure in the session provider
   * leaves the premium products, coins, payment method, analytics and handler providers uncalled.
   */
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
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<StorePremiumProductUseCase> storePremiumProductUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // Wraps the given providers directly. No provider is called and nothing is checked, so create
    // behaves exactly like calling the constructor with the same eight arguments.
    return new PremiumProductsViewModel_Factory(addProductToCartUseCaseProvider, storePremiumProductUseCaseProvider, getSessionUseCaseProvider, getPremiumProductsUseCaseProvider, getCoinsBalanceUseCaseProvider, getPremiumPaymentMethodUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Takes use cases that are already built instead of providers. This lets get, or any other
   * caller holding real instances, construct the view model without going through the provider
   * layer. Arguments, nulls included, reach the constructor unchanged.
   */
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
