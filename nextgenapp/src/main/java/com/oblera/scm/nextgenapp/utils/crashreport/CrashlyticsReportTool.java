/*
 * Maps each call to Crashlytics custom keys and log lines: the fragment key holds the screen last
 * attached, the transaction key the running transaction, and the log records every step in order.
 */
package com.oblera.scm.nextgenapp.utils.crashreport;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

/**
 * Crash reporting through Crashlytics: screens and transactions become log lines and keys, so a
 * crash report tells where the user was.
 */
public class CrashlyticsReportTool implements CrashReportTool {

    private static final String TAG = "CrashReport";

    @Override
    public void attachFragment(Object fragment) {
        // Only attach sets this key, so after a detach it still names the screen last attached.
        // The fragment must not be null.
        Crashlytics.setString("fragment", fragment.getClass().getSimpleName());
        Crashlytics.log(Log.DEBUG, TAG, "attach " + fragment.getClass().getSimpleName());
    }

    @Override
    public void detachFragment(Object fragment) {
        Crashlytics.log(Log.DEBUG, TAG, "detach " + fragment.getClass().getSimpleName());
    }

    @Override
    public void beginTransaction(String name) {
        Crashlytics.setString("transaction", name);
        Crashlytics.log(Log.DEBUG, TAG, "begin " + name);
    }

    @Override
    public void endTransaction(String name) {
        // End and fail both blank the key, so a crash after either shows no transaction.
        Crashlytics.setString("transaction", "");
        Crashlytics.log(Log.DEBUG, TAG, "end " + name);
    }

    @Override
    public void failTransaction(String name) {
        Crashlytics.setString("transaction", "");
        Crashlytics.log(Log.WARN, TAG, "failed " + name);
    }

    @Override
    public void log(int priority, String tag, String message) {
        // The priority is an android.util.Log level, passed through as given.
        Crashlytics.log(priority, tag, message);
    }

    @Override
    public void logException(Throwable throwable) {
        Crashlytics.logException(throwable);
    }
}
