/*
 * Builds a PremiumProductsEditAdViewModel from eleven dependency providers, and resolves them only
 * when a view model is asked for. The constructor, or the static create method, stores the
 * providers. Each call to get() pulls one object from every provider in a fixed order and hands
 * them to newInstance, which calls the view model constructor in that same order. newInstance can
 * also be called directly with ready objects, which skips the providers entirely. The providers
 * are the only state: they are set once and never changed, so one factory can serve any number of
 * get() calls.
 */
package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.offers.insert.domain.AcceptOfferUseCase;
import com.oblera.android.offers.insert.domain.GetAdOffersUseCase;
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase;
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase;
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.toggle.firebase.RemoteConfigToggle;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implementing Factory lets the dependency-injection graph use this class as the source of
 * PremiumProductsEditAdViewModel objects, and the type argument fixes what get() returns.
 */
public final class PremiumProductsEditAdViewModel_Factory implements Factory<PremiumProductsEditAdViewModel> {
  /**
   * The first of eleven providers. The fields are declared in the same order as the view model
   * constructor's parameters, and get() passes the resolved objects to it by position in that
   * order.
   */
  private final Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider;

  private final Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider;

  private final Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  private final Provider<GetAdOffersUseCase> getAdOffersUseCaseProvider;

  private final Provider<AcceptOfferUseCase> acceptOfferUseCaseProvider;

  private final Provider<RemoteConfigToggle> remoteConfigToggleProvider;

  private final Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider;

  /**
   * Only stores the providers: nothing is resolved here and no argument is checked. A null
   * provider is therefore accepted now and fails with a NullPointerException on the first get().
   */
  public PremiumProductsEditAdViewModel_Factory(
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<GetAdOffersUseCase> getAdOffersUseCaseProvider,
      Provider<AcceptOfferUseCase> acceptOfferUseCaseProvider,
      Provider<RemoteConfigToggle> remoteConfigToggleProvider,
      Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider) {
    this.addProductToCartUseCaseProvider = addProductToCartUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getPremiumProductsUseCaseProvider = getPremiumProductsUseCaseProvider;
    this.getCoinsBalanceUseCaseProvider = getCoinsBalanceUseCaseProvider;
    this.getPremiumPaymentMethodUseCaseProvider = getPremiumPaymentMethodUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
    this.getAdOffersUseCaseProvider = getAdOffersUseCaseProvider;
    this.acceptOfferUseCaseProvider = acceptOfferUseCaseProvider;
    this.remoteConfigToggleProvider = remoteConfigToggleProvider;
    this.getShopByAccountIdUseCaseProvider = getShopByAccountIdUseCaseProvider;
  }

  @Override
  public PremiumProductsEditAdViewModel get() {
    // Calls each provider's get() once per view model, from left to right, so a provider with side
    // effects or slow setup runs in this order. Whether an object is fresh or shared depends on
    // how that provider is bound, not on this method. Two calls to get() still yield two distinct
    // view models, because newInstance always uses new.
    return newInstance(addProductToCartUseCaseProvider.get(), getSessionUseCaseProvider.get(), getPremiumProductsUseCaseProvider.get(), getCoinsBalanceUseCaseProvider.get(), getPremiumPaymentMethodUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get(), getAdOffersUseCaseProvider.get(), acceptOfferUseCaseProvider.get(), remoteConfigToggleProvider.get(), getShopByAccountIdUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory around the same eleven
   * providers, with no caching or checks added.
   */
  public static PremiumProductsEditAdViewModel_Factory create(
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<GetAdOffersUseCase> getAdOffersUseCaseProvider,
      Provider<AcceptOfferUseCase> acceptOfferUseCaseProvider,
      Provider<RemoteConfigToggle> remoteConfigToggleProvider,
      Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider) {
    return new PremiumProductsEditAdViewModel_Factory(addProductToCartUseCaseProvider, getSessionUseCaseProvider, getPremiumProductsUseCaseProvider, getCoinsBalanceUseCaseProvider, getPremiumPaymentMethodUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider, getAdOffersUseCaseProvider, acceptOfferUseCaseProvider, remoteConfigToggleProvider, getShopByAccountIdUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved objects and is the step get() ends in. Callers
   * that already hold real or test objects can use it without any Provider.
   */
  public static PremiumProductsEditAdViewModel newInstance(
      AddProductToCartUseCase addProductToCartUseCase, GetSessionUseCase getSessionUseCase,
      GetPremiumProductsUseCase getPremiumProductsUseCase,
      GetCoinsBalanceUseCase getCoinsBalanceUseCase,
      GetPremiumPaymentMethodUseCase getPremiumPaymentMethodUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler,
      GetAdOffersUseCase getAdOffersUseCase, AcceptOfferUseCase acceptOfferUseCase,
      RemoteConfigToggle remoteConfigToggle,
      GetShopByAccountIdUseCase getShopByAccountIdUseCase) {
    // Arguments are passed on in the order they arrive. Adding a dependency to the view model
    // means adding it at the matching position in the fields, the constructor, get(), create and
    // newInstance.
    return new PremiumProductsEditAdViewModel(addProductToCartUseCase, getSessionUseCase, getPremiumProductsUseCase, getCoinsBalanceUseCase, getPremiumPaymentMethodUseCase, trackAnalyticsEventUseCase, requestExceptionHandler, getAdOffersUseCase, acceptOfferUseCase, remoteConfigToggle, getShopByAccountIdUseCase);
  }
}
