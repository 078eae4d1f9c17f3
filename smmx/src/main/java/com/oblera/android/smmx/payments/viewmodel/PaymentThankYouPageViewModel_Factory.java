/*
 * Produces PaymentThankYouPageViewModel objects from nine providers. They cover the cart product,
 * the chosen payment method, analytics, ad offers and accepting them, the session, a remote
 * configuration toggle, shop lookup by account and ads lookup by ids. The providers are held
 * unchanged from construction, and each get() resolves all nine in declaration order and passes
 * them to newInstance. newInstance is the only place the view model constructor is called. The
 * class keeps no state beyond the providers, so calls to get() do not affect one another.
 */
package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.offers.insert.domain.AcceptOfferUseCase;
import com.oblera.android.offers.insert.domain.GetAdOffersUseCase;
import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase;
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase;
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase;
import com.oblera.android.toggle.firebase.RemoteConfigToggle;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentThankYouPageViewModel_Factory implements Factory<PaymentThankYouPageViewModel> {
  private final Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider;

  private final Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<GetAdOffersUseCase> getAdOffersUseCaseProvider;

  private final Provider<AcceptOfferUseCase> acceptOfferUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  /**
   * The only dependency here that is not a use case. It is handed to the view model like the
   * others, with no special handling.
   */
  private final Provider<RemoteConfigToggle> remoteConfigToggleProvider;

  private final Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider;

  private final Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider;

  /**
   * Parameter order here, in create, in get() and in newInstance must stay identical, because
   * every hand-off is by position.
   */
  public PaymentThankYouPageViewModel_Factory(
      Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider,
      Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetAdOffersUseCase> getAdOffersUseCaseProvider,
      Provider<AcceptOfferUseCase> acceptOfferUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<RemoteConfigToggle> remoteConfigToggleProvider,
      Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider,
      Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider) {
    this.getProductFromCartUseCaseProvider = getProductFromCartUseCaseProvider;
    this.getPaymentMethodUseCaseProvider = getPaymentMethodUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.getAdOffersUseCaseProvider = getAdOffersUseCaseProvider;
    this.acceptOfferUseCaseProvider = acceptOfferUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.remoteConfigToggleProvider = remoteConfigToggleProvider;
    this.getShopByAccountIdUseCaseProvider = getShopByAccountIdUseCaseProvider;
    this.getAdsByIdsUseCaseProvider = getAdsByIdsUseCaseProvider;
  }

  @Override
  public PaymentThankYouPageViewModel get() {
    // Nine provider calls per view model. If the seventh, the toggle provider, throws, the first
    // six have already run and the shop and ads providers are never asked.
    return newInstance(getProductFromCartUseCaseProvider.get(), getPaymentMethodUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), getAdOffersUseCaseProvider.get(), acceptOfferUseCaseProvider.get(), getSessionUseCaseProvider.get(), remoteConfigToggleProvider.get(), getShopByAccountIdUseCaseProvider.get(), getAdsByIdsUseCaseProvider.get());
  }

  public static PaymentThankYouPageViewModel_Factory create(
      Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider,
      Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetAdOffersUseCase> getAdOffersUseCaseProvider,
      Provider<AcceptOfferUseCase> acceptOfferUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<RemoteConfigToggle> remoteConfigToggleProvider,
      Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider,
      Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider) {
    return new PaymentThankYouPageViewModel_Factory(getProductFromCartUseCaseProvider, getPaymentMethodUseCaseProvider, trackAnalyticsEventUseCaseProvider, getAdOffersUseCaseProvider, acceptOfferUseCaseProvider, getSessionUseCaseProvider, remoteConfigToggleProvider, getShopByAccountIdUseCaseProvider, getAdsByIdsUseCaseProvider);
  }

  /**
   * All nine parameter types are different, so each argument is tied to its slot by type as well
   * as by position.
   */
  public static PaymentThankYouPageViewModel newInstance(
      GetProductFromCartUseCase getProductFromCartUseCase,
      GetPaymentMethodUseCase getPaymentMethodUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      GetAdOffersUseCase getAdOffersUseCase, AcceptOfferUseCase acceptOfferUseCase,
      GetSessionUseCase getSessionUseCase, RemoteConfigToggle remoteConfigToggle,
      GetShopByAccountIdUseCase getShopByAccountIdUseCase,
      GetAdsByIdsUseCase getAdsByIdsUseCase) {
    // Returns a new view model on every call, and holding on to the result is left to the caller.
    return new PaymentThankYouPageViewModel(getProductFromCartUseCase, getPaymentMethodUseCase, trackAnalyticsEventUseCase, getAdOffersUseCase, acceptOfferUseCase, getSessionUseCase, remoteConfigToggle, getShopByAccountIdUseCase, getAdsByIdsUseCase);
  }
}
