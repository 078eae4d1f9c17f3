package com.oblera.scm.nextgenapp;

import com.google.firebase.FirebaseApp;

/**
 * MainApplication as a device starts it. On a device the manifest's FirebaseInitProvider sets up
 * Firebase before the application's onCreate; Robolectric creates providers only after it, so
 * this does that step first.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
