// Stand-in for Swrve's push listener interface (Swrve is not served by the registries here).
package com.swrve.sdk;

import org.json.JSONObject;

public interface SwrvePushNotificationListener {
    void onPushNotification(JSONObject payload);
}
