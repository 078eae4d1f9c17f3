/*
 * Builds AdUnitDetailViewModel instances through the Factory interface: the constructor, or the
 * static create, stores 31 Provider objects, and each later get() asks every one of them for a
 * value and passes the results to newInstance, which calls the view model constructor. Because the
 * values are pulled at get() time, nothing is resolved while the factory is built; what each
 * Provider returns on repeated calls is up to that Provider. The only state is the 31 final
 * fields, set once in the constructor and never reassigned. The factory must be built before get()
 * is called, and after that get() may be called any number of times.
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
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AdUnitDetailViewModel from 31 Provider fields, one per argument of the view model
 * constructor. The same order is repeated in the fields, the constructor, create, get and
 * newInstance. Adding or removing a dependency means changing all five in step.
 */
public final class AdUnitDetailViewModel_Factory implements Factory<AdUnitDetailViewModel> {
  /**
   * First constructor argument, so get() reads it before any other field; if its get() throws,
   * none of the other 30 fields are read.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetAdUseCase> getAdUseCaseProvider;

  /**
   * Holds GetShopAdUseCase, a different type from the GetShopByIdUseCase two fields below. Because
   * the types differ, the compiler catches any mix-up between third and fifth place.
   */
  private final Provider<GetShopAdUseCase> getShopAdUseCaseProvider;

  /**
   * Fourth argument. The same GetCategoryFromChildUseCase type is also a dependency of
   * AdReplyViewModel_Factory, but each factory holds its own Provider reference for it.
   */
  private final Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider;

  private final Provider<GetShopByIdUseCase> getShopByIdUseCaseProvider;

  /**
   * Sixth argument, passed on unchanged to the view model like every other dependency here.
   */
  private final Provider<GetTotalCheckReportUseCase> getTotalCheckReportUseCaseProvider;

  private final Provider<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider;

  private final Provider<GetAdPhonesUseCase> getAdPhonesUseCaseProvider;

  /**
   * First of three favorite-ad fields, in the order get, store, delete, which are positions nine
   * to eleven.
   */
  private final Provider<GetFavoriteAdUseCase> getFavoriteAdUseCaseProvider;

  private final Provider<StoreFavoriteAdUseCase> storeFavoriteAdUseCaseProvider;

  private final Provider<DeleteFavoriteAdUseCase> deleteFavoriteAdUseCaseProvider;

  /**
   * Twelfth argument. It is typed AdsExceptionHandler, a different type from the
   * AdReplyExceptionHandler and AdReportExceptionHandler used by the other view model factories,
   * so those handlers cannot be passed here.
   */
  private final Provider<AdsExceptionHandler> adsExceptionHandlerProvider;

  /**
   * Thirteenth argument. Its type, TrackAdEventUseCase, differs from TrackAnalyticsEventUseCase in
   * twenty-third place, so the two tracking dependencies cannot be swapped without a compile
   * error.
   */
  private final Provider<TrackAdEventUseCase> trackAdEventUseCaseProvider;

  /**
   * First of three viewed-ad fields, in the order store, get, delete, at positions fourteen to
   * sixteen. This order is not the one used by the favorite-ad group above it.
   */
  private final Provider<StoreViewedAdUseCase> storeViewedAdUseCaseProvider;

  private final Provider<GetViewedAdsUseCase> getViewedAdsUseCaseProvider;

  private final Provider<DeleteViewedAdUseCase> deleteViewedAdUseCaseProvider;

  /**
   * Seventeenth argument. ReplyAdUseCase is also injected into AdReplyViewModel through
   * AdReplyViewModel_Factory; this factory keeps a separate Provider field for it.
   */
  private final Provider<ReplyAdUseCase> replyAdUseCaseProvider;

  /**
   * This field keeps the parameter name resourceProvider and has no "UseCase" in its name. It is
   * still one Provider field like the others and is passed to the view model in eighteenth place.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The view model receives a RequestException instance as a dependency, resolved through its own
   * Provider field like the use cases. It is the nineteenth argument.
   */
  private final Provider<RequestException> requestExceptionProvider;

  /**
   * Twentieth argument and the first field after the two that have no "UseCase" suffix,
   * resourceProvider and requestExceptionProvider.
   */
  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<GetAdUserUrgencyUseCase> getAdUserUrgencyUseCaseProvider;

  /**
   * Twenty-second argument. It holds a RemoteConfigToggle rather than a use case, and get()
   * resolves it in the same way as the other fields.
   */
  private final Provider<RemoteConfigToggle> remoteConfigToggleProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  /**
   * Twenty-fourth argument. GetPreferenceValueUseCase is also a dependency in
   * AdReplyViewModel_Factory, in last place there.
   */
  private final Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider;

  /**
   * Twenty-fifth argument; it is followed directly by the GetUnitsUseCase field.
   */
  private final Provider<GetUnitImagesUseCase> getUnitImagesUseCaseProvider;

  /**
   * Twenty-sixth argument. GetUnitsUseCase is also the only dependency of
   * AdUnitsViewModel_Factory; this factory keeps its own Provider field for it.
   */
  private final Provider<GetUnitsUseCase> getUnitsUseCaseProvider;

  private final Provider<GetAdHasWhatsappUseCase> getAdHasWhatsappUseCaseProvider;

  private final Provider<GetPriceRecommenderUseCase> getPriceRecommenderUseCaseProvider;

  /**
   * Twenty-ninth argument, read in get() after the GetPriceRecommenderUseCase field and before the
   * two hidden-ad fields.
   */
  private final Provider<SendViewPhoneLeadsUseCase> sendViewPhoneLeadsUseCaseProvider;

  /**
   * Thirtieth argument and the first of two hidden-ad fields, add then list ids.
   */
  private final Provider<AddHiddenAdUseCase> addHiddenAdUseCaseProvider;

  /**
   * Last of the 31 fields and the last argument, so get() reads it only after the other 30 get()
   * calls have returned.
   */
  private final Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider;

  /**
   * The fields are assigned one to one, with no null check and no reordering. A null provider is
   * not detected here; get() throws a NullPointerException when it reaches that field.
   */
  public AdUnitDetailViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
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
      Provider<GetUnitImagesUseCase> getUnitImagesUseCaseProvider,
      Provider<GetUnitsUseCase> getUnitsUseCaseProvider,
      Provider<GetAdHasWhatsappUseCase> getAdHasWhatsappUseCaseProvider,
      Provider<GetPriceRecommenderUseCase> getPriceRecommenderUseCaseProvider,
      Provider<SendViewPhoneLeadsUseCase> sendViewPhoneLeadsUseCaseProvider,
      Provider<AddHiddenAdUseCase> addHiddenAdUseCaseProvider,
      Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider) {
    // Each parameter has the same name as its field, so the this prefix is what makes each line an
    // assignment to the field. Without it the line would assign the parameter to itself and leave
    // the final field unassigned, which javac rejects.
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getAdUseCaseProvider = getAdUseCaseProvider;
    this.getShopAdUseCaseProvider = getShopAdUseCaseProvider;
    this.getCategoryFromChildUseCaseProvider = getCategoryFromChildUseCaseProvider;
    this.getShopByIdUseCaseProvider = getShopByIdUseCaseProvider;
    this.getTotalCheckReportUseCaseProvider = getTotalCheckReportUseCaseProvider;
    this.getSimilarAdsUseCaseProvider = getSimilarAdsUseCaseProvider;
    // Eighth assignment. Its order in this block has no effect at run time, but keeping it in
    // constructor order makes it easy to check against the other four lists.
    this.getAdPhonesUseCaseProvider = getAdPhonesUseCaseProvider;
    this.getFavoriteAdUseCaseProvider = getFavoriteAdUseCaseProvider;
    this.storeFavoriteAdUseCaseProvider = storeFavoriteAdUseCaseProvider;
    this.deleteFavoriteAdUseCaseProvider = deleteFavoriteAdUseCaseProvider;
    // The exception handler is stored like every use case, as a Provider, so it is also resolved
    // again on every get() call.
    this.adsExceptionHandlerProvider = adsExceptionHandlerProvider;
    this.trackAdEventUseCaseProvider = trackAdEventUseCaseProvider;
    this.storeViewedAdUseCaseProvider = storeViewedAdUseCaseProvider;
    this.getViewedAdsUseCaseProvider = getViewedAdsUseCaseProvider;
    this.deleteViewedAdUseCaseProvider = deleteViewedAdUseCaseProvider;
    // Seventeenth assignment and the last one before the two fields whose names break the UseCase
    // pattern.
    this.replyAdUseCaseProvider = replyAdUseCaseProvider;
    // The field name resourceProvider carries no "Provider" suffix after the type name, yet it is
    // still a Provider<ResourceProvider>; in get() it is resourceProvider.get() that yields the
    // ResourceProvider.
    this.resourceProvider = resourceProvider;
    // Stores the Provider for the RequestException that get() will pass in nineteenth place, the
    // same way as every other dependency.
    this.requestExceptionProvider = requestExceptionProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.getAdUserUrgencyUseCaseProvider = getAdUserUrgencyUseCaseProvider;
    // Stores the RemoteConfigToggle Provider. Like every field here, nothing reads it until get()
    // is called.
    this.remoteConfigToggleProvider = remoteConfigToggleProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.getPreferenceValueUseCaseProvider = getPreferenceValueUseCaseProvider;
    // From here to the end, the assignments cover the last seven arguments, in the same order as
    // the parameter list.
    this.getUnitImagesUseCaseProvider = getUnitImagesUseCaseProvider;
    this.getUnitsUseCaseProvider = getUnitsUseCaseProvider;
    this.getAdHasWhatsappUseCaseProvider = getAdHasWhatsappUseCaseProvider;
    this.getPriceRecommenderUseCaseProvider = getPriceRecommenderUseCaseProvider;
    this.sendViewPhoneLeadsUseCaseProvider = sendViewPhoneLeadsUseCaseProvider;
    this.addHiddenAdUseCaseProvider = addHiddenAdUseCaseProvider;
    // Last assignment. After it every field is set, so get() can be called on the new factory.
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
      Provider<GetUnitImagesUseCase> getUnitImagesUseCaseProvider,
      Provider<GetUnitsUseCase> getUnitsUseCaseProvider,
      Provider<GetAdHasWhatsappUseCase> getAdHasWhatsappUseCaseProvider,
      Provider<GetPriceRecommenderUseCase> getPriceRecommenderUseCaseProvider,
      Provider<SendViewPhoneLeadsUseCase> sendViewPhoneLeadsUseCaseProvider,
      Provider<AddHiddenAdUseCase> addHiddenAdUseCaseProvider,
      Provider<GetHiddenAdListIdsUseCase> getHiddenAdListIdsUseCaseProvider) {
    // The arguments go to the constructor by position. Because each of the 31 Provider types is
    // different, an argument placed out of order here fails to compile.
    return new AdUnitDetailViewModel_Factory(getSessionUseCaseProvider, getAdUseCaseProvider, getShopAdUseCaseProvider, getCategoryFromChildUseCaseProvider, getShopByIdUseCaseProvider, getTotalCheckReportUseCaseProvider, getSimilarAdsUseCaseProvider, getAdPhonesUseCaseProvider, getFavoriteAdUseCaseProvider, storeFavoriteAdUseCaseProvider, deleteFavoriteAdUseCaseProvider, adsExceptionHandlerProvider, trackAdEventUseCaseProvider, storeViewedAdUseCaseProvider, getViewedAdsUseCaseProvider, deleteViewedAdUseCaseProvider, replyAdUseCaseProvider, resourceProvider, requestExceptionProvider, getAccountUseCaseProvider, getAdUserUrgencyUseCaseProvider, remoteConfigToggleProvider, trackAnalyticsEventUseCaseProvider, getPreferenceValueUseCaseProvider, getUnitImagesUseCaseProvider, getUnitsUseCaseProvider, getAdHasWhatsappUseCaseProvider, getPriceRecommenderUseCaseProvider, sendViewPhoneLeadsUseCaseProvider, addHiddenAdUseCaseProvider, getHiddenAdListIdsUseCaseProvider);
  }

  /**
   * Builds the view model from 31 values that are already resolved, without using the Provider fields.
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
