/*
 * A FrameLayout that hosts an AppNexus banner ad. It owns one BannerAdView, configures it, loads
 * it offscreen and then adds the loaded ad view as its only child. Callers first pass an
 * AppNexusComponent through setUpAppNexusBanner, then start one of two paths. loadAppNexusBanner
 * fetches AdBanner data via AdBannerPresenter, which calls back createNativeAdRequest.
 * loadAppNexusBannerOnListing builds keywords straight from the component's search parameters.
 * Both paths end in buildAppNexusView, and the SDK reports back through the AdListener methods,
 * which show or hide this view.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.widget.FrameLayout;

import com.appnexus.opensdk.AdListener;
import com.appnexus.opensdk.AdView;
import com.appnexus.opensdk.BannerAdView;
import com.appnexus.opensdk.ResultCode;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.oblera.scm.nextgenapp.appnexusbanner.data.entity.AdBanner;
import com.oblera.scm.nextgenapp.appnexusbanner.di.Injection;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.external.AppNexusBanner;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.external.AppNexusComponent;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.external.AppNexusConfig;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.external.AppNexusNative;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.external.AppNexusProcessor;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.presenter.AdBannerPresenter;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.Map;
import java.util.Set;

public class AppNexusBannerView extends FrameLayout implements AdListener, AdBannerPresenter.View {

  /**
   * Chosen once at class load from the global config; a later change to the production flag does
   * not change it.
   */
  private static final int MEMBER_ID =
      ConfigContainer.getConfig().isProduction() ? AppNexusConfig.MEMBER_ID_PRODUCTION : AppNexusConfig.MEMBER_ID_DEVELOPMENT;
  /**
   * The regular banner sizes are equal for phone and tablet (300x250), so getBannerWidth and
   * getBannerHeight return the same values on both. The native sizes differ: 320x50 on phones and
   * 728x90 on tablets.
   */
  private static final int BANNER_AD_WIDTH_PHONE = 300;
  private static final int BANNER_AD_HEIGHT_PHONE = 250;
  private static final int BANNER_AD_WIDTH_TABLET = 300;
  private static final int BANNER_AD_HEIGHT_TABLET = 250;
  private static final int BANNER_NATIVE_WIDTH_PHONE = 320;
  private static final int BANNER_NATIVE_HEIGHT_PHONE = 50;
  private static final int BANNER_NATIVE_WIDTH_TABLET = 728;
  private static final int BANNER_NATIVE_HEIGHT_TABLET = 90;
  private static final int BANNER_AUTOREFRESH_INTERVAL = 0;
  private static final int VIEW_CHILD_COUNT_EMPTY = 0;

  /**
   * Created once in every constructor and reused for each load; each buildAppNexusView call
   * reconfigures this same object.
   */
  private BannerAdView appNexusBannerObject;
  private AppNexusComponent appNexusComponent;
  /**
   * When true, createNativeAdRequest uses the native size pair instead of the 300x250 pair.
   */
  private boolean replaceNativeBanner;

  public AppNexusBannerView(@NonNull Context context) {
    super(context);
    createAppNexusObjects();
  }

  public AppNexusBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    createAppNexusObjects();
  }

  public AppNexusBannerView(@NonNull Context context, @Nullable AttributeSet attrs,
      @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    createAppNexusObjects();
  }

  /**
   * Registers this view as listener so load results arrive at onAdLoaded or onAdRequestFailed.
   */
  private void createAppNexusObjects() {
    appNexusBannerObject = new BannerAdView(getContext());
    appNexusBannerObject.setAdListener(this);
  }

  /**
   * Must run before either load method; both read appNexusComponent, which is null until this is
   * called.
   */
  public void setUpAppNexusBanner(AppNexusComponent appNexusComponent,
      boolean replaceNativeBanner) {
    this.appNexusComponent = appNexusComponent;
    this.replaceNativeBanner = replaceNativeBanner;
  }

  /**
   * Wires the component's presenter to this view and starts it; the result comes back through
   * createNativeAdRequest or showAdBannerError.
   */
  public void loadAppNexusBanner(String adId) {
    AdBannerPresenter adBannerPresenter = appNexusComponent.getAdBannerPresenter();
    adBannerPresenter.setView(this);
    adBannerPresenter.setAdId(adId);
    adBannerPresenter.setUseCaseHandlerInvoker(Injection.provideHandlerInvoker());
    adBannerPresenter.initialize();
  }

  /**
   * Skips the presenter: keywords come from the component's search parameters, category and
   * format, and the size is always the native one, for example 320x50 on a phone.
   */
  public void loadAppNexusBannerOnListing() {
    String adFormat = appNexusComponent.getAdFormat();
    String category = appNexusComponent.getCategory();
    Pair<Integer, Integer> bannerSize =
        Pair.create(getBannerWidthNative(), getBannerHeightNative());
    SearchParametersContainer searchParametersContainer =
        appNexusComponent.getSearchParametersContainer();
    Map<String, String> parameterValueKeyWords =
        AppNexusNative.getCustomsKeyWords(searchParametersContainer, category, adFormat);
    buildAppNexusView(parameterValueKeyWords, category, bannerSize);
  }

  @Override public void onAdLoaded(AdView adView) {
    // Clears any earlier ad so the view holds at most one ad when the same BannerAdView loads
    // again.
    if (getChildCount() != VIEW_CHILD_COUNT_EMPTY) {
      removeAllViews();
    }
    addView(adView);
    // The view is shown only after a successful load; onAdRequestFailed sets GONE so no empty
    // space is left.
    setVisibility(VISIBLE);
  }

  @Override public void onAdRequestFailed(AdView adView, ResultCode resultCode) {
    setVisibility(GONE);
    Log.e(AppNexusBannerView.class.getSimpleName(), resultCode.toString() + "error banner view");
  }

  @Override public void onAdExpanded(AdView adView) {

  }

  @Override public void onAdCollapsed(AdView adView) {

  }

  @Override public void onAdClicked(AdView adView) {

  }

  /**
   * Here the category comes from the AdBanner's child category code, not from the component. With
   * replaceNativeBanner false the size is 300x250 on any device; with true it is 728x90 on a
   * tablet or 320x50 on a phone.
   */
  @Override public void createNativeAdRequest(AdBanner adBanner) {
    String adFormat = appNexusComponent.getAdFormat();
    String category = AppNexusNative.getCategory(adBanner.categoryChildCode);
    Pair<Integer, Integer> bannerSize;
    if (!replaceNativeBanner) {
      bannerSize = Pair.create(getBannerWidth(), getBannerHeight());
    } else {
      bannerSize = Pair.create(getBannerWidthNative(), getBannerHeightNative());
    }

    Map<String, String> parameterValueKeyWords = AppNexusBanner.getCustomKeywords(adBanner, adFormat);
    buildAppNexusView(parameterValueKeyWords, category, bannerSize);
  }

  /**
   * Only prints the error; visibility is left unchanged.
   */
  @Override public void showAdBannerError(Throwable throwable) {
    ThrowableExtension.printStackTrace(throwable);
  }

  /**
   * The inventory code combines the category with the component's view and type, so one view can
   * load different placements per category. Loading offscreen means the ad joins this layout only
   * when onAdLoaded fires.
   */
  private void buildAppNexusView(Map<String, String> parameterValueKeyWords, String category, Pair<Integer, Integer> bannerSize) {
    String view = appNexusComponent.getView();
    String type = appNexusComponent.getType();
    String invenCode = AppNexusProcessor.getInventoryCode(category, view, type);
    appNexusBannerObject.setInventoryCodeAndMemberID(MEMBER_ID, invenCode);
    appNexusBannerObject.setAutoRefreshInterval(BANNER_AUTOREFRESH_INTERVAL);
    appNexusBannerObject.setAdSize(bannerSize.first, bannerSize.second);
    appNexusBannerObject.setShouldServePSAs(false);
    appNexusBannerObject.setOpensNativeBrowser(true);
    addCustomKeyWordsOnAppNexusBanner(parameterValueKeyWords);
    appNexusBannerObject.loadAdOffscreen();
  }

  private void addCustomKeyWordsOnAppNexusBanner(Map<String, String> parameterValueKeyWords) {
    // An empty map adds nothing; the check only skips building the entry set.
    if (!parameterValueKeyWords.isEmpty()) {
      Set<Map.Entry<String, String>> entrySet = parameterValueKeyWords.entrySet();
      for (Map.Entry<String, String> entry : entrySet) {
        appNexusBannerObject.addCustomKeywords(entry.getKey(), entry.getValue());
      }
    }
  }

  /**
   * Forwards destruction to the SDK view; the host should call this when the screen is torn down.
   */
  public void destroyBannerView() {
    appNexusBannerObject.activityOnDestroy();
  }

  /**
   * Utils.isTablet picks the tablet constant; for the regular banner both constants give the same
   * result.
   */
  private static int getBannerWidth() {
    return Utils.isTablet() ? BANNER_AD_WIDTH_TABLET : BANNER_AD_WIDTH_PHONE;
  }

  private static int getBannerHeight() {
    return Utils.isTablet() ? BANNER_AD_HEIGHT_TABLET : BANNER_AD_HEIGHT_PHONE;
  }

  private static int getBannerWidthNative() {
    return Utils.isTablet() ? BANNER_NATIVE_WIDTH_TABLET : BANNER_NATIVE_WIDTH_PHONE;
  }

  private static int getBannerHeightNative() {
    return Utils.isTablet() ? BANNER_NATIVE_HEIGHT_TABLET : BANNER_NATIVE_HEIGHT_PHONE;
  }
}
