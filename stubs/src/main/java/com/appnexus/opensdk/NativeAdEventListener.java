// Stand-in for the AppNexus mobile SDK (an ad service, not on the registries here): a shown native ad's events.
package com.appnexus.opensdk;

public interface NativeAdEventListener {
    void onAdWasClicked();

    void onAdWillLeaveApplication();
}
