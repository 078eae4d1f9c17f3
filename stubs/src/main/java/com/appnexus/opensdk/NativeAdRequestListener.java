// Stand-in for the AppNexus mobile SDK (an ad service, not on the registries here): a native request's outcome.
package com.appnexus.opensdk;

public interface NativeAdRequestListener {
    void onAdLoaded(NativeAdResponse response);

    void onAdFailed(ResultCode errorcode);
}
