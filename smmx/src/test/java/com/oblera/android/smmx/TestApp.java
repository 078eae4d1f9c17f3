/*
 * A test application that prepares the process before App.onCreate and tears down what a test left
 * behind when Robolectric calls onTerminate. onCreate resets PresenceHeartbeat's static instance,
 * initialises Firebase and the Facebook SDK, runs App's own setup, and then tracks each created
 * activity in living. onTerminate drains pending main-looper work and closes the tracked
 * activities. It then sends a UI-hidden trim and removes every window before App's own terminate
 * runs.
 */
package com.oblera.android.smmx;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.oblera.android.smmx.di.App;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import obnevan.PresenceHeartbeat;

/**
 * App as a device starts it. On a device the manifest's FirebaseInitProvider and FacebookInitProvider
 * set up Firebase and the Facebook SDK before the application's onCreate; under Robolectric they don't
 * run first, so this does those steps first. Each test is a new process on a device, while Robolectric
 * keeps the trust heartbeat's once-per-process instance between tests: it starts empty here.
 */
public class TestApp extends App {

    /** The screens the test created that are not destroyed yet, oldest first. */
    private final List<Activity> living = new ArrayList<>();

    @Override
    public void onCreate() {
        try {
            // The static field is cleared by reflection. If it cannot be found or set, the start
            // stops with an IllegalStateException.
            Field instance = PresenceHeartbeat.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The check skips initializeApp when a default app already exists in this process, since a
        // second initialisation of it throws.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        FacebookSdk.sdkInitialize(this);
        // App's onCreate runs after the SDK setup, so it finds both SDKs ready.
        super.onCreate();
        // Registered after super.onCreate, so only activities created from here on are tracked for
        // onTerminate to close.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { living.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { living.remove(activity); }
        });
    }

    /**
     * Robolectric ends each test here with the app still alive. Answers the app still has on their
     * way to the screen are handled now, until the main thread stays quiet; left over, they would run
     * in the next test's start, before it has an application. Then the screens the test left open
     * end, newest first, through pause, stop and destroy as the system ends them (left living, a
     * form screen's presenter stayed subscribed to the forms' process-wide events and answered the
     * next tests' forms), the app's UI is hidden, as when its user leaves it (the messaging agent
     * stops logging in again: left running, it kept asking for the test's user's chat credentials
     * during the next tests), and its windows close, so that nothing of this test is laid out in
     * the next.
     */
    @Override
    public void onTerminate() {
        handleAnswersOnTheirWay();
        // Reversing a copy closes the newest screen first. It also lets onActivityDestroyed remove
        // entries from living while the loop walks the copy.
        List<Activity> screens = new ArrayList<>(living);
        Collections.reverse(screens);
        for (Activity screen : screens) {
            // Robolectric's activity shadow holds the ActivityController that built the screen in
            // its controller field. close takes the screen through pause, stop and destroy.
            ActivityController<?> controller = ReflectionHelpers.getField(Shadow.extract(screen), "controller");
            controller.close();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // The window list is copied because removeView changes it. The true argument removes each
        // window at once.
        for (View window : new ArrayList<>(windows.getWindowViews())) {
            windows.removeView(window, true);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        super.onTerminate();
    }

    private static void handleAnswersOnTheirWay() {
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        // Drains for at most 2 s and stops once 300 ms pass with the looper idle at every check.
        // Each pass that finds work restarts the quiet timer.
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
    }
}
