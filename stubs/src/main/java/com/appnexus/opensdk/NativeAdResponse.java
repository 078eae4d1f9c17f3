// Stand-in for the AppNexus mobile SDK (an ad service, not on the registries here): a native ad's assets.
package com.appnexus.opensdk;

import java.util.HashMap;

public interface NativeAdResponse {
    String getTitle();

    String getDescription();

    String getImageUrl();

    String getCallToAction();

    HashMap<String, Object> getNativeElements();
}
