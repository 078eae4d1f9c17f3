// Stand-in for the AppNexus mobile SDK (an ad service, not rebuilt here): a native ad request for a
// placement; no ad server is reached, so loadAd answers UNABLE_TO_FILL.
package com.appnexus.opensdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class NativeAdRequest {
    private final String inventoryCode;
    private final int memberId;
    private final Map<String, String> customKeywords = new HashMap<>();
    private NativeAdRequestListener listener;
    private boolean loadIcon;
    private boolean loadImage;

    public NativeAdRequest(Context context, String inventoryCode, int memberId) {
        this.inventoryCode = inventoryCode;
        this.memberId = memberId;
    }

    public void setListener(NativeAdRequestListener listener) {
        this.listener = listener;
    }

    public void shouldLoadIcon(boolean loadIcon) {
        this.loadIcon = loadIcon;
    }

    public void shouldLoadImage(boolean loadImage) {
        this.loadImage = loadImage;
    }

    public void addCustomKeywords(String key, String value) {
        customKeywords.put(key, value);
    }

    public boolean loadAd() {
        if (listener != null) {
            // Reported before loadAd returns, unlike the SDK, which answers only after its network
            // request completes.
            listener.onAdFailed(ResultCode.UNABLE_TO_FILL);
        }
        return true;
    }
}
