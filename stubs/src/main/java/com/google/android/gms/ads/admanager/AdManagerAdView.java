// Stand-in for Google Mobile Ads' Ad Manager banner view (an ad service: not rebuilt here). It keeps
// the last request and its paused or destroyed state, and shows no ad.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdManagerAdView extends FrameLayout {
    private AdManagerAdRequest lastRequest;
    private boolean paused;
    private boolean destroyed;

    public AdManagerAdView(Context context) { super(context); }

    public AdManagerAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void loadAd(AdManagerAdRequest request) {
        if (!destroyed) lastRequest = request;
    }

    public void pause() { paused = true; }

    public void resume() { paused = false; }

    public void destroy() {
        destroyed = true;
        lastRequest = null;
    }

    public AdManagerAdRequest getLastRequest() { return lastRequest; }

    public boolean isPaused() { return paused; }
}
