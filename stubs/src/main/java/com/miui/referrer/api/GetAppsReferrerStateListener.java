// Stand-in for the callback of Xiaomi's GetApps install-referrer client (not served), which AppsFlyer's
// classes implement: only this interface, no client, so AppsFlyer finds no GetApps referrer service,
// as on a device without the GetApps store.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
