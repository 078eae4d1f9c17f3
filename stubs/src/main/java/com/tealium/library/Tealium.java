// Stand-in for the Tealium tag management SDK (not served by the registries here; an analytics
// service): keeps its configuration and writes each tracked call to the device log.
package com.tealium.library;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import java.util.Map;

public class Tealium {
    private static final String TAG = "Tealium";
    private static Config config;

    private Tealium() {
    }

    public static void initialize(Config config) {
        Tealium.config = config;
        Log.d(TAG, "initialize " + config.account + "/" + config.profile + "/" + config.environment);
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "resume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "pause " + activity.getClass().getSimpleName());
    }

    /**
     * The data is only logged, and calls made before initialize are dropped; the real SDK sends
     * tracked data on to Tealium.
     */
    public static void track(Object control, Map<String, String> data, String eventType) {
        if (config != null) {
            Log.d(TAG, eventType + " " + data);
        }
    }

    public static class Config {
        final String account;
        final String profile;
        final String environment;

        private Config(String account, String profile, String environment) {
            this.account = account;
            this.profile = profile;
            this.environment = environment;
        }

        public static Config create(Application application, String account, String profile, String environment) {
            return new Config(account, profile, environment);
        }
    }
}
