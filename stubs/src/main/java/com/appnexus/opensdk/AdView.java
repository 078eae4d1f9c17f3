// Stand-in for the AppNexus mobile SDK (an ad service, not rebuilt here): a view that holds an ad
// placement's settings; no ad server is reached, so every load is answered with UNABLE_TO_FILL.
package com.appnexus.opensdk;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public abstract class AdView extends FrameLayout {
    private final Map<String, String> customKeywords = new HashMap<>();
    private AdListener adListener;
    private String inventoryCode;
    private int memberId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setInventoryCodeAndMemberID(int memberId, String inventoryCode) {
        this.memberId = memberId;
        this.inventoryCode = inventoryCode;
    }

    public void addCustomKeywords(String key, String value) {
        customKeywords.put(key, value);
    }

    /**
     * Empty here, unlike the SDK, which keeps this setting to decide whether public-service ads
     * may fill an unsold placement.
     */
    public void setShouldServePSAs(boolean shouldServePSAs) {
    }

    public void setOpensNativeBrowser(boolean opensNativeBrowser) {
    }

    /** No ad server: the listener hears that no ad filled the placement. */
    public boolean loadAd() {
        if (adListener != null) {
            adListener.onAdRequestFailed(this, ResultCode.UNABLE_TO_FILL);
        }
        return true;
    }

    public boolean loadAdOffscreen() {
        return loadAd();
    }

    public void activityOnDestroy() {
        adListener = null;
    }
}
