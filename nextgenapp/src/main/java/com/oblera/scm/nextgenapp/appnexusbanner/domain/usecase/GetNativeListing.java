/*
 * Follows the same flow as GetNativeAdView: the NativeAdRequest from the RequestBody goes to
 * AppNexusDataSource.onAdBannerLoader, and a successful NativeAdResponse is stored in the injected
 * ResponseBody and passed to the UseCase callback. Failures are forwarded as they are. Injection
 * builds this use case with its own repository for the listing presenter.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.domain.usecase;

import android.support.annotation.NonNull;

import com.appnexus.opensdk.NativeAdRequest;
import com.appnexus.opensdk.NativeAdResponse;
import com.oblera.scm.nextgenapp.appnexusbanner.data.repository.AppNexusDataSource;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

/**
 * Handling the RequestBody and ResponseBody of the NativeAdResponse results.
 */

public class GetNativeListing extends UseCase<GetNativeListing.RequestBody, GetNativeListing.ResponseBody> {

    private AppNexusDataSource appNexusDataSource;
    /**
     * Reused across runs; each success replaces its response and hands the same object on.
     */
    private ResponseBody responseBody;

    public GetNativeListing(@NonNull AppNexusDataSource appNexusDataSource,
                            @NonNull GetNativeListing.ResponseBody responseBody) {
        this.appNexusDataSource = appNexusDataSource;
        this.responseBody = responseBody;
    }


    @Override
    public void executeUseCase(RequestBody requestBody) {

        // No null check on the request: whatever getNativeAdRequest() returns, including null, is
        // handed to the data source.
        appNexusDataSource.onAdBannerLoader(requestBody.getNativeAdRequest(), new RepositoryCallback<NativeAdResponse>() {

            @Override
            public void onResponse(NativeAdResponse nativeAdResponse) {
                responseBody.setNativeAdResponse(nativeAdResponse);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    /**
     * Data received from a request.
     */
    public static class ResponseBody implements UseCase.ResponseBody {

        private NativeAdResponse nativeAdResponse;

        public NativeAdResponse getNativeAdResponse() {
            return nativeAdResponse;
        }

        /**
         * Package-private, so only this package's use cases set the response; callers read it
         * through the getter.
         */
        void setNativeAdResponse(NativeAdResponse nativeAdResponse) {
            this.nativeAdResponse = nativeAdResponse;
        }
    }

    /**
     * Data passed to a request.
     */
    public static class RequestBody implements UseCase.RequestBody {

        private NativeAdRequest nativeAdRequest;

        public NativeAdRequest getNativeAdRequest() {
            return nativeAdRequest;
        }
        public void setNativeAdRequest(NativeAdRequest nativeAdRequest) {
            this.nativeAdRequest = nativeAdRequest;
        }
    }
}
