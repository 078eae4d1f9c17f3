// Stand-in for the AppNexus mobile SDK (an ad service, not rebuilt here): a banner placement with its
// size and refresh interval.
package com.appnexus.opensdk;

import android.content.Context;

public class BannerAdView extends AdView {
    private int adWidth;
    private int adHeight;
    private int autoRefreshInterval;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(int width, int height) {
        adWidth = width;
        adHeight = height;
    }

    public void setAutoRefreshInterval(int interval) {
        autoRefreshInterval = interval;
    }
}
