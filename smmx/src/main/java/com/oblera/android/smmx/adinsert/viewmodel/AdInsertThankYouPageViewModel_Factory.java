/*
 * Wires AdInsertThankYouPageViewModel to five use cases for Dagger. create() or the constructor
 * only stores the providers. Each get() then pulls one instance from every provider and hands them
 * to newInstance(), which calls the view model constructor. The factory keeps no state beyond its
 * five final provider references, so one factory can serve any number of get() calls.
 */
package com.oblera.android.smmx.adinsert.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase;
import com.oblera.android.payments.products.premium.domain.GetUpsellPremiumProductUseCase;
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AdInsertThankYouPageViewModel from five providers, which are read only in get().
 */
public final class AdInsertThankYouPageViewModel_Factory implements Factory<AdInsertThankYouPageViewModel> {
  /**
   * The five provider fields are final and set once in the constructor. They are declared in the
   * same order as the constructor parameters.
   */
  private final Provider<GetUpsellPremiumProductUseCase> getUpsellPremiumProductUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  /**
   * Declared last and passed last, both when stored and when resolved in get().
   */
  private final Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider;

  /**
   * The constructor does no null checks, so a null provider is stored as is and only fails when
   * get() calls it.
   */
  public AdInsertThankYouPageViewModel_Factory(
      Provider<GetUpsellPremiumProductUseCase> getUpsellPremiumProductUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider) {
    // Each field takes the parameter of the same name. The five Provider types all differ, so
    // assigning one to the wrong field would not compile.
    this.getUpsellPremiumProductUseCaseProvider = getUpsellPremiumProductUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.addProductToCartUseCaseProvider = addProductToCartUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getPremiumPaymentMethodUseCaseProvider = getPremiumPaymentMethodUseCaseProvider;
  }

  /**
   * Every call resolves all five providers again and creates a separate view model.
   */
  @Override
  public AdInsertThankYouPageViewModel get() {
    // The argument order follows the view model constructor: upsell product, analytics, cart,
    // session, payment method.
    return newInstance(getUpsellPremiumProductUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), addProductToCartUseCaseProvider.get(), getSessionUseCaseProvider.get(), getPremiumPaymentMethodUseCaseProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static AdInsertThankYouPageViewModel_Factory create(
      Provider<GetUpsellPremiumProductUseCase> getUpsellPremiumProductUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider) {
    // Passes the providers on by position, in the same order as this method's parameters.
    return new AdInsertThankYouPageViewModel_Factory(getUpsellPremiumProductUseCaseProvider, trackAnalyticsEventUseCaseProvider, addProductToCartUseCaseProvider, getSessionUseCaseProvider, getPremiumPaymentMethodUseCaseProvider);
  }

  /**
   * Builds the view model directly when the caller already has the dependencies.
   */
  public static AdInsertThankYouPageViewModel newInstance(
      GetUpsellPremiumProductUseCase getUpsellPremiumProductUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      AddProductToCartUseCase addProductToCartUseCase, GetSessionUseCase getSessionUseCase,
      GetPremiumPaymentMethodUseCase getPremiumPaymentMethodUseCase) {
    // Argument order must follow the AdInsertThankYouPageViewModel constructor. get() reaches that
    // constructor only through this method.
    return new AdInsertThankYouPageViewModel(getUpsellPremiumProductUseCase, trackAnalyticsEventUseCase, addProductToCartUseCase, getSessionUseCase, getPremiumPaymentMethodUseCase);
  }
}
