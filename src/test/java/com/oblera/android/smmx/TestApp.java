package com.oblera.android.smmx;

import com.google.firebase.FirebaseApp;
import com.oblera.android.smmx.di.App;

/**
 * App as a device starts it. On a device the manifest's FirebaseInitProvider sets up Firebase before
 * the application's onCreate; Robolectric creates providers only after it, so this does that step
 * first.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
