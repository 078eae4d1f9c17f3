/*
 * Builds SelectAdsViewModel instances from seven dependencies: session, the user's ads, premium
 * products, premium payment method, adding to cart, analytics and request error handling. The
 * constructor or create() stores one Provider for each. Each get() resolves all seven in a fixed
 * order and passes them to newInstance(), which calls the view model constructor.
 */
package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase;
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase;
import com.oblera.android.search.listing.myads.domain.GetMyAdsUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectAdsViewModel_Factory implements Factory<SelectAdsViewModel> {
  /**
   * Providers are held instead of values, so nothing is resolved until get() runs. Whether each
   * call sees a shared or a fresh dependency depends on that provider's binding, not on this
   * class.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider;

  private final Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider;

  private final Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider;

  private final Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * Only assigns the seven final fields and calls no provider, so constructing the factory never
   * triggers dependency creation.
   */
  public SelectAdsViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider,
      Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMyAdsUseCaseProvider = getMyAdsUseCaseProvider;
    this.getPremiumProductsUseCaseProvider = getPremiumProductsUseCaseProvider;
    this.getPremiumPaymentMethodUseCaseProvider = getPremiumPaymentMethodUseCaseProvider;
    this.addProductToCartUseCaseProvider = addProductToCartUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public SelectAdsViewModel get() {
    // Resolves every provider again on each call and builds a new view model. An exception from
    // any provider stops construction and propagates to the caller.
    return newInstance(getSessionUseCaseProvider.get(), getMyAdsUseCaseProvider.get(), getPremiumProductsUseCaseProvider.get(), getPremiumPaymentMethodUseCaseProvider.get(), addProductToCartUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  /**
   * Same as calling the constructor directly with the providers in the same order; it performs no
   * extra checks or caching.
   */
  public static SelectAdsViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider,
      Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new SelectAdsViewModel_Factory(getSessionUseCaseProvider, getMyAdsUseCaseProvider, getPremiumProductsUseCaseProvider, getPremiumPaymentMethodUseCaseProvider, addProductToCartUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Builds a view model directly from resolved dependencies, sharing the argument wiring that
   * get() relies on.
   */
  public static SelectAdsViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetMyAdsUseCase getMyAdsUseCase, GetPremiumProductsUseCase getPremiumProductsUseCase,
      GetPremiumPaymentMethodUseCase getPremiumPaymentMethodUseCase,
      AddProductToCartUseCase addProductToCartUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    // All seven parameter types are distinct, so a change in the view model constructor's
    // parameter order causes a type error here instead of a silent swap.
    return new SelectAdsViewModel(getSessionUseCase, getMyAdsUseCase, getPremiumProductsUseCase, getPremiumPaymentMethodUseCase, addProductToCartUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
  }
}
