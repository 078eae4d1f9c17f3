// Stand-in for Crashlytics (not served by the registries here): with no crash service behind it,
// log lines, keys and caught exceptions go to the device log, and the last lines are kept.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";
    private static final int KEPT_LINES = 64;
    private static final Deque<String> lines = new ArrayDeque<>();
    private static final Map<String, String> keys = new HashMap<>();

    @Override
    protected void onStart(Context context) {
        Log.i(TAG, "crash reporting to the device log");
    }

    public static synchronized void log(String message) {
        // Unlike Crashlytics, whose one-argument log only goes into the next crash report and not
        // to logcat, this also prints to the device log.
        log(Log.DEBUG, TAG, message);
    }

    public static synchronized void log(int priority, String tag, String message) {
        Log.println(priority < Log.VERBOSE ? Log.DEBUG : priority, tag, String.valueOf(message));
        if (lines.size() == KEPT_LINES) {
            lines.removeFirst();
        }
        lines.addLast(tag + ": " + message);
    }

    public static synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    public static synchronized void logException(Throwable throwable) {
        Log.w(TAG, "non-fatal, keys " + keys, throwable);
    }
}
