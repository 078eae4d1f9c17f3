/*
 * Reports whether a class named SPTKnockerEventTracker can be loaded from this package at run time
 * and implements KnockerEventTracker, logging at info level when the class is absent.
 */
package com.oblera.knocker.android;

import android.util.Log;

import com.oblera.knocker.android.tracking.KnockerEventTracker;

class DependenciesClassChecker {

	private static final String TRACKING_PACKAGE = "com.oblera.knocker.android";
	private static final String TRACKING_CLASSPATH = TRACKING_PACKAGE + ".SPTKnockerEventTracker";
	private static final String TAG = DependenciesClassChecker.class.getSimpleName();

	static boolean isSPTKnockerEventTrackerPresent() {
		boolean retValue = false;
		try {
			Class<?> trackerClass = Class.forName(TRACKING_CLASSPATH);
			// A class found under that name that does not implement the interface also yields
			// false, with nothing logged.
			if (KnockerEventTracker.class.isAssignableFrom(trackerClass)) {
				retValue = true;
			}
		} catch (ClassNotFoundException e) {
			Log.i(TAG, "SPTKnockerEventTracker not found in the classpath");
		}
		return retValue;
	}
}
