// Stand-in for the Swrve SDK (marketing engagement; not served by the registries here): with no
// Swrve service behind it, the instance keeps its configuration, events go to the device log,
// and the push listener is held for the push service to call.
package com.swrve.sdk;

import android.content.Context;
import android.util.Log;

import com.swrve.sdk.config.SwrveConfig;

import java.util.Map;

/**
 * Nothing reaches a Swrve service from this class, unlike the real SDK, which sends sessions and
 * events to Swrve using the API key; createInstance ignores the key, and event only writes to the
 * device log.
 */
public class SwrveSDK {
    private static final String TAG = "SwrveSDK";
    private static SwrveConfig config;
    private static int appId;
    private static SwrvePushNotificationListener pushNotificationListener;

    private SwrveSDK() {
    }

    public static synchronized void createInstance(Context context, int appId, String apiKey, SwrveConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("config");
        }
        SwrveSDK.appId = appId;
        SwrveSDK.config = config;
        Log.i(TAG, "instance for app " + appId);
    }

    public static synchronized SwrveConfig getConfig() {
        if (config == null) {
            throw new IllegalStateException("Please call SwrveSDK.createInstance first");
        }
        return config;
    }

    public static synchronized void setPushNotificationListener(SwrvePushNotificationListener listener) {
        pushNotificationListener = listener;
    }

    public static synchronized SwrvePushNotificationListener getPushNotificationListener() {
        return pushNotificationListener;
    }

    public static synchronized void event(String name) {
        event(name, null);
    }

    public static synchronized void event(String name, Map<String, String> payload) {
        Log.d(TAG, "event " + name + (payload != null ? " " + payload : ""));
    }
}
