/*
 * Sends each tracking event and each activity lifecycle callback to every registered EventLogger,
 * in registration order. Loggers are added through registerEventLogger and kept in one list that
 * all callbacks share. Because log is an Otto subscriber, an EventMessage posted on a bus that
 * this router is registered with reaches it. Each logger call runs in its own try block, so in
 * production a failing logger does not stop the loggers after it. manageException records the
 * failure, and outside production it then raises a NullPointerException that escapes the loop.
 */
package com.oblera.scm.nextgenapp.tracking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.oblera.scm.nextgenapp.backend.bus.messages.EventMessage;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashReport;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class BasicEventRouter implements EventRouter {

	private static final String TAG = "BasicEventRouter";

	/**
	 * Kept in registration order with no duplicate or null check, so a logger registered twice
	 * receives every callback twice.
	 */
	private List<EventLogger> loggers;

	public BasicEventRouter() {
		// The capacity of 3 is only an initial size; the list grows as more loggers register.
		loggers = new ArrayList<EventLogger>(3);
	}

	@Override
	public void registerEventLogger(EventLogger eventLogger) {
		loggers.add(eventLogger);
	}

	@Override
	@Subscribe
	public void log(EventMessage event) {
        // A null event or event type throws here, outside any try block, so no logger receives the
        // event.
        Log.i(TAG, event.getEventType().toString());
		// Every callback below follows the same pattern: loop over the loggers, with a separate
		// try around each one, and a context tag naming the method for error reports.
		for (EventLogger logger : loggers) {
			try {
				logger.log(event);
			} catch (Exception e) {
                manageException(logger, "LOGGER-ERROR:log()", e);
			}
		}
	}

	@Override
	public void onCreate(Activity activity, Bundle savedInstanceState) {
		for (EventLogger logger : loggers) {
			try {
				logger.onCreate(activity, savedInstanceState);
			} catch (Exception e) {
                manageException(logger, "LOGGER-ERROR:onCreate()", e);
			}
		}
	}

	@Override
	public void onStart(Activity activity) {
		for (EventLogger logger : loggers) {
			try {
				logger.onStart(activity);
			} catch (Exception e) {
                manageException(logger, "LOGGER-ERROR:onStart()", e);
			}
		}
	}

	@Override
	public void onDestroy(Activity activity) {
		for (EventLogger logger : loggers) {
			try {
				logger.onDestroy(activity);
			} catch (Exception e) {
                manageException(logger, "LOGGER-ERROR:onDestroy()", e);
			}
		}
	}

	@Override
	public void onSaveInstanceState(Activity activity, Bundle outState) {
		for (EventLogger logger : loggers) {
			try {
				logger.onSaveInstanceState(activity, outState);
			} catch (Exception e) {
                manageException(logger, "LOGGER-ERROR:onSaveInstanceState()", e);
			}
		}
	}

	@Override
	public void onResume(Activity activity) {
		for (EventLogger logger : loggers) {
			try {
				logger.onResume(activity);
			} catch (Exception e) {
                manageException(logger, "LOGGER-ERROR:onResume()", e);
			}
		}
	}

	@Override
	public void onPause(Activity activity) {
		for (EventLogger logger : loggers) {
			try {
				logger.onPause(activity);
			} catch (Exception e) {
                manageException(logger, "LOGGER-ERROR:onPause()", e);
			}
		}
	}

	@Override
	public void onStop(Activity activity) {
		for (EventLogger logger : loggers) {
			try {
				logger.onStop(activity);
			} catch (Exception e) {
                manageException(logger, "LOGGER-ERROR:onStop()", e);
			}
		}
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		for (EventLogger logger : loggers) {
			try {
				logger.onActivityResult(activity, requestCode, resultCode, data);
			} catch (Exception e) {
                manageException(logger, "LOGGER-ERROR:onActivityResult()", e);
			}
		}
	}

	@Override
	public void flush() {
		for (EventLogger logger : loggers) {
			try {
				logger.flush();
			} catch (Exception e) {
                manageException(logger, "LOGGER-ERROR:flush()", e);
			}
		}

	}

	@Override
	public void onTerminate() {
		for (EventLogger logger : loggers) {
			try {
				logger.onTerminate();
			} catch (Exception e) {
                manageException(logger, "LOGGER-ERROR:onTerminate()", e);
			}
		}
	}

	@Override
	public void onNewAppVersion() {
		for (EventLogger logger : loggers) {
			try {
				logger.onNewAppVersion();
			} catch (Exception e) {
                manageException(logger, "LOGGER-ERROR:onNewAppVersion()", e);
			}
		}
	}

    /**
     * The context string is used as the log tag and the failing logger's class name as the
     * message, so the log shows both the callback and the logger.
     */
    private void manageException(EventLogger logger, String string, Exception e){
        Log.e(string, logger.getClass().getSimpleName(), e);
        // The failure is reported before the development check, so it is recorded even when the
        // NullPointerException that follows aborts the dispatch and skips the remaining loggers.
        CrashReport.logException(e);
        // In development throw NPEs to avoid hiding errors
        if (!ConfigContainer.getConfig().isProduction()) {
            ((Object) null).toString();
        }
    }
}
