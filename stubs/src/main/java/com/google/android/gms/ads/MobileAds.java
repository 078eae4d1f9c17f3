// Stand-in for Google Mobile Ads (an ad service: not rebuilt here). initialize only records that the
// app asked for it; no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static boolean initialized;

    private MobileAds() { }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() { return initialized; }
}
