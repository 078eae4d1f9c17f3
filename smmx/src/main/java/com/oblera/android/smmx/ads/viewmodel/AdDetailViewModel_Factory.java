/*
 * Turns 29 dependency sources into AdDetailViewModel instances in two stages. First the
 * constructor, or create, which only forwards to it, stores the sources in final fields. Later
 * each get() pulls one value from every source and hands them to newInstance, which calls the view
 * model's constructor with them. The fields never change after construction, so one factory can
 * serve any number of get() calls, and no other state is shared between calls. A dependency is
 * matched across the fields, the constructor, create, get and newInstance only by its position in
 * each list.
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
 * Builds one AdDetailViewModel from 29 sources. Each call to get() reads every source again and
 * returns a new view model, so two calls give two separate instances.
 */
public final class AdDetailViewModel_Factory implements Factory<AdDetailViewModel> {
  /**
   * Position 1 of 29. Its value becomes the first argument of newInstance and so of the
   * AdDetailViewModel constructor, and every list in this class starts with it.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  /**
   * Like every field here it is final and set only by the constructor, so all get() calls on one
   * factory read from the same source objects. What a source returns on each read is up to that
   * source, not to this class.
   */
  private final Provider<GetAdUseCase> getAdUseCaseProvider;

  private final Provider<GetShopAdUseCase> getShopAdUseCaseProvider;

  private final Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider;

  private final Provider<GetShopByIdUseCase> getShopByIdUseCaseProvider;

  private final Provider<GetTotalCheckReportUseCase> getTotalCheckReportUseCaseProvider;

  /**
   * Position 7. Java evaluates the arguments of newInstance left to right, so this source is read
   * after the six above it and before the twenty-two below it.
   */
  private final Provider<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider;

  private final Provider<GetAdPhonesUseCase> getAdPhonesUseCaseProvider;

  private final Provider<GetFavoriteAdUseCase> getFavoriteAdUseCaseProvider;

  /**
   * Positions 10 and 11 come right after the favorite lookup at position 9, so the three favorite
   * sources reach newInstance side by side and in that order.
   */
  private final Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider;

  private final Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider;

  /**
   * Position 12, between the favorite sources and the ad tracking source. A dependency added in
   * the middle must take the same slot in the constructor, create, get and newInstance. Each slot
   * holds a distinct type, so a slot that is out of line in one list shows up as a compile error
   * rather than as a wrong value.
   */
  private final Provider<AdsExceptionHandler> adsExceptionHandlerProvider;

  private final Provider<TrackAdEventUseCase> trackAdEventUseCaseProvider;

  /**
   * Positions 14 to 16 hold the three viewed-ad sources, store before get before delete, and get()
   * reads them in that order.
   */
  private final Provider<StoreViewedAdUseCase> storeViewedAdUseCaseProvider;

  private final Provider<GetViewedAdsUseCase> getViewedAdsUseCaseProvider;

  private final Provider<DeleteViewedAdUseCase> deleteViewedAdUseCaseProvider;

  private final Provider<ReplyAdUseCase> replyAdUseCaseProvider;

  /**
   * The field keeps the parameter's name, resourceProvider, with no extra suffix. In get() that
   * name is the source, while in newInstance the same name is the resolved ResourceProvider value,
   * so the two must not be confused when editing either method.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies a RequestException as an ordinary dependency at position 19. This class never throws
   * it. The value is only read in get() and passed on to the view model like the others.
   */
  private final Provider<RequestException> requestExceptionProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<GetAdUserUrgencyUseCase> getAdUserUrgencyUseCaseProvider;

  private final Provider<RemoteConfigToggle> remoteConfigToggleProvider;

  /**
   * Read again on every get(), so each view model receives whatever this source returns at the
   * time of that call. The factory keeps no copy of its own.
   */
  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider;

  /**
   * Position 25. Like the other sources it is read even if the view model never uses its value,
   * because get() reads all 29 before the constructor runs.
   */
  private final Provider<GetAdHasWhatsappUseCase> getAdHasWhatsappUseCaseProvider;

  private final Provider<GetPriceRecommenderUseCase> getPriceRecommenderUseCaseProvider;

  /**
   * Position 27, followed only by the two hidden-ad sources. These three are the last values read
   * in each get().
   */
  private final Provider<SendViewPhoneLeadsUseCase> sendViewPhoneLeadsUseCaseProvider;

  private final Provider<AddHiddenAdUseCase> addHiddenAdUseCaseProvider;

  /**
   * Position 29, the last slot. Its value is read last in get(), after all 28 others, so if this
   * source fails, every earlier source has already been read for that call.
   */
  private final Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider;

  /**
   * Keeps the 29 sources in fields and reads none of them, so a broken source only shows up when
   * get() runs. The parameter order here must match create and newInstance, because both pass
   * their arguments along by position.
   */
  public AdDetailViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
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
      Provider<ReplyAdUseCase> replyAdUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<GetAdUserUrgencyUseCase> getAdUserUrgencyUseCaseProvider,
      Provider<RemoteConfigToggle> remoteConfigToggleProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider,
      Provider<GetAdHasWhatsappUseCase> getAdHasWhatsappUseCaseProvider,
      Provider<GetPriceRecommenderUseCase> getPriceRecommenderUseCaseProvider,
      Provider<SendViewPhoneLeadsUseCase> sendViewPhoneLeadsUseCaseProvider,
      Provider<AddHiddenAdUseCase> addHiddenAdUseCaseProvider,
      Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider) {
    // Each parameter has the same name as its field and hides it, so the this. prefix is what
    // reaches the field. Without it the line would assign the parameter to itself and leave the
    // final field unset, which does not compile.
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
    this.getAdHasWhatsappUseCaseProvider = getAdHasWhatsappUseCaseProvider;
    this.getPriceRecommenderUseCaseProvider = getPriceRecommenderUseCaseProvider;
    this.sendViewPhoneLeadsUseCaseProvider = sendViewPhoneLeadsUseCaseProvider;
    this.addHiddenAdUseCaseProvider = addHiddenAdUseCaseProvider;
    // After this last assignment all 29 fields are set. No argument is checked, so a null source
    // is stored as null and only fails, with a NullPointerException, when get() calls it.
    this.getHiddenAdListIdsUseCaseProvider = getHiddenAdListIdsUseCaseProvider;
  }

  /**
   * Reads every source once, in the order the fields are declared, and passes the values straight
   * into newInstance. If any source throws, no view model is built. Sources read earlier in that
   * call may already have created their values.
   */
  @Override
  public AdDetailViewModel get() {
    // The order of these arguments must match the parameter list of newInstance. Most types
    // differ, so a swap usually will not compile. A swap between two sources of the same type
    // would still compile.
    return newInstance(getSessionUseCaseProvider.get(), getAdUseCaseProvider.get(), getShopAdUseCaseProvider.get(), getCategoryFromChildUseCaseProvider.get(), getShopByIdUseCaseProvider.get(), getTotalCheckReportUseCaseProvider.get(), getSimilarAdsUseCaseProvider.get(), getAdPhonesUseCaseProvider.get(), getFavoriteAdUseCaseProvider.get(), storeFavoriteAdUseCaseProvider.get(), deleteFavoriteAdUseCaseProvider.get(), adsExceptionHandlerProvider.get(), trackAdEventUseCaseProvider.get(), storeViewedAdUseCaseProvider.get(), getViewedAdsUseCaseProvider.get(), deleteViewedAdUseCaseProvider.get(), replyAdUseCaseProvider.get(), resourceProvider.get(), requestExceptionProvider.get(), getAccountUseCaseProvider.get(), getAdUserUrgencyUseCaseProvider.get(), remoteConfigToggleProvider.get(), trackAnalyticsEventUseCaseProvider.get(), getPreferenceValueUseCaseProvider.get(), getAdHasWhatsappUseCaseProvider.get(), getPriceRecommenderUseCaseProvider.get(), sendViewPhoneLeadsUseCaseProvider.get(), addHiddenAdUseCaseProvider.get(), getHiddenAdListIdsUseCaseProvider.get());
  }

  /**
   * Static entry point with the same 29 sources as the constructor, passed on unchanged and in the
   * same order.
   */
  public static AdDetailViewModel_Factory create(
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
      Provider<ReplyAdUseCase> replyAdUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<GetAdUserUrgencyUseCase> getAdUserUrgencyUseCaseProvider,
      Provider<RemoteConfigToggle> remoteConfigToggleProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider,
      Provider<GetAdHasWhatsappUseCase> getAdHasWhatsappUseCaseProvider,
      Provider<GetPriceRecommenderUseCase> getPriceRecommenderUseCaseProvider,
      Provider<SendViewPhoneLeadsUseCase> sendViewPhoneLeadsUseCaseProvider,
      Provider<AddHiddenAdUseCase> addHiddenAdUseCaseProvider,
      Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider) {
    // Arguments go straight to the constructor by position and nothing is cached, so every call to
    // create returns a new factory, even for identical sources.
    return new AdDetailViewModel_Factory(getSessionUseCaseProvider, getAdUseCaseProvider, getShopAdUseCaseProvider, getCategoryFromChildUseCaseProvider, getShopByIdUseCaseProvider, getTotalCheckReportUseCaseProvider, getSimilarAdsUseCaseProvider, getAdPhonesUseCaseProvider, getFavoriteAdUseCaseProvider, storeFavoriteAdUseCaseProvider, deleteFavoriteAdUseCaseProvider, adsExceptionHandlerProvider, trackAdEventUseCaseProvider, storeViewedAdUseCaseProvider, getViewedAdsUseCaseProvider, deleteViewedAdUseCaseProvider, replyAdUseCaseProvider, resourceProvider, requestExceptionProvider, getAccountUseCaseProvider, getAdUserUrgencyUseCaseProvider, remoteConfigToggleProvider, trackAnalyticsEventUseCaseProvider, getPreferenceValueUseCaseProvider, getAdHasWhatsappUseCaseProvider, getPriceRecommenderUseCaseProvider, sendViewPhoneLeadsUseCaseProvider, addHiddenAdUseCaseProvider, getHiddenAdListIdsUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no sources involved. Callers
   * that already hold the dependencies can use it directly. Every argument goes to the view
   * model's constructor by position, so adding a dependency means changing the fields, the
   * constructor, create, get and this method together.
   */
  public static AdDetailViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetAdUseCase getAdUseCase, GetShopAdUseCase getShopAdUseCase,
      GetCategoryFromChildUseCase getCategoryFromChildUseCase,
      GetShopByIdUseCase getShopByIdUseCase,
      GetTotalCheckReportUseCase getTotalCheckReportUseCase,
      GetSimilarAdsUseCase getSimilarAdsUseCase, GetAdPhonesUseCase getAdPhonesUseCase,
      GetFavoriteAdUseCase getFavoriteAdUseCase, StoreFavoriteAdUseCase storeFavoriteAdUseCase,
      DeleteFavoriteAdUseCase deleteFavoriteAdUseCase,
      AdsExceptionHandler adsExceptionHandler, TrackAdEventUseCase trackAdEventUseCase,
      StoreViewedAdUseCase storeViewedAdUseCase, GetViewedAdsUseCase getViewedAdsUseCase,
      DeleteViewedAdUseCase deleteViewedAdUseCase, ReplyAdUseCase replyAdUseCase,
      ResourceProvider resourceProvider, RequestException requestException,
      GetAccountUseCase getAccountUseCase, GetAdUserUrgencyUseCase getAdUserUrgencyUseCase,
      RemoteConfigToggle remoteConfigToggle, TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      GetPreferenceValueUseCase getPreferenceValueUseCase,
      GetAdHasWhatsappUseCase getAdHasWhatsappUseCase,
      GetPriceRecommenderUseCase getPriceRecommenderUseCase,
      SendViewPhoneLeadsUseCase sendViewPhoneLeadsUseCase,
      AddHiddenAdUseCase addHiddenAdUseCase,
      GetHiddenAdListIdsUseCase getHiddenAdListIdsUseCase) {
    // Arguments are passed in declaration order with no checks. A null dependency reaches the view
    // model as null.
    return new AdDetailViewModel(getSessionUseCase, getAdUseCase, getShopAdUseCase, getCategoryFromChildUseCase, getShopByIdUseCase, getTotalCheckReportUseCase, getSimilarAdsUseCase, getAdPhonesUseCase, getFavoriteAdUseCase, storeFavoriteAdUseCase, deleteFavoriteAdUseCase, adsExceptionHandler, trackAdEventUseCase, storeViewedAdUseCase, getViewedAdsUseCase, deleteViewedAdUseCase, replyAdUseCase, resourceProvider, requestException, getAccountUseCase, getAdUserUrgencyUseCase, remoteConfigToggle, trackAnalyticsEventUseCase, getPreferenceValueUseCase, getAdHasWhatsappUseCase, getPriceRecommenderUseCase, sendViewPhoneLeadsUseCase, addHiddenAdUseCase, getHiddenAdListIdsUseCase);
  }
}
