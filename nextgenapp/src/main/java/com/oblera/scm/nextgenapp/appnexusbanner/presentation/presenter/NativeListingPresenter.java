/*
 * Loads a native ad for a listing in a single step. initialize runs the GetNativeListing use case
 * with the NativeAdRequest set through setAdRequest. The View then receives either the
 * NativeAdResponse or the failure.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.presenter;

import android.support.annotation.NonNull;

import com.appnexus.opensdk.NativeAdRequest;
import com.appnexus.opensdk.NativeAdResponse;
import com.drew.lang.annotations.NotNull;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.oblera.scm.nextgenapp.appnexusbanner.domain.usecase.GetNativeListing;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class NativeListingPresenter extends BasePresenter<NativeListingPresenter.View> {

  private GetNativeListing getNativeListing;
  private GetNativeListing.RequestBody requestBody;

  public NativeListingPresenter(@NonNull GetNativeListing nativeListing,
      @NotNull GetNativeListing.RequestBody requestBody) {
    this.getNativeListing = nativeListing;
    this.requestBody = requestBody;
  }

  /**
   * Must be called before initialize, because the request body is only read when the use case
   * runs.
   */
  public void setAdRequest(NativeAdRequest nativeAdRequest) {
    this.requestBody.setNativeAdRequest(nativeAdRequest);
  }

  @Override public void initialize() {
    super.initialize();
    executeUseCase(getNativeListing, requestBody,
        new UseCase.Callback<GetNativeListing.ResponseBody>() {
          @Override public void onResponse(GetNativeListing.ResponseBody responseBody) {
            getView().showNativeAdBanner(responseBody.getNativeAdResponse());
          }

          @Override public void onFailure(Throwable throwable) {
            // Prints the stack trace before notifying the View, so the failure is recorded even if
            // the View shows nothing for it.
            ThrowableExtension.printStackTrace(throwable);
            getView().showNativeAdError(throwable);
          }
        });
  }

  public interface View extends BasePresenter.View {
    void showNativeAdError(Throwable throwable);

    void showNativeAdBanner(NativeAdResponse adResponse);
  }
}
