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
import com.oblera.android.search.listing.developments.domain.GetUnitImagesUseCase;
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

import dj.d_2;

import sl.a_2;

/**
 * Builds an AdUnitDetailViewModel from 31 a_2 fields, one per argument of the view model
 * constructor. The same order is repeated in the fields, the constructor, create, get and
 * newInstance. Adding or removing a dependency means changing all five in step.
 */
public final class AdUnitDetailViewModel_Factory implements d_2<AdUnitDetailViewModel> {
  private final a_2<GetSessionUseCase> getSessionUseCaseProvider;

  private final a_2<GetAdUseCase> getAdUseCaseProvider;

  private final a_2<GetShopAdUseCase> getShopAdUseCaseProvider;

  private final a_2<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider;

  private final a_2<GetShopByIdUseCase> getShopByIdUseCaseProvider;

  private final a_2<GetTotalCheckReportUseCase> getTotalCheckReportUseCaseProvider;

  private final a_2<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider;

  private final a_2<GetAdPhonesUseCase> getAdPhonesUseCaseProvider;

  private final a_2<GetFavoriteAdUseCase> getFavoriteAdUseCaseProvider;

  private final a_2<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider;

  private final a_2<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider;

  private final a_2<AdsExceptionHandler> adsExceptionHandlerProvider;

  private final a_2<TrackAdEventUseCase> trackAdEventUseCaseProvider;

  private final a_2<StoreViewedAdUseCase> storeViewedAdUseCaseProvider;

  private final a_2<GetViewedAdsUseCase> getViewedAdsUseCaseProvider;

  private final a_2<DeleteViewedAdUseCase> deleteViewedAdUseCaseProvider;

  private final a_2<ReplyAdUseCase> replyAdUseCaseProvider;

  /**
   * This field keeps the parameter name resourceProvider and has no "UseCase" in its name. It is
   * still one a_2 field like the others and is passed to the view model in eighteenth place.
   */
  private final a_2<ResourceProvider> resourceProvider;

  /**
   * The view model receives a RequestException instance as a dependency, resolved through its own
   * a_2 field like the use cases. It is the nineteenth argument.
   */
  private final a_2<RequestException> requestExceptionProvider;

  private final a_2<GetAccountUseCase> getAccountUseCaseProvider;

  private final a_2<GetAdUserUrgencyUseCase> getAdUserUrgencyUseCaseProvider;

  private final a_2<RemoteConfigToggle> remoteConfigToggleProvider;

  private final a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final a_2<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider;

  private final a_2<GetUnitImagesUseCase> getUnitImagesUseCaseProvider;

  private final a_2<GetUnitsUseCase> getUnitsUseCaseProvider;

  private final a_2<GetAdHasWhatsappUseCase> getAdHasWhatsappUseCaseProvider;

  private final a_2<GetPriceRecommenderUseCase> getPriceRecommenderUseCaseProvider;

  private final a_2<SendViewPhoneLeadsUseCase> sendViewPhoneLeadsUseCaseProvider;

  private final a_2<AddHiddenAdUseCase> addHiddenAdUseCaseProvider;

  private final a_2<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider;

  /**
   * The fields are assigned one to one, with no null check and no reordering. A null provider is
   * not detected here; get() throws a NullPointerException when it reaches that field.
   */
  public AdUnitDetailViewModel_Factory(a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetAdUseCase> getAdUseCaseProvider,
      a_2<GetShopAdUseCase> getShopAdUseCaseProvider,
      a_2<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider,
      a_2<GetShopByIdUseCase> getShopByIdUseCaseProvider,
      a_2<GetTotalCheckReportUseCase> getTotalCheckReportUseCaseProvider,
      a_2<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider,
      a_2<GetAdPhonesUseCase> getAdPhonesUseCaseProvider,
      a_2<GetFavoriteAdUseCase> getFavoriteAdUseCaseProvider,
      a_2<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider,
      a_2<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider,
      a_2<AdsExceptionHandler> adsExceptionHandlerProvider,
      a_2<TrackAdEventUseCase> trackAdEventUseCaseProvider,
      a_2<StoreViewedAdUseCase> storeViewedAdUseCaseProvider,
      a_2<GetViewedAdsUseCase> getViewedAdsUseCaseProvider,
      a_2<DeleteViewedAdUseCase> deleteViewedAdUseCaseProvider,
      a_2<ReplyAdUseCase> replyAdUseCaseProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<RequestException> requestExceptionProvider,
      a_2<GetAccountUseCase> getAccountUseCaseProvider,
      a_2<GetAdUserUrgencyUseCase> getAdUserUrgencyUseCaseProvider,
      a_2<RemoteConfigToggle> remoteConfigToggleProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider,
      a_2<GetUnitImagesUseCase> getUnitImagesUseCaseProvider,
      a_2<GetUnitsUseCase> getUnitsUseCaseProvider,
      a_2<GetAdHasWhatsappUseCase> getAdHasWhatsappUseCaseProvider,
      a_2<GetPriceRecommenderUseCase> getPriceRecommenderUseCaseProvider,
      a_2<SendViewPhoneLeadsUseCase> sendViewPhoneLeadsUseCaseProvider,
      a_2<AddHiddenAdUseCase> addHiddenAdUseCaseProvider,
      a_2<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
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
    this.replyAdUseCaseProvider = replyAdUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.requestExceptionProvider = requestExceptionProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.getAdUserUrgencyUseCaseProvider = getAdUserUrgencyUseCaseProvider;
    this.remoteConfigToggleProvider = remoteConfigToggleProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.getPreferenceValueUseCaseProvider = getPreferenceValueUseCaseProvider;
    this.getUnitImagesUseCaseProvider = getUnitImagesUseCaseProvider;
    this.getUnitsUseCaseProvider = getUnitsUseCaseProvider;
    this.getAdHasWhatsappUseCaseProvider = getAdHasWhatsappUseCaseProvider;
    this.getPriceRecommenderUseCaseProvider = getPriceRecommenderUseCaseProvider;
    this.sendViewPhoneLeadsUseCaseProvider = sendViewPhoneLeadsUseCaseProvider;
    this.addHiddenAdUseCaseProvider = addHiddenAdUseCaseProvider;
    this.getHiddenAdListIdsUseCaseProvider = getHiddenAdListIdsUseCaseProvider;
  }

  /**
   * Every call evaluates all 31 field get() calls from left to right and then builds a new view
   * model. Nothing is cached here, so each call gives a separate AdUnitDetailViewModel.
   */
  @Override
  public AdUnitDetailViewModel get() {
    // The call order follows the argument order. If one get() throws, the fields after it are not
    // read and no view model is built. Each of the 31 types appears only once, so the compiler
    // rejects any change that swaps two positions.
    return newInstance(getSessionUseCaseProvider.get(), getAdUseCaseProvider.get(), getShopAdUseCaseProvider.get(), getCategoryFromChildUseCaseProvider.get(), getShopByIdUseCaseProvider.get(), getTotalCheckReportUseCaseProvider.get(), getSimilarAdsUseCaseProvider.get(), getAdPhonesUseCaseProvider.get(), getFavoriteAdUseCaseProvider.get(), storeFavoriteAdUseCaseProvider.get(), deleteFavoriteAdUseCaseProvider.get(), adsExceptionHandlerProvider.get(), trackAdEventUseCaseProvider.get(), storeViewedAdUseCaseProvider.get(), getViewedAdsUseCaseProvider.get(), deleteViewedAdUseCaseProvider.get(), replyAdUseCaseProvider.get(), resourceProvider.get(), requestExceptionProvider.get(), getAccountUseCaseProvider.get(), getAdUserUrgencyUseCaseProvider.get(), remoteConfigToggleProvider.get(), trackAnalyticsEventUseCaseProvider.get(), getPreferenceValueUseCaseProvider.get(), getUnitImagesUseCaseProvider.get(), getUnitsUseCaseProvider.get(), getAdHasWhatsappUseCaseProvider.get(), getPriceRecommenderUseCaseProvider.get(), sendViewPhoneLeadsUseCaseProvider.get(), addHiddenAdUseCaseProvider.get(), getHiddenAdListIdsUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor, with the same 31 parameters in the same order. A new
   * dependency has to be added here in the same position as in the constructor.
   */
  public static AdUnitDetailViewModel_Factory create(
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetAdUseCase> getAdUseCaseProvider,
      a_2<GetShopAdUseCase> getShopAdUseCaseProvider,
      a_2<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider,
      a_2<GetShopByIdUseCase> getShopByIdUseCaseProvider,
      a_2<GetTotalCheckReportUseCase> getTotalCheckReportUseCaseProvider,
      a_2<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider,
      a_2<GetAdPhonesUseCase> getAdPhonesUseCaseProvider,
      a_2<GetFavoriteAdUseCase> getFavoriteAdUseCaseProvider,
      a_2<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider,
      a_2<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider,
      a_2<AdsExceptionHandler> adsExceptionHandlerProvider,
      a_2<TrackAdEventUseCase> trackAdEventUseCaseProvider,
      a_2<StoreViewedAdUseCase> storeViewedAdUseCaseProvider,
      a_2<GetViewedAdsUseCase> getViewedAdsUseCaseProvider,
      a_2<DeleteViewedAdUseCase> deleteViewedAdUseCaseProvider,
      a_2<ReplyAdUseCase> replyAdUseCaseProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<RequestException> requestExceptionProvider,
      a_2<GetAccountUseCase> getAccountUseCaseProvider,
      a_2<GetAdUserUrgencyUseCase> getAdUserUrgencyUseCaseProvider,
      a_2<RemoteConfigToggle> remoteConfigToggleProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider,
      a_2<GetUnitImagesUseCase> getUnitImagesUseCaseProvider,
      a_2<GetUnitsUseCase> getUnitsUseCaseProvider,
      a_2<GetAdHasWhatsappUseCase> getAdHasWhatsappUseCaseProvider,
      a_2<GetPriceRecommenderUseCase> getPriceRecommenderUseCaseProvider,
      a_2<SendViewPhoneLeadsUseCase> sendViewPhoneLeadsUseCaseProvider,
      a_2<AddHiddenAdUseCase> addHiddenAdUseCaseProvider,
      a_2<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider) {
    return new AdUnitDetailViewModel_Factory(getSessionUseCaseProvider, getAdUseCaseProvider, getShopAdUseCaseProvider, getCategoryFromChildUseCaseProvider, getShopByIdUseCaseProvider, getTotalCheckReportUseCaseProvider, getSimilarAdsUseCaseProvider, getAdPhonesUseCaseProvider, getFavoriteAdUseCaseProvider, storeFavoriteAdUseCaseProvider, deleteFavoriteAdUseCaseProvider, adsExceptionHandlerProvider, trackAdEventUseCaseProvider, storeViewedAdUseCaseProvider, getViewedAdsUseCaseProvider, deleteViewedAdUseCaseProvider, replyAdUseCaseProvider, resourceProvider, requestExceptionProvider, getAccountUseCaseProvider, getAdUserUrgencyUseCaseProvider, remoteConfigToggleProvider, trackAnalyticsEventUseCaseProvider, getPreferenceValueUseCaseProvider, getUnitImagesUseCaseProvider, getUnitsUseCaseProvider, getAdHasWhatsappUseCaseProvider, getPriceRecommenderUseCaseProvider, sendViewPhoneLeadsUseCaseProvider, addHiddenAdUseCaseProvider, getHiddenAdListIdsUseCaseProvider);
  }

  /**
   * Builds the view model from 31 values that are already resolved, without using the a_2 fields.
   * The parameter list has to match the AdUnitDetailViewModel constructor exactly, because it
   * passes all 31 values on by position.
   */
  public static AdUnitDetailViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetAdUseCase getAdUseCase, GetShopAdUseCase getShopAdUseCase,
      GetCategoryFromChildUseCase getCategoryFromChildUseCase,
      GetShopByIdUseCase getShopByIdUseCase,
      GetTotalCheckReportUseCase getTotalCheckReportUseCase,
      GetSimilarAdsUseCase getSimilarAdsUseCase, GetAdPhonesUseCase getAdPhonesUseCase,
      GetFavoriteAdUseCase getFavoriteAdUseCase, StoreFavoriteAdUseCase storeFavoriteAdUseCase,
      DeleteFavoriteAdUseCase deleteFavoriteAdUseCase, AdsExceptionHandler adsExceptionHandler,
      TrackAdEventUseCase trackAdEventUseCase, StoreViewedAdUseCase storeViewedAdUseCase,
      GetViewedAdsUseCase getViewedAdsUseCase, DeleteViewedAdUseCase deleteViewedAdUseCase,
      ReplyAdUseCase replyAdUseCase, ResourceProvider resourceProvider,
      RequestException requestException, GetAccountUseCase getAccountUseCase,
      GetAdUserUrgencyUseCase getAdUserUrgencyUseCase, RemoteConfigToggle remoteConfigToggle,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      GetPreferenceValueUseCase getPreferenceValueUseCase,
      GetUnitImagesUseCase getUnitImagesUseCase, GetUnitsUseCase getUnitsUseCase,
      GetAdHasWhatsappUseCase getAdHasWhatsappUseCase,
      GetPriceRecommenderUseCase getPriceRecommenderUseCase,
      SendViewPhoneLeadsUseCase sendViewPhoneLeadsUseCase, AddHiddenAdUseCase addHiddenAdUseCase,
      GetHiddenAdListIdsUseCase getHiddenAdListIdsUseCase) {
    // The arguments are passed through unchanged. Any check or default for them is left to the
    // AdUnitDetailViewModel constructor.
    return new AdUnitDetailViewModel(getSessionUseCase, getAdUseCase, getShopAdUseCase, getCategoryFromChildUseCase, getShopByIdUseCase, getTotalCheckReportUseCase, getSimilarAdsUseCase, getAdPhonesUseCase, getFavoriteAdUseCase, storeFavoriteAdUseCase, deleteFavoriteAdUseCase, adsExceptionHandler, trackAdEventUseCase, storeViewedAdUseCase, getViewedAdsUseCase, deleteViewedAdUseCase, replyAdUseCase, resourceProvider, requestException, getAccountUseCase, getAdUserUrgencyUseCase, remoteConfigToggle, trackAnalyticsEventUseCase, getPreferenceValueUseCase, getUnitImagesUseCase, getUnitsUseCase, getAdHasWhatsappUseCase, getPriceRecommenderUseCase, sendViewPhoneLeadsUseCase, addHiddenAdUseCase, getHiddenAdListIdsUseCase);
  }
}
