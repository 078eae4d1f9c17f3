/*
 * Builds DevelopmentsAdDetailViewModel instances for dependency injection. The graph wiring calls
 * create, or the constructor, once with thirty providers, and the factory keeps them in final
 * fields. Each get() then asks every provider for an instance and hands the results to
 * newInstance, which calls the view model constructor. The providers are the only state and are
 * set once at construction, so get() can run any number of times, each time yielding a separate
 * view model. Correctness rests on positional order: the constructor, create, newInstance and
 * get() list the same thirty dependencies in the same sequence.
 */
package com.oblera.android.smmx.ads.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase;
import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.search.hidden.domain.AddHiddenAdUseCase;
import com.oblera.android.search.hidden.domain.GetHiddenAdListIdsUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdHasWhatsappUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdPhonesUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdUserUrgencyUseCase;
import com.oblera.android.search.listing.ads.domain.GetPriceRecommenderUseCase;
import com.oblera.android.search.listing.ads.domain.ReplyAdUseCase;
import com.oblera.android.search.listing.ads.domain.SendViewPhoneLeadsUseCase;
import com.oblera.android.search.listing.ads.domain.TrackAdEventUseCase;
import com.oblera.android.search.listing.developments.domain.GetUnitsUseCase;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdUseCase;
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase;
import com.oblera.android.search.listing.shop.domain.GetShopAdUseCase;
import com.oblera.android.search.listing.similar.domain.GetSimilarAdsUseCase;
import com.oblera.android.search.listing.viewedads.domain.DeleteViewedAdUseCase;
import com.oblera.android.search.listing.viewedads.domain.GetViewedAdsUseCase;
import com.oblera.android.search.listing.viewedads.domain.StoreViewedAdUseCase;
import com.oblera.android.search.totalcheck.domain.GetTotalCheckReportUseCase;
import com.oblera.android.shops.domain.GetShopByIdUseCase;
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler;
import com.oblera.android.smmx.exception.RequestException;
import com.oblera.android.toggle.firebase.RemoteConfigToggle;
import com.oblera.android.user.account.domain.GetAccountUseCase;
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a fresh DevelopmentsAdDetailViewModel on every get() call; it caches
 * nothing, so scoping has to come from the binding that wraps it.
 */
public final class DevelopmentsAdDetailViewModel_Factory implements Factory<DevelopmentsAdDetailViewModel> {
  /**
   * Each dependency is held as a Provider, not an instance, so a dependency is resolved only when
   * get() runs and can differ between two view models built by the same factory.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  /**
   * Position 2 of 30; its get() result becomes the second argument to newInstance and so to the
   * view model constructor.
   */
  private final Provider<GetAdUseCase> getAdUseCaseProvider;

  /**
   * Position 3; resolved right after the ad use case, so a failure here leaves the first two
   * providers already called.
   */
  private final Provider<GetShopAdUseCase> getShopAdUseCaseProvider;

  /**
   * Position 4 of the shared argument order used by the constructor, create, newInstance and
   * get().
   */
  private final Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider;

  /**
   * Position 5; the instance it yields goes straight through newInstance without being touched by
   * this factory.
   */
  private final Provider<GetShopByIdUseCase> getShopByIdUseCaseProvider;

  /**
   * Position 6 in every argument list; the factory never reads the value, it only forwards it.
   */
  private final Provider<GetTotalCheckReportUseCase> getTotalCheckReportUseCaseProvider;

  /**
   * Position 7; like every field here it is final and assigned exactly once, in the constructor.
   */
  private final Provider<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider;

  /**
   * Position 8 of 30 in the constructor, create, newInstance and get().
   */
  private final Provider<GetAdPhonesUseCase> getAdPhonesUseCaseProvider;

  /**
   * Position 9, the first of three adjacent favourite-ad dependencies (get, store, delete) that
   * keep this grouping in all four argument lists.
   */
  private final Provider<GetFavoriteAdUseCase> getFavoriteAdUseCaseProvider;

  /**
   * Position 10, between the favourite get and delete providers; moving it would have to be
   * mirrored in all four lists.
   */
  private final Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider;

  /**
   * Position 11, closing the favourite-ad group before the exception handler.
   */
  private final Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider;

  /**
   * Position 12; one of the few dependencies that is not a use case, yet it is resolved in get()
   * exactly like the others.
   */
  private final Provider<AdsExceptionHandler> adsExceptionHandlerProvider;

  /**
   * Position 13, just before the three viewed-ad providers.
   */
  private final Provider<TrackAdEventUseCase> trackAdEventUseCaseProvider;

  /**
   * Position 14, first of the adjacent store, get and delete viewed-ad dependencies.
   */
  private final Provider<StoreViewedAdUseCase> storeViewedAdUseCaseProvider;

  /**
   * Position 15, the middle of the viewed-ad group.
   */
  private final Provider<GetViewedAdsUseCase> getViewedAdsUseCaseProvider;

  /**
   * Position 16, the last of the viewed-ad group.
   */
  private final Provider<DeleteViewedAdUseCase> deleteViewedAdUseCaseProvider;

  /**
   * Position 17; the toggle instance is obtained once per get() and passed on unchanged.
   */
  private final Provider<RemoteConfigToggle> remoteConfigToggleProvider;

  /**
   * Position 18; resolved after the toggle and before the reply use case.
   */
  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  /**
   * Position 19 of the shared thirty-argument order.
   */
  private final Provider<ReplyAdUseCase> replyAdUseCaseProvider;

  /**
   * Position 20; unlike the other fields its name is the type name without a Provider suffix, but
   * it still holds a Provider of ResourceProvider, so resourceProvider.get() in get() yields the
   * ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * RequestException is injected as a dependency like the use cases, so whatever the graph binds
   * for it is handed to the view model as a constructor argument.
   */
  private final Provider<RequestException> requestExceptionProvider;

  /**
   * Position 22, immediately after the injected RequestException.
   */
  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  /**
   * Position 23 of 30 in every argument list.
   */
  private final Provider<GetAdUserUrgencyUseCase> getAdUserUrgencyUseCaseProvider;

  /**
   * Position 24; forwarded to the view model without use in this factory.
   */
  private final Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider;

  /**
   * Position 25, the units use case taken from the developments listing domain.
   */
  private final Provider<GetUnitsUseCase> getUnitsUseCaseProvider;

  /**
   * Position 26 of the shared order.
   */
  private final Provider<GetAdHasWhatsappUseCase> getAdHasWhatsappUseCaseProvider;

  /**
   * Position 27; resolved late in get(), after twenty-six other providers have already been
   * called.
   */
  private final Provider<GetPriceRecommenderUseCase> getPriceRecommenderUseCaseProvider;

  /**
   * Position 28 of 30.
   */
  private final Provider<SendViewPhoneLeadsUseCase> sendViewPhoneLeadsUseCaseProvider;

  /**
   * Position 29, just before the final hidden-ad provider.
   */
  private final Provider<AddHiddenAdUseCase> addHiddenAdUseCaseProvider;

  /**
   * Position 30, the last argument everywhere and the last provider resolved in get().
   */
  private final Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider;

  /**
   * The parameter order here must match create, newInstance and the view model's constructor;
   * several providers share no type, but reordering two of the same kind would compile and
   * silently swap dependencies.
   */
  public DevelopmentsAdDetailViewModel_Factory(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAdUseCase> getAdUseCaseProvider,
      Provider<GetShopAdUseCase> getShopAdUseCaseProvider,
      Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider,
      Provider<GetShopByIdUseCase> getShopByIdUseCaseProvider,
      Provider<GetTotalCheckReportUseCase> getTotalCheckReportUseCaseProvider,
      Provider<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider,
      Provider<GetAdPhonesUseCase> getAdPhonesUseCaseProvider,
      Provider<GetFavoriteAdUseCase> getFavoriteAdUseCaseProvider,
      Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider,
      Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider,
      Provider<AdsExceptionHandler> adsExceptionHandlerProvider,
      Provider<TrackAdEventUseCase> trackAdEventUseCaseProvider,
      Provider<StoreViewedAdUseCase> storeViewedAdUseCaseProvider,
      Provider<GetViewedAdsUseCase> getViewedAdsUseCaseProvider,
      Provider<DeleteViewedAdUseCase> deleteViewedAdUseCaseProvider,
      Provider<RemoteConfigToggle> remoteConfigToggleProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<ReplyAdUseCase> replyAdUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<GetAdUserUrgencyUseCase> getAdUserUrgencyUseCaseProvider,
      Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider,
      Provider<GetUnitsUseCase> getUnitsUseCaseProvider,
      Provider<GetAdHasWhatsappUseCase> getAdHasWhatsappUseCaseProvider,
      Provider<GetPriceRecommenderUseCase> getPriceRecommenderUseCaseProvider,
      Provider<SendViewPhoneLeadsUseCase> sendViewPhoneLeadsUseCaseProvider,
      Provider<AddHiddenAdUseCase> addHiddenAdUseCaseProvider,
      Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider) {
    // Providers are stored unchecked; a null provider is only noticed when get() calls it.
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    // The assignments follow the parameter order one to one; each field keeps the very provider it
    // was given, so any caching or scoping is decided by the graph, not here.
    this.getAdUseCaseProvider = getAdUseCaseProvider;
    this.getShopAdUseCaseProvider = getShopAdUseCaseProvider;
    this.getCategoryFromChildUseCaseProvider = getCategoryFromChildUseCaseProvider;
    this.getShopByIdUseCaseProvider = getShopByIdUseCaseProvider;
    this.getTotalCheckReportUseCaseProvider = getTotalCheckReportUseCaseProvider;
    this.getSimilarAdsUseCaseProvider = getSimilarAdsUseCaseProvider;
    this.getAdPhonesUseCaseProvider = getAdPhonesUseCaseProvider;
    this.getFavoriteAdUseCaseProvider = getFavoriteAdUseCaseProvider;
    this.storeFavoriteAdUseCaseProvider = storeFavoriteAdUseCaseProvider;
    this.deleteFavoriteAdUseCaseProvider = deleteFavoriteAdUseCaseProvider;
    this.adsExceptionHandlerProvider = adsExceptionHandlerProvider;
    this.trackAdEventUseCaseProvider = trackAdEventUseCaseProvider;
    this.storeViewedAdUseCaseProvider = storeViewedAdUseCaseProvider;
    this.getViewedAdsUseCaseProvider = getViewedAdsUseCaseProvider;
    this.deleteViewedAdUseCaseProvider = deleteViewedAdUseCaseProvider;
    this.remoteConfigToggleProvider = remoteConfigToggleProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.replyAdUseCaseProvider = replyAdUseCaseProvider;
    // The parameter and the field share the name resourceProvider, so the this prefix is what
    // separates the field from the argument.
    this.resourceProvider = resourceProvider;
    // Stores the provider of the injected RequestException; the exception object is only fetched
    // when get() runs.
    this.requestExceptionProvider = requestExceptionProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.getAdUserUrgencyUseCaseProvider = getAdUserUrgencyUseCaseProvider;
    this.getPreferenceValueUseCaseProvider = getPreferenceValueUseCaseProvider;
    this.getUnitsUseCaseProvider = getUnitsUseCaseProvider;
    this.getAdHasWhatsappUseCaseProvider = getAdHasWhatsappUseCaseProvider;
    this.getPriceRecommenderUseCaseProvider = getPriceRecommenderUseCaseProvider;
    this.sendViewPhoneLeadsUseCaseProvider = sendViewPhoneLeadsUseCaseProvider;
    this.addHiddenAdUseCaseProvider = addHiddenAdUseCaseProvider;
    // After this line no field changes again, so get() can be called repeatedly and always reads
    // the same thirty providers.
    this.getHiddenAdListIdsUseCaseProvider = getHiddenAdListIdsUseCaseProvider;
  }

  /**
   * Static entry point used by the graph wiring; it adds nothing over the constructor and keeps
   * the same thirty-argument order.
   */
  public static DevelopmentsAdDetailViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAdUseCase> getAdUseCaseProvider,
      Provider<GetShopAdUseCase> getShopAdUseCaseProvider,
      Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider,
      Provider<GetShopByIdUseCase> getShopByIdUseCaseProvider,
      Provider<GetTotalCheckReportUseCase> getTotalCheckReportUseCaseProvider,
      Provider<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider,
      Provider<GetAdPhonesUseCase> getAdPhonesUseCaseProvider,
      Provider<GetFavoriteAdUseCase> getFavoriteAdUseCaseProvider,
      Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider,
      Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider,
      Provider<AdsExceptionHandler> adsExceptionHandlerProvider,
      Provider<TrackAdEventUseCase> trackAdEventUseCaseProvider,
      Provider<StoreViewedAdUseCase> storeViewedAdUseCaseProvider,
      Provider<GetViewedAdsUseCase> getViewedAdsUseCaseProvider,
      Provider<DeleteViewedAdUseCase> deleteViewedAdUseCaseProvider,
      Provider<RemoteConfigToggle> remoteConfigToggleProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<ReplyAdUseCase> replyAdUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<GetAdUserUrgencyUseCase> getAdUserUrgencyUseCaseProvider,
      Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider,
      Provider<GetUnitsUseCase> getUnitsUseCaseProvider,
      Provider<GetAdHasWhatsappUseCase> getAdHasWhatsappUseCaseProvider,
      Provider<GetPriceRecommenderUseCase> getPriceRecommenderUseCaseProvider,
      Provider<SendViewPhoneLeadsUseCase> sendViewPhoneLeadsUseCaseProvider,
      Provider<AddHiddenAdUseCase> addHiddenAdUseCaseProvider,
      Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider) {
    // Forwards the thirty providers to the constructor in the same positions they arrived in, so a
    // binding that calls create gets the same factory the constructor would build.
    return new DevelopmentsAdDetailViewModel_Factory(getSessionUseCaseProvider, getAdUseCaseProvider, getShopAdUseCaseProvider, getCategoryFromChildUseCaseProvider, getShopByIdUseCaseProvider, getTotalCheckReportUseCaseProvider, getSimilarAdsUseCaseProvider, getAdPhonesUseCaseProvider, getFavoriteAdUseCaseProvider, storeFavoriteAdUseCaseProvider, deleteFavoriteAdUseCaseProvider, adsExceptionHandlerProvider, trackAdEventUseCaseProvider, storeViewedAdUseCaseProvider, getViewedAdsUseCaseProvider, deleteViewedAdUseCaseProvider, remoteConfigToggleProvider, trackAnalyticsEventUseCaseProvider, replyAdUseCaseProvider, resourceProvider, requestExceptionProvider, getAccountUseCaseProvider, getAdUserUrgencyUseCaseProvider, getPreferenceValueUseCaseProvider, getUnitsUseCaseProvider, getAdHasWhatsappUseCaseProvider, getPriceRecommenderUseCaseProvider, sendViewPhoneLeadsUseCaseProvider, addHiddenAdUseCaseProvider, getHiddenAdListIdsUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances, letting callers bypass the providers, for example
   * to pass hand-made instances; arguments go to the constructor in exactly this order.
   */
  public static DevelopmentsAdDetailViewModel newInstance(
      GetSessionUseCase getSessionUseCase, GetAdUseCase getAdUseCase,
      GetShopAdUseCase getShopAdUseCase, GetCategoryFromChildUseCase getCategoryFromChildUseCase,
      GetShopByIdUseCase getShopByIdUseCase,
      GetTotalCheckReportUseCase getTotalCheckReportUseCase,
      GetSimilarAdsUseCase getSimilarAdsUseCase, GetAdPhonesUseCase getAdPhonesUseCase,
      GetFavoriteAdUseCase getFavoriteAdUseCase, StoreFavoriteAdUseCase storeFavoriteAdUseCase,
      DeleteFavoriteAdUseCase deleteFavoriteAdUseCase, AdsExceptionHandler adsExceptionHandler,
      TrackAdEventUseCase trackAdEventUseCase, StoreViewedAdUseCase storeViewedAdUseCase,
      GetViewedAdsUseCase getViewedAdsUseCase, DeleteViewedAdUseCase deleteViewedAdUseCase,
      RemoteConfigToggle remoteConfigToggle, TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      ReplyAdUseCase replyAdUseCase, ResourceProvider resourceProvider,
      RequestException requestException, GetAccountUseCase getAccountUseCase,
      GetAdUserUrgencyUseCase getAdUserUrgencyUseCase,
      GetPreferenceValueUseCase getPreferenceValueUseCase, GetUnitsUseCase getUnitsUseCase,
      GetAdHasWhatsappUseCase getAdHasWhatsappUseCase,
      GetPriceRecommenderUseCase getPriceRecommenderUseCase,
      SendViewPhoneLeadsUseCase sendViewPhoneLeadsUseCase, AddHiddenAdUseCase addHiddenAdUseCase,
      GetHiddenAdListIdsUseCase getHiddenAdListIdsUseCase) {
    // Argument order is positional; since many parameters are distinct use-case types a mismatch
    // usually fails to compile, but it still has to mirror the constructor exactly.
    return new DevelopmentsAdDetailViewModel(getSessionUseCase, getAdUseCase, getShopAdUseCase, getCategoryFromChildUseCase, getShopByIdUseCase, getTotalCheckReportUseCase, getSimilarAdsUseCase, getAdPhonesUseCase, getFavoriteAdUseCase, storeFavoriteAdUseCase, deleteFavoriteAdUseCase, adsExceptionHandler, trackAdEventUseCase, storeViewedAdUseCase, getViewedAdsUseCase, deleteViewedAdUseCase, remoteConfigToggle, trackAnalyticsEventUseCase, replyAdUseCase, resourceProvider, requestException, getAccountUseCase, getAdUserUrgencyUseCase, getPreferenceValueUseCase, getUnitsUseCase, getAdHasWhatsappUseCase, getPriceRecommenderUseCase, sendViewPhoneLeadsUseCase, addHiddenAdUseCase, getHiddenAdListIdsUseCase);
  }

  /**
   * Resolves all thirty providers, left to right in declaration order, then constructs; if any
   * provider throws, no view model is returned and the providers already called are not undone.
   */
  @Override
  public DevelopmentsAdDetailViewModel get() {
    // Every call resolves each provider again, so unscoped dependencies are new objects for each
    // view model built.
    return newInstance(getSessionUseCaseProvider.get(), getAdUseCaseProvider.get(), getShopAdUseCaseProvider.get(), getCategoryFromChildUseCaseProvider.get(), getShopByIdUseCaseProvider.get(), getTotalCheckReportUseCaseProvider.get(), getSimilarAdsUseCaseProvider.get(), getAdPhonesUseCaseProvider.get(), getFavoriteAdUseCaseProvider.get(), storeFavoriteAdUseCaseProvider.get(), deleteFavoriteAdUseCaseProvider.get(), adsExceptionHandlerProvider.get(), trackAdEventUseCaseProvider.get(), storeViewedAdUseCaseProvider.get(), getViewedAdsUseCaseProvider.get(), deleteViewedAdUseCaseProvider.get(), remoteConfigToggleProvider.get(), trackAnalyticsEventUseCaseProvider.get(), replyAdUseCaseProvider.get(), resourceProvider.get(), requestExceptionProvider.get(), getAccountUseCaseProvider.get(), getAdUserUrgencyUseCaseProvider.get(), getPreferenceValueUseCaseProvider.get(), getUnitsUseCaseProvider.get(), getAdHasWhatsappUseCaseProvider.get(), getPriceRecommenderUseCaseProvider.get(), sendViewPhoneLeadsUseCaseProvider.get(), addHiddenAdUseCaseProvider.get(), getHiddenAdListIdsUseCaseProvider.get());
  }
}
