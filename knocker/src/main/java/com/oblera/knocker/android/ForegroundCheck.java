package com.oblera.knocker.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.oblera.knocker.android.model.KnockerNotification;

/*
Singleton for checking whether the app is in the foreground.
 */

class ForegroundCheck implements Application.ActivityLifecycleCallbacks {
	private static final String TAG = ForegroundCheck.class.getName();
	private static final long CHECK_DELAY = 500;
	/**
	 * Eagerly created single instance shared by every caller of init.
	 */
	private static ForegroundCheck instance = new ForegroundCheck();

	private boolean foreground = false, paused = true;
	private Handler handler;
	private Runnable check;
	private boolean registered = false;

	/**
	 * It is needed to call this method from the parent app class,
	 * or the application will not be notified about activities lifecycles
	 */
	static ForegroundCheck init(Application application) {
		// Registering twice would deliver every lifecycle event twice, so later init calls only
		// return the existing instance.
		if (!instance.registered) {
			application.registerActivityLifecycleCallbacks(instance);
			instance.registered = true;
		}
		return instance;
	}

	/**
	 * Reports a notification as read once when an activity is opened with the read extra, then
	 * removes the extra so a later resume of the same activity does not report it again.
	 */
	private void checkNotificationReadExtra(Activity activity) {
		Intent intent = activity.getIntent();
		if (intent != null) {
			String id = intent.getStringExtra(Knocker.EXTRA_NOTIFICATION_READ_ID);
			if (id != null) {
				KnockerNotification notification = Knocker.getNotification(activity, id);
				if (notification != null) {
					Knocker.onMessageRead(activity, notification);
				}
				intent.removeExtra(Knocker.EXTRA_NOTIFICATION_READ_ID);
			}
		}
	}

	private Handler getHandler() {
		if (handler == null) {
			// Created lazily on the first lifecycle callback, so it binds to the looper of the
			// thread delivering those callbacks.
			handler = new Handler();
		}
		return handler;
	}

	/*
	If no activity is resumed within CHECK_DELAY ms after a pause,
	the app is considered to be in the background.
	 */
	private void postCallback() {
		check = () -> {
			// Switches to background only if no activity resumed during the delay; a resume sets
			// paused to false and also cancels this check.
			if (foreground && paused) {
				foreground = false;
			} else {
				Log.i(TAG, "still foreground");
			}
		};
		getHandler().postDelayed(check, CHECK_DELAY);
	}

	private void removeCallback() {
		if (check != null) {
			getHandler().removeCallbacks(check);
			check = null;
		}
	}

	boolean isForeground() {
		return foreground;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		// nothing to do when an activity is created
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// nothing to do when an activity is destroyed
	}

	@Override
	public void onActivityPaused(Activity activity) {
		// Any pending check is replaced so that only the latest pause starts the 500 ms countdown.
		paused = true;
		removeCallback();
		postCallback();
	}

	@Override
	public void onActivityResumed(Activity activity) {
		paused = false;
		foreground = true;
		checkNotificationReadExtra(activity);
		// Cancels the pending background check, so moving between activities within 500 ms keeps
		// the app in the foreground.
		removeCallback();
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		// nothing to do here
	}

	@Override
	public void onActivityStarted(Activity activity) {
		// nothing to do here
	}

	@Override
	public void onActivityStopped(Activity activity) {
		// nothing to do here
	}
}
