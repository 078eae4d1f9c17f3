package com.oblera.scm.nextgenapp;

import com.google.firebase.FirebaseApp;
import com.oblera.scm.nextgenapp.backend.managers.StartupManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * MainApplication as a device starts it. On a device the manifest's FirebaseInitProvider sets up
 * Firebase before the application's onCreate; Robolectric creates providers only after it, so
 * this does that step first. Each test is a new process on a device, while Robolectric keeps the
 * app's static locator and startup state between tests: they start empty here, as in a new process.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        clearStatics(M.class);
        clearStatics(StartupManager.class);
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        super.onCreate();
    }

    private static void clearStatics(Class<?> type) {
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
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
