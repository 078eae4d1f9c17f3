/*
 * Assembles AdInsertFreeThankYouPageViewModel from eight dependencies, each reached through its
 * own provider field. The providers are fixed at construction, either directly or through create,
 * and are never reassigned. On get, the eight providers are resolved in declaration order. Their
 * results go to newInstance, which calls the view model constructor with the same eight values in
 * the same order. Callers that already hold the dependency objects can call newInstance directly
 * and skip the providers.
 */
package com.oblera.android.smmx.adinsert.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.offers.insert.domain.AcceptOfferUseCase;
import com.oblera.android.offers.insert.domain.GetAdOffersUseCase;
import com.oblera.android.payments.products.premium.domain.GetUpsellPremiumProductUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase;
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase;
import com.oblera.android.toggle.firebase.RemoteConfigToggle;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdInsertFreeThankYouPageViewModel_Factory implements Factory<AdInsertFreeThankYouPageViewModel> {
  /**
   * The eight provider fields share one order across the fields, the constructor, create, get and
   * newInstance. Adding or removing a dependency means changing all of them together, or the
   * argument lists stop lining up.
   */
  private final Provider<GetUpsellPremiumProductUseCase> getUpsellPremiumProductUseCaseProvider;

  private final Provider<GetAdOffersUseCase> getAdOffersUseCaseProvider;

  private final Provider<AcceptOfferUseCase> acceptOfferUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RemoteConfigToggle> remoteConfigToggleProvider;

  private final Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider;

  private final Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider surfaces as a
   * NullPointerException only when get calls it.
   */
  public AdInsertFreeThankYouPageViewModel_Factory(
      Provider<GetUpsellPremiumProductUseCase> getUpsellPremiumProductUseCaseProvider,
      Provider<GetAdOffersUseCase> getAdOffersUseCaseProvider,
      Provider<AcceptOfferUseCase> acceptOfferUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RemoteConfigToggle> remoteConfigToggleProvider,
      Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider,
      Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider) {
    this.getUpsellPremiumProductUseCaseProvider = getUpsellPremiumProductUseCaseProvider;
    this.getAdOffersUseCaseProvider = getAdOffersUseCaseProvider;
    this.acceptOfferUseCaseProvider = acceptOfferUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.remoteConfigToggleProvider = remoteConfigToggleProvider;
    this.getShopByAccountIdUseCaseProvider = getShopByAccountIdUseCaseProvider;
    this.getAdsByIdsUseCaseProvider = getAdsByIdsUseCaseProvider;
  }

  @Override
  public AdInsertFreeThankYouPageViewModel get() {
    // Java evaluates arguments left to right, so the upsell product provider is asked first and
    // the ads-by-ids provider last. One that throws stops the rest from being asked, and no view
    // model is built. Nothing is cached here, so two get calls build two separate view models.
    return newInstance(getUpsellPremiumProductUseCaseProvider.get(), getAdOffersUseCaseProvider.get(), acceptOfferUseCaseProvider.get(), getSessionUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), remoteConfigToggleProvider.get(), getShopByAccountIdUseCaseProvider.get(), getAdsByIdsUseCaseProvider.get());
  }

  /**
   * Static shortcut that only forwards to the constructor; it adds no checks or caching.
   */
  public static AdInsertFreeThankYouPageViewModel_Factory create(
      Provider<GetUpsellPremiumProductUseCase> getUpsellPremiumProductUseCaseProvider,
      Provider<GetAdOffersUseCase> getAdOffersUseCaseProvider,
      Provider<AcceptOfferUseCase> acceptOfferUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RemoteConfigToggle> remoteConfigToggleProvider,
      Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider,
      Provider<GetAdsByIdsUseCase> getAdsByIdsUseCaseProvider) {
    return new AdInsertFreeThankYouPageViewModel_Factory(getUpsellPremiumProductUseCaseProvider, getAdOffersUseCaseProvider, acceptOfferUseCaseProvider, getSessionUseCaseProvider, trackAnalyticsEventUseCaseProvider, remoteConfigToggleProvider, getShopByAccountIdUseCaseProvider, getAdsByIdsUseCaseProvider);
  }

  public static AdInsertFreeThankYouPageViewModel newInstance(
      GetUpsellPremiumProductUseCase getUpsellPremiumProductUseCase,
      GetAdOffersUseCase getAdOffersUseCase, AcceptOfferUseCase acceptOfferUseCase,
      GetSessionUseCase getSessionUseCase, TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RemoteConfigToggle remoteConfigToggle,
      GetShopByAccountIdUseCase getShopByAccountIdUseCase, GetAdsByIdsUseCase getAdsByIdsUseCase) {
    return new AdInsertFreeThankYouPageViewModel(getUpsellPremiumProductUseCase, getAdOffersUseCase, acceptOfferUseCase, getSessionUseCase, trackAnalyticsEventUseCase, remoteConfigToggle, getShopByAccountIdUseCase, getAdsByIdsUseCase);
  }
}
