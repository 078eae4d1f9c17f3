/*
 * Fetches ad banner data through the GetAdBanner use case and hands the outcome to a View. On
 * success the AdBanner goes to createNativeAdRequest; on failure the throwable goes to
 * showAdBannerError. The request body is one object held for the presenter's life. setAdId must
 * run before initialize for the id to be part of the request.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.presenter;

import com.drew.lang.annotations.NotNull;
import com.oblera.scm.nextgenapp.appnexusbanner.data.entity.AdBanner;
import com.oblera.scm.nextgenapp.appnexusbanner.domain.usecase.GetAdBanner;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class AdBannerPresenter extends BasePresenter<AdBannerPresenter.View> {

  private GetAdBanner getAdBanner;
  private GetAdBanner.RequestBody requestBody;

  public AdBannerPresenter(@NotNull GetAdBanner getAdBanner,
      @NotNull GetAdBanner.RequestBody requestBody) {
    this.getAdBanner = getAdBanner;
    this.requestBody = requestBody;
  }

  /**
   * Mutates the same request body object that initialize submits, so call it before initialize.
   */
  public void setAdId(String adId) {
    this.requestBody.setNgaAdId(adId);
  }

  @Override public void initialize() {
    super.initialize();
    executeUseCase(getAdBanner, requestBody, new UseCase.Callback<GetAdBanner.ResponseBody>() {
      @Override public void onResponse(GetAdBanner.ResponseBody responseBody) {
        getView().createNativeAdRequest(responseBody.getAdBanner());
      }

      @Override public void onFailure(Throwable throwable) {
        getView().showAdBannerError(throwable);
      }
    });
  }

  public interface View extends BasePresenter.View {
    void createNativeAdRequest(AdBanner adBanner);

    void showAdBannerError(Throwable throwable);
  }
}
