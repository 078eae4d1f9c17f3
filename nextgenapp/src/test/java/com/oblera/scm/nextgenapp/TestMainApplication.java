/*
 * Swapped in by @Config for the real MainApplication, so each Robolectric test begins and ends
 * like its own process. onCreate nulls the static reference fields of M and StartupManager, makes
 * sure Firebase exists, then runs MainApplication's startup. onTerminate drains pending Volley
 * answers through awaitAnswers and then removes every window. awaitAnswers depends on inFlight,
 * which finds the traffic manager's RequestQueue fields by reflection.
 */
package com.oblera.scm.nextgenapp;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.android.volley.RequestQueue;
import com.google.firebase.FirebaseApp;
import com.oblera.scm.nextgenapp.backend.managers.StartupManager;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * MainApplication as a device starts it. On a device the manifest's FirebaseInitProvider sets up
 * Firebase before the application's onCreate; Robolectric creates providers only after it, so
 * this does that step first. Each test is a new process on a device, while Robolectric keeps the
 * app's static locator and startup state between tests: they start empty here, as in a new process.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        // Statics are cleared before super.onCreate, so MainApplication fills them again from
        // nothing.
        clearStatics(M.class);
        clearStatics(StartupManager.class);
        // The guard keeps a FirebaseApp left in the JVM by an earlier test from being initialised
        // a second time.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        super.onCreate();
    }

    /**
     * Robolectric ends each test here with the app alive, its screens still in their windows. The
     * answers still on their way are handled now; then the windows close, as the process' end
     * closes them on a device. Left over, an answer ran in the next test and laid out this test's
     * screen there, against the next test's empty database.
     */
    @Override
    public void onTerminate() {
        try {
            awaitAnswers();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // The list is copied first because removeView changes the list being iterated; true asks
        // for immediate removal.
        for (View window : new ArrayList<>(windows.getWindowViews())) {
            windows.removeView(window, true);
        }
        super.onTerminate();
    }

    /** Runs the main thread until the app's request queues hold no request and it has nothing left to run. */
    static void awaitAnswers() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs at most 1000 rounds of at least 10 ms each, and stops once no request is in flight
        // and the looper is idle.
        for (int i = 0; i < 1000 && (inFlight() > 0 || !main.isIdle()); i++) {
            main.idle();
            Thread.sleep(10);
        }
    }

    /** The requests of the app's Volley queues not yet answered and handled. */
    private static int inFlight() {
        // A one-element array, because the lambda cannot assign a captured local.
        int[] count = {0};
        // getDeclaredFields sees only the fields declared by the manager's own runtime class, not
        // inherited ones.
        for (Field field : M.getTrafficManager().getClass().getDeclaredFields()) {
            if (field.getType() == RequestQueue.class) {
                try {
                    field.setAccessible(true);
                    RequestQueue queue = (RequestQueue) field.get(M.getTrafficManager());
                    if (queue != null) {
                        // Volley offers each request it still tracks to the filter; returning
                        // false cancels nothing, so the filter only counts.
                        queue.cancelAll(request -> { // counts them, cancels none
                            count[0]++;
                            return false;
                        });
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return count[0];
    }

    private static void clearStatics(Class<?> type) {
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Final fields are skipped because setting them fails, and primitives because they
            // cannot hold null; both keep their values.
            if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()) {
                try {
                    field.setAccessible(true);
                    field.set(null, null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
