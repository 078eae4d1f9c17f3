/*
 * Adapts AppNexusNativeService results to RepositoryCallback. Successes pass the NativeAdResponse
 * through unchanged, and failures become a Throwable whose message names the ResultCode.
 * getInstance lazily creates one shared repository around the first service it is given.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.data.repository;

import android.support.annotation.NonNull;

import com.appnexus.opensdk.NativeAdRequest;
import com.appnexus.opensdk.NativeAdResponse;
import com.appnexus.opensdk.ResultCode;
import com.oblera.scm.nextgenapp.appnexusbanner.data.net.AppNexusNativeService;

import mx.dorlenor.core_library.data.RepositoryCallback;

public class AppNexusRepository implements AppNexusDataSource {

    private static AppNexusRepository INSTANCE;

    private AppNexusNativeService appNexusNativeService;

    public AppNexusRepository(AppNexusNativeService appNexusNativeService) {
        this.appNexusNativeService = appNexusNativeService;
    }

    /**
     * The service argument only takes effect on the first call; later calls return the existing
     * instance and ignore it.
     */
    public static AppNexusRepository getInstance(
            @NonNull AppNexusNativeService appNexusNativeService) {
        if (INSTANCE == null) {
            INSTANCE = new AppNexusRepository(appNexusNativeService);
        }
        return INSTANCE;
    }

    @Override
    public void onAdBannerLoader(NativeAdRequest nativeAdRequest,
                                 final RepositoryCallback<NativeAdResponse> callback) {

        appNexusNativeService.onAdBannerLoader(nativeAdRequest,
                new AppNexusNativeService.AdListenerCallback<NativeAdResponse, ResultCode>() {
                    @Override
                    public void onAdSuccess(NativeAdResponse response) {
                        callback.onResponse(response);
                    }

                    @Override
                    public void onAdFailed(ResultCode resultCode) {
                        // A null result code still yields a failure, whose message is just the
                        // "AdBannerLoader " prefix with no code name after it.
                        callback.onFailure(resultCode != null ?
                                new Throwable("AdBannerLoader " + resultCode.name()) :
                                new Throwable("AdBannerLoader "));
                    }
                });
    }
}
