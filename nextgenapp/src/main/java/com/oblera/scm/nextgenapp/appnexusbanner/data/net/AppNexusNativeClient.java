/*
 * Bridges an AppNexus native ad request to a generic success/failure callback. onAdBannerLoader
 * attaches a listener that forwards the loaded response or the failure result code, then starts
 * the load. getInstance creates one shared client on first use and returns it afterwards.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.data.net;

import com.appnexus.opensdk.NativeAdRequest;
import com.appnexus.opensdk.NativeAdRequestListener;
import com.appnexus.opensdk.NativeAdResponse;
import com.appnexus.opensdk.ResultCode;

public class AppNexusNativeClient implements AppNexusNativeService {

    private static AppNexusNativeClient INSTANCE;

    public static AppNexusNativeClient getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppNexusNativeClient();
        }
        return INSTANCE;
    }

    @Override
    public void onAdBannerLoader(NativeAdRequest nativeAdRequest,
                                 final AdListenerCallback<NativeAdResponse, ResultCode> adListenerCallback) {
        // The listener is attached before the load starts so that the outcome reaches the caller's
        // callback through it.
        nativeAdRequest.setListener(new NativeAdRequestListener() {
            @Override
            public void onAdLoaded(NativeAdResponse response) {
                adListenerCallback.onAdSuccess(response);
            }

            @Override
            public void onAdFailed(ResultCode resultCode) {
                adListenerCallback.onAdFailed(resultCode);
            }
        });
        // Make the request
        nativeAdRequest.loadAd();
    }
}
