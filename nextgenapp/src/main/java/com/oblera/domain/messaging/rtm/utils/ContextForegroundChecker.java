package com.oblera.domain.messaging.rtm.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app is in the foreground while at least one of its activities is started; listeners hear
 * each change.
 */
public class ContextForegroundChecker implements ForegroundChecker, Application.ActivityLifecycleCallbacks {

    private final List<ForegroundListener> listeners = new ArrayList<>();
    private int startedActivities;

    public ContextForegroundChecker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void addListener(ForegroundListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean isForeground() {
        return startedActivities > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            for (ForegroundListener listener : new ArrayList<>(listeners)) {
                listener.foreground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            for (ForegroundListener listener : new ArrayList<>(listeners)) {
                listener.background();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
