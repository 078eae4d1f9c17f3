/*
 * Starts a service from an activity and, when the system refuses it with IllegalStateException or
 * SecurityException, logs a warning instead of throwing, so the calling screen carries on.
 */
package com.oblera.scm.nextgenapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Starts background services without letting a refusal (the app in the background on newer
 * Android) crash the screen that asked.
 */
public class ServiceUtils {

    private static final String TAG = ServiceUtils.class.getSimpleName();

    private ServiceUtils() {
    }

    public static void startService(Activity activity, Intent intent) {
        try {
            activity.startService(intent);
        } catch (IllegalStateException | SecurityException e) {
            // The intent's component, when set, names the refused service in the log line.
            Log.w(TAG, "Service not started: " + intent.getComponent(), e);
        }
    }
}
