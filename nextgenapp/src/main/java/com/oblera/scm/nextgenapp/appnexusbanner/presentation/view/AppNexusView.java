/*
 * A LinearLayout that shows a native ad and falls back to a regular banner. startAppNexusBanners
 * drives NativeAdViewPresenter, and banner data comes back through createNativeAdRequest. That
 * method builds a NativeAdRequest and triggers loadNativeAd. A response fills the native
 * container's image, description and sponsor text, then registers tracking. A failure hides the
 * native container and loads the AppNexusBannerView in the banner container, using a component
 * built here with the native size. setUpAppNexusBanners must be called before
 * startAppNexusBanners.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appnexus.opensdk.NativeAdRequest;
import com.appnexus.opensdk.NativeAdResponse;
import com.appnexus.opensdk.NativeAdSDK;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.appnexusbanner.data.entity.AdBanner;
import com.oblera.scm.nextgenapp.appnexusbanner.di.Injection;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.external.AppNexusComponent;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.external.AppNexusNative;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.presenter.NativeAdViewPresenter;
import com.oblera.scm.nextgenapp.appnexusbanner.util.StringUtils;

public class AppNexusView extends LinearLayout implements NativeAdViewPresenter.View {

  @BindView(R.id.app_nexus_native_container) FrameLayout appNexusNative;
  @BindView(R.id.app_nexus_banner_container) AppNexusBannerView appNexusBanner;

  private String adId;
  private NativeAdViewPresenter nativeAdViewPresenter;

  public AppNexusView(Context context) {
    super(context);
  }

  public AppNexusView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public AppNexusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // onFinishInflate runs when this view is inflated from XML; the two container fields stay null
    // unless this binding happens.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.app_nexus_view, this, true);
    ButterKnife.bind(view);
  }

  @Override public void showNativeAdBanner(NativeAdResponse adResponse) {
    ImageView bannerImage = appNexusNative.findViewById(R.id.row_banner_thumbnail);
    TextView bannerDescription =  appNexusNative.findViewById(R.id.row_banner_description);
    TextView bannerBrand =  appNexusNative.findViewById(R.id.row_banner_brand);
    // Native and banner are shown one at a time: showing the native ad hides the banner container.
    if (appNexusBanner.getVisibility() == VISIBLE) {
      appNexusBanner.setVisibility(GONE);
    }
    if (appNexusNative != null) {
      // Removes tracking from an earlier response before the container is reused; tracking for the
      // new response is registered at the end.
      NativeAdSDK.unRegisterTracking(appNexusNative);
      appNexusNative.setVisibility(VISIBLE);
    }
    Context context = getContext().getApplicationContext();
    if (context != null) {
      RequestOptions requestOptions = new RequestOptions();
      requestOptions.centerCrop();
      Glide.with(bannerImage.getContext())
          .load(adResponse.getImageUrl())
          .apply(requestOptions)
          .into(bannerImage);
    }
    bannerDescription.setText(adResponse.getDescription());
    // The sponsor text is read from the response's native elements.
    String sponsoredBy = BannerViewHolder.getSponsoredBy(adResponse.getNativeElements());
    bannerBrand.setText(sponsoredBy);
    if (appNexusNative != null) {
      NativeAdSDK.registerTracking(adResponse, appNexusNative, null);
    }
  }

  @Override public void showNativeAdError(Throwable throwable) {
    if (appNexusNative.getVisibility() == VISIBLE) {
      appNexusNative.setVisibility(GONE);
    }
    AppNexusComponent appNexusComponent = getAppNexusComponent();
    // true makes the fallback banner use the native size, for example 320x50 on a phone and 728x90
    // on a tablet.
    appNexusBanner.setUpAppNexusBanner(appNexusComponent, true);
    System.out.println(appNexusComponent.getView());
    // Without an id stored by startAppNexusBanners, no fallback banner is loaded.
    if (adId != null) {
      appNexusBanner.loadAppNexusBanner(adId);
    }
  }

  @Override public void createNativeAdRequest(AdBanner adBanner) {
    // Second step of the presenter flow; the response arrives at showNativeAdBanner or
    // showNativeAdError.
    NativeAdRequest nativeAdRequest = AppNexusNative.getNativeAdViewRequest(getContext(), adBanner);
    nativeAdViewPresenter.setNativeAdRequest(nativeAdRequest);
    nativeAdViewPresenter.loadNativeAd();
  }

  public void setUpAppNexusBanners(NativeAdViewPresenter nativeAdViewPresenter) {
    if (nativeAdViewPresenter == null) {
      throw new IllegalArgumentException("adBannerPresenter must not be null");
    }
    this.nativeAdViewPresenter = nativeAdViewPresenter;
  }

  /**
   * Stores the id first so showNativeAdError can reuse it for the fallback banner.
   */
  public void startAppNexusBanners(String adId) {
    this.adId = adId;
    nativeAdViewPresenter.setView(this);
    nativeAdViewPresenter.setAdId(adId);
    nativeAdViewPresenter.setUseCaseHandlerInvoker(Injection.provideHandlerInvoker());
    nativeAdViewPresenter.initialize();
  }

  /**
   * Fallback component for this view, with the "-object" view and the "topboard" format; it sets
   * no category or search parameters.
   */
  private AppNexusComponent getAppNexusComponent() {
    return AppNexusComponent.Builder.create()
        .withAdBannerPresenter(Injection.provideAdDetailBannerPresenter())
        .withView("-object")
        .withType(StringUtils.getBannerType())
        .withAdFormat("topboard")
        .build();
  }

  public void destroyBannerView() {
    appNexusBanner.destroyBannerView();
  }
}
