package com.oblera.android.smmx;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.oblera.android.smmx.di.App;

import android.os.Looper;

import java.lang.reflect.Field;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import obnevan.ObneVan;

/**
 * App as a device starts it. On a device the manifest's FirebaseInitProvider and FacebookInitProvider
 * set up Firebase and the Facebook SDK before the application's onCreate; under Robolectric they don't
 * run first, so this does those steps first. Each test is a new process on a device, while Robolectric
 * keeps the trust heartbeat's once-per-process instance between tests: it starts empty here.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        try {
            Field instance = ObneVan.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        FacebookSdk.sdkInitialize(this);
        super.onCreate();
    }

    /**
     * Robolectric ends each test here with the app still alive. Answers the app still has on their
     * way to the screen are handled now, until the main thread stays quiet; left over, they would run
     * in the next test's start, before it has an application.
     */
    @Override
    public void onTerminate() {
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 2000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 300) {
            if (!main.isIdle()) {
                main.idle();
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        super.onTerminate();
    }
}
