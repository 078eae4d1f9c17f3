/*
 * Runs a two-step native ad flow through two use cases. initialize fetches the AdBanner for the id
 * given to setAdId and returns it to the View through createNativeAdRequest. The View then builds
 * a NativeAdRequest, hands it back with setNativeAdRequest and calls loadNativeAd. That runs the
 * second use case and delivers the NativeAdResponse to showNativeAdBanner. A failure in either
 * step goes to showNativeAdError.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.presenter;

import com.appnexus.opensdk.NativeAdRequest;
import com.appnexus.opensdk.NativeAdResponse;
import com.drew.lang.annotations.NotNull;
import com.oblera.scm.nextgenapp.appnexusbanner.data.entity.AdBanner;
import com.oblera.scm.nextgenapp.appnexusbanner.domain.usecase.GetAdBanner;
import com.oblera.scm.nextgenapp.appnexusbanner.domain.usecase.GetNativeAdView;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class NativeAdViewPresenter extends BasePresenter<NativeAdViewPresenter.View> {

  private GetAdBanner getAdBanner;
  private GetAdBanner.RequestBody requestBody;
  private GetNativeAdView getNativeAdView;
  private GetNativeAdView.RequestBody nativeRequestBody;

  public NativeAdViewPresenter(@NotNull GetAdBanner getAdBanner,
      @NotNull GetAdBanner.RequestBody requestBody,
      @NotNull GetNativeAdView getNativeAdView,
      @NotNull GetNativeAdView.RequestBody nativeRequestBody) {
    this.getAdBanner = getAdBanner;
    this.requestBody = requestBody;
    this.getNativeAdView = getNativeAdView;
    this.nativeRequestBody = nativeRequestBody;
  }

  public void setAdId(String adId) {
    this.requestBody.setNgaAdId(adId);
  }

  /**
   * Stores the request in the second use case's body; loadNativeAd sends whatever request is set
   * here, so this must come first.
   */
  public void setNativeAdRequest(NativeAdRequest nativeAdRequest) {
    this.nativeRequestBody.setNativeAdRequest(nativeAdRequest);
  }

  @Override public void initialize() {
    super.initialize();
    // First step: on success it hands control back to the View instead of continuing here, so the
    // View decides how the native request is built.
    executeUseCase(getAdBanner, requestBody, new UseCase.Callback<GetAdBanner.ResponseBody>() {
      @Override public void onResponse(GetAdBanner.ResponseBody responseBody) {
        getView().createNativeAdRequest(responseBody.getAdBanner());
      }

      // Both steps report to the same error callback, so from this call alone the View cannot tell
      // which step failed.
      @Override public void onFailure(Throwable throwable) {
        getView().showNativeAdError(throwable);
      }
    });
  }

  /**
   * Second step, meant to run after the View has received createNativeAdRequest and set the
   * request; it does not call super.initialize.
   */
  public void loadNativeAd() {
    executeUseCase(getNativeAdView, nativeRequestBody,
        new UseCase.Callback<GetNativeAdView.ResponseBody>() {
          @Override public void onResponse(GetNativeAdView.ResponseBody responseBody) {
            getView().showNativeAdBanner(responseBody.getNativeAdResponse());
          }

          @Override public void onFailure(Throwable throwable) {
            getView().showNativeAdError(throwable);
          }
        });
  }

  public interface View extends BasePresenter.View {
    void showNativeAdError(Throwable throwable);

    void showNativeAdBanner(NativeAdResponse adResponse);

    void createNativeAdRequest(AdBanner adBanner);
  }
}
