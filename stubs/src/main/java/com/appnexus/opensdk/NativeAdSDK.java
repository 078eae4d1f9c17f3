// Stand-in for the AppNexus mobile SDK (an ad service, not rebuilt here): which view shows which
// native ad, so that clicks would be tracked; nothing is reported anywhere.
package com.appnexus.opensdk;

import android.view.View;

import java.util.WeakHashMap;

public class NativeAdSDK {
    private static final WeakHashMap<View, NativeAdResponse> REGISTERED = new WeakHashMap<>();

    private NativeAdSDK() {
    }

    public static void registerTracking(NativeAdResponse response, View view, NativeAdEventListener listener) {
        // The listener is ignored here, so no click or leave event ever reaches it, unlike the
        // SDK.
        REGISTERED.put(view, response);
    }

    public static void unRegisterTracking(View view) {
        REGISTERED.remove(view);
    }
}
