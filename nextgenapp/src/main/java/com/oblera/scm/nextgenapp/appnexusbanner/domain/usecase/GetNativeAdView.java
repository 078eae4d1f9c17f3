/*
 * Runs a native ad request through AppNexusDataSource.onAdBannerLoader and reports the SDK's
 * NativeAdResponse to the UseCase callback. On success the response is stored in an injected
 * ResponseBody, and on failure the throwable is forwarded. Callers fill a RequestBody with a
 * NativeAdRequest before executing; the use case itself builds no request.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.domain.usecase;

import com.appnexus.opensdk.NativeAdRequest;
import com.appnexus.opensdk.NativeAdResponse;
import com.drew.lang.annotations.NotNull;
import com.oblera.scm.nextgenapp.appnexusbanner.data.repository.AppNexusDataSource;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetNativeAdView extends UseCase<GetNativeAdView.RequestBody, GetNativeAdView.ResponseBody> {

    private AppNexusDataSource appNexusDataSource;
    /**
     * Shared across executions: every success overwrites this same response object and passes it
     * on, so earlier responses do not keep their old value.
     */
    private ResponseBody responseBody;

    public GetNativeAdView(@NotNull AppNexusDataSource appNexusDataSource,
                           @NotNull ResponseBody responseBody){
        this.appNexusDataSource = appNexusDataSource;
        this.responseBody = responseBody;
    }

    @Override
    public void executeUseCase(RequestBody requestBody) {
        // An unset NativeAdRequest is sent to the data source as null; this method does not check
        // it.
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

        public NativeAdResponse getNativeAdResponse() { return nativeAdResponse; }

        /**
         * Package-private, so only code in this package, such as the use case above, can fill the
         * response; outside callers can only read it.
         */
        void setNativeAdResponse(NativeAdResponse nativeAdResponse) { this.nativeAdResponse = nativeAdResponse; }
    }

    /**
     * Data passed to a request.
     */
    public static class RequestBody implements UseCase.RequestBody {

        private NativeAdRequest nativeAdRequest;

        public NativeAdRequest getNativeAdRequest() { return nativeAdRequest; }

        public void setNativeAdRequest(NativeAdRequest nativeAdRequest) { this.nativeAdRequest = nativeAdRequest; }
    }
}
