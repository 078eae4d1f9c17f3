/*
 * Contract for loading a native ad: the caller passes the request and a two-outcome callback typed
 * by its success value and its error value.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.data.net;

import com.appnexus.opensdk.NativeAdRequest;
import com.appnexus.opensdk.NativeAdResponse;
import com.appnexus.opensdk.ResultCode;

public interface AppNexusNativeService {

    interface AdListenerCallback<T, F> {
        void onAdSuccess(T response);

        void onAdFailed(F error);
    }

    void onAdBannerLoader(NativeAdRequest nativeAdRequest,
                          AdListenerCallback<NativeAdResponse, ResultCode> adListenerCallback);
}
