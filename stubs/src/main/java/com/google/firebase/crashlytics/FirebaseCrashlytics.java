// Stand-in for Firebase Crashlytics (a crash-reporting service; its served versions need a newer
// Firebase line than the app's firebase-messaging 22 / firebase-common 20.0): breadcrumb log lines
// go to the device log, nothing is reported.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() { }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("Crashlytics", message);
    }
}
