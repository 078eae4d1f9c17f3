/*
 * Declares the callbacks a tracking backend receives: tracked events through log, the activity
 * lifecycle hooks, and app-wide flush, termination and new-version signals.
 */
package com.oblera.scm.nextgenapp.tracking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.oblera.scm.nextgenapp.backend.bus.messages.EventMessage;

public interface EventLogger {
	/**
	 * BasicEventRouter calls each of these methods inside its own try block, so an exception
	 * thrown by an implementation is reported instead of stopping dispatch in production.
	 */
	public void log(EventMessage event);
	public void onCreate(Activity activity, Bundle bundle);
    public void onStart(Activity activity);

    public void onDestroy(Activity activity);
	public void onResume(Activity activity);
	public void onPause(Activity activity);
	public void onStop(Activity activity);
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    public void onSaveInstanceState(Activity activity, Bundle outState);
	public void flush();
	public void onTerminate();
	public void onNewAppVersion();
}
