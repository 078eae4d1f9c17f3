/*
 * Forwards every tracking event to Flurry by its event type key and ties Flurry sessions to
 * activity start and stop. onStart builds the agent once, then opens a session; onStop closes it,
 * so the two calls must pair for each activity.
 */
package com.oblera.scm.nextgenapp.tracking.flurry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.flurry.android.FlurryAgent;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventMessage;
import com.oblera.scm.nextgenapp.tracking.EventLogger;

public class FlurryEventLoggerAdapter implements EventLogger {

    private final String key;
    private boolean initialized = false;

    public FlurryEventLoggerAdapter(String key) {
        this.key = key;
        initialized = false;
    }

    @Override
    public void log(EventMessage event) {
        // Sends only the event name, with no parameters, and, unlike the Facebook adapter, does so
        // for every event type.
        FlurryAgent.logEvent(event.getEventType().getKey());
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        if (!(activity instanceof RemoteListActivity)) {
        }
    }

    @Override
    public void onStart(Activity activity) {
        // Flurry is built once per adapter instance, on the first onStart, because it needs
        // a Context and the constructor has none.
        if (!initialized) {
            new FlurryAgent.Builder().build(activity.getApplicationContext(), key);
            initialized = true;
        }
        FlurryAgent.onStartSession(activity);
    }

    @Override
    public void onStop(Activity activity) {
        // Ends the session opened in onStart for this same activity.
        FlurryAgent.onEndSession(activity);
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onTerminate() {

    }

    @Override
    public void onNewAppVersion() {
    }

    @Override
    public void flush() {
    }
}
