/*
 * Turns reported exceptions into Error objects held in a shared static queue, then hands upload to
 * one background thread. That thread posts the whole queue as a JSON array of tracker events and
 * clears it, but only while reporting is enabled, the device is connected, and the throttle window
 * has passed since the last dispatch time saved in SharedPreferences. A failure while storing,
 * uploading, or a non-200 response turns the static enabled flag off for the rest of the process,
 * and later reports are then ignored. Instances also act as the SPTLog, forwarding the five level
 * methods to Android's Log only while debug mode is on.
 */
package com.oblera.spt.tracking.sdk.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.util.Log;

import com.oblera.shared.events.log.SPTLog;
import com.oblera.shared.events.schema.EventType;
import com.oblera.shared.events.schema.events.TrackerEvent;
import com.oblera.shared.events.schema.objects.Actor;
import com.oblera.shared.events.schema.objects.Application;
import com.oblera.shared.events.schema.objects.Device;
import com.oblera.shared.events.schema.objects.Error;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.Tracker;
import com.oblera.shared.events.util.ThreadFactoryBuilder;
import com.oblera.spt.tracking.sdk.ObjectBuilder;
import com.oblera.spt.tracking.sdk.UnhandledTrackingSDKException;
import com.oblera.spt.tracking.sdk.service.NetworkUtil;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

/**
 * An implementation of SPTLog. This component may issue a network call to upload a crash report.
 */
public final class SPTLogger implements SPTLog {
    private static final String TAG = SPTLogger.class.getSimpleName();
    public static final int MAX_ERROR_QUEUE_SIZE = 10;
    public static final String TRACKING_SDK_ERRORS = "tracking-sdk-errors";

    /**
     * Preferences key for the last dispatch time in epoch milliseconds; when it is absent the read
     * yields 0, so the first dispatch is never throttled.
     */
    private static final String KEY_DISPATCH_TIMESTAMP = "KEY_DISPATCH_TIMESTAMP";
    private static final String SPTLOG_PREFERENCES = "com.oblera.spt.tracking.sdk.log.SPTLog.SPTLOG_PREFERENCES";
    public static final String DATACOLLECTOR_ENDPOINT = "https://ingest.example/api/v1/track/";

    /**
     * Only disable() writes this flag and nothing sets it back to true, so once reporting is off
     * it stays off until the process restarts.
     */
    private static boolean enabled = true;
    private static boolean isDebugMode;
    /**
     * A single worker thread means only one dispatch run executes at a time, so two uploads of the
     * queue cannot overlap.
     */
    private static Executor executor =
            Executors.newSingleThreadExecutor(new ThreadFactoryBuilder().setNameFormat("SPTLog").build());

    /**
     * Appended to on the caller's thread by storeError and replaced with a new list after each
     * upload.
     */
    private static List<Error> errors = new ArrayList<Error>();

    /**
     * Returns errorHandledReturnCode once the error is queued, and false when reporting is
     * disabled or when the exception came from this component itself.
     */
    public static boolean errorReport(Context context, String apiKey, @NonNull Exception ex) {
        if (ex instanceof UnhandledTrackingSDKException) {
            // If logging and reporting errors fails too, there is no point in trying anything more. The host
            // application will not have a better chance of loggin this errors anyway and it would just blow up
            // the stack and counting. We need to catch such an error and never feed it back the same component
            // that generated it.
            SPTLogContainer.logger.e(TAG, "SPTLog errorReport had UnhandledTrackingSDKException fed back to it.");
            return false;
        } else {
            SPTLogContainer.logger.e(TAG, "Error report:" + apiKey + " - " + ex.getMessage());
            try {
                if (isEnabled()) {
                    // The error is queued synchronously before the upload is scheduled, so the
                    // queued task sees it.
                    storeError(ObjectBuilder.currentApplication(context), ex);
                    errorReportDispatchAsync(context);
                    return errorHandledReturnCode;
                } else {
                    return false;
                }
            } catch (Exception e) {
                // Disabling before rethrowing makes later calls return false early. Wrapping the
                // cause in UnhandledTrackingSDKException means that if the host feeds it back
                // here, the first branch stops the loop.
                disable();
                SPTLogContainer.logger
                        .e(TAG, "Disabling error dispatch due to error when registering error; " + e.getMessage());
                throw new UnhandledTrackingSDKException(e);
            }
        }
    }

    /**
     * Wrapper that creates an exception for non-exceptions feeds and feeds it into the errorReport method
     */
    public static boolean errorReport(Context context, String apiKey, @NonNull String message) {
        return errorReport(context, apiKey, new GenericException(message));
    }

    private static class GenericException extends Exception {
        public GenericException(String message) {
            super(message);
        }
    }

    private static void disable() {
        enabled = false;
    }

    private static boolean isEnabled() {
        return enabled;
    }

    private static void errorReportDispatchAsync(final Context context) throws IOException, JSONException {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Upload is attempted only from here, so it runs only when a new error
                    // arrives. With the default 900000 ms throttle and a dispatch 10 minutes ago,
                    // 600000 is not greater than 900000, so the queue waits for a later report.
                    if (isEnabled() && NetworkUtil.isConnectedOrRecentAndroid(context) &&
                        (timeSinceDispatch(context) > dispatchThrottleMs)) {
                        // The timestamp is written before the upload, so a failed upload still
                        // counts toward the throttle window.
                        storeDispatchTimestamp(context);
                        dispatchErrors(context);
                    }
                } catch (Exception ex) {
                    SPTLogContainer.logger.d(TAG, "Disabling error dispatching due to error when dispatching: " + ex.getMessage());
                    disable();
                }
            }
        });
    }

    /**
     * commit() writes synchronously, which is acceptable because this runs on the worker thread;
     * the annotation silences the lint hint toward apply().
     */
    @SuppressLint("CommitPrefEdits")
    @WorkerThread
    private static void storeDispatchTimestamp(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences(SPTLOG_PREFERENCES, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(KEY_DISPATCH_TIMESTAMP, System.currentTimeMillis());
        edit.commit();
    }

    private static long timeSinceDispatch(Context context) {
        // With no saved timestamp this returns the full current epoch time, which is far past any
        // throttle value.
        return System.currentTimeMillis() - readDispatchTimestamp(context);
    }

    @WorkerThread
    private static long readDispatchTimestamp(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SPTLOG_PREFERENCES, 0);
        return prefs.getLong(KEY_DISPATCH_TIMESTAMP, 0L);
    }

    private static void storeError(Application application, Exception ex) throws JSONException, UnsupportedEncodingException {
        Error error = new Error(application, ex);
        errors.add(error);

        // Trim errors down if beyond max size
        if (errors.size() > MAX_ERROR_QUEUE_SIZE) {
            errors = errors.subList(0, MAX_ERROR_QUEUE_SIZE - 1);
        }
    }

    @WorkerThread
    private static void dispatchErrors(Context context) throws IOException, JSONException {
        // An empty queue sends no request and leaves all three counters unchanged.
        if (errors.size() > 0) {
            URL url = new URL(DATACOLLECTOR_ENDPOINT);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Host", "events.example");
            // Identify reports as being from crash reporter
            connection.setRequestProperty("User-Agent", "Android SDK Crash reporter 5.1.5_playservices_11_0_1 - 1401");
            // connect() sits outside the try, so if it throws, the finally block is skipped: the
            // queue is kept and no attempt is counted.
            connection.connect();
            try {
                // try-with-resources closes the body stream before the response code is read.
                try (DataOutputStream wr = new DataOutputStream(connection.getOutputStream())) {
                    wr.write(createPostBody(context));
                    wr.flush();
                }
                // Only exactly 200 counts as success; any other status, including other 2xx codes,
                // disables reporting.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    SPTLogContainer.logger.d(TAG, "Error dispatch done");
                    reportSuccess.incrementAndGet();
                } else {
                    disable();
                    SPTLogContainer.logger.d(TAG, "Error dispatch result code:" + connection.getResponseCode());
                    reportFail.incrementAndGet();
                }
            } finally {
                // The queue is cleared whether the upload succeeded, was rejected, or threw, so
                // errors are never resent; an attempt is counted in every one of those cases.
                connection.disconnect();
                clearErrorReportQueue();
                reportAttempt.incrementAndGet();
            }
        }
    }

    private static void clearErrorReportQueue() {
        errors = new ArrayList<>();
    }

    /**
     * Uses the errors stored in the error queue to produce a byte[] ready for POST
     */
    private static byte[] createPostBody(Context context) throws UnsupportedEncodingException, JSONException {
        // The logged body holds every queued event and is only visible while debug mode is on.
        String postBody = makePostBody(context, errors);
        SPTLogContainer.logger.d(TAG, "postBody:" + postBody);
        return postBody.getBytes("UTF-8");
    }

    @NonNull
    private static String makePostBody(Context context, List<Error> errors) throws JSONException,
            UnsupportedEncodingException {
        // Joins serialized events with commas inside brackets. For example, two errors give
        // "[e1,e2]" and an empty list gives "[]".
        StringBuilder trackingCsvBuilder = new StringBuilder("[");
        for (int i = 0; i < errors.size(); i++) {
            trackingCsvBuilder.append(createCrashReportEvent(context, errors.get(i)).serialize())
                    .append(i < errors.size() - 1 ? "," : "");
        }
        trackingCsvBuilder.append("]");
        return trackingCsvBuilder.toString();
    }

    public static TrackerEvent createCrashReportEvent(Context context, Error crashReport) {
        // Provider, device and tracker are built fresh for every error, so each event reflects the
        // system state at upload time rather than at report time.
        final Provider provider = ObjectBuilder.prepareProvider(TRACKING_SDK_ERRORS, context, "crashreport");
        final Device device = ObjectBuilder.getDeviceFromSystem(context, "00000000-0000-4000-a000-000000000000");

        final Tracker tracker = ObjectBuilder.prepareTracker();

        TrackerEvent event = new TrackerEvent(EventType.Error, provider, device, tracker);
        event.object = crashReport;
        event.actor = new Actor("example-org", "test");
        return event;
    }

    /**
     * Sets whether the underlying SPTLog implementation should produce logs or not.
     */
    public static void setDebugMode(boolean debugMode) {
        // This sets the static flag that log() checks, so it affects every instance.
        SPTLogContainer.logger.isDebugMode = debugMode;
    }

    public static boolean isDebugMode() {
        return isDebugMode;
    }

    @Override
    public int v(String tag, String msg) {
        return log(LogLevel.VERBOSE, tag, msg);
    }

    @Override
    public int d(String tag, String msg) {
        return log(LogLevel.DEBUG, tag, msg);
    }

    @Override
    public int i(String tag, String msg) {
        return log(LogLevel.INFO, tag, msg);
    }

    @Override
    public int w(String tag, String msg) {
        return log(LogLevel.WARNING, tag, msg);
    }

    @Override
    public int e(String tag, String msg) {
        return log(LogLevel.ERROR, tag, msg);
    }

    /**
     * INTERNAL log methods. In prduction code we should always depend only on the public log methods.
     **/
    private int log(LogLevel logLevel, String tag, String msg) {
        // Returns 0 when debug mode is off or msg is null. Otherwise it returns what
        // android.util.Log returns, which is the number of bytes written.
        int nrLogged = 0;
        if (isDebugMode && msg != null) {
            switch (logLevel) {
                case VERBOSE:
                    nrLogged = Log.v(tag, msg);
                    break;
                case DEBUG:
                    nrLogged = Log.d(tag, msg);
                    break;
                case INFO:
                    nrLogged = Log.i(tag, msg);
                    break;
                case WARNING:
                    nrLogged = Log.w(tag, msg);
                    break;
                case ERROR:
                    nrLogged = Log.e(tag, msg);
                    break;
                default:
                    break;
            }
        }
        return nrLogged;
    }

    /**
     * Default throttle is 15 × 60 × 1000 = 900000 ms between uploads. It is read on the worker
     * thread in the dispatch check.
     */
    private static int dispatchThrottleMs = 15 * 60 * 1000;
    /**
     * Public atomic counters, readable from any thread. Every upload that reaches the body stage
     * adds one to reportAttempt and at most one to success or fail, so success plus fail can be
     * less than attempts when a write throws.
     */
    public static final AtomicInteger reportSuccess = new AtomicInteger();
    public static final AtomicInteger reportAttempt = new AtomicInteger();
    public static final AtomicInteger reportFail = new AtomicInteger();

    /**
     * Lowering this, for example to 0, lets every report that finds the device connected trigger
     * an upload.
     */
    public static void setDispatchThrottleMs(int throttleInMs) {
        SPTLogContainer.logger.dispatchThrottleMs = throttleInMs;
    }

    /**
     * Should errorReport return 'handled' true/false? Defaults to true.
     **/
    private static boolean errorHandledReturnCode = true;

    /**
     * Changes only the value returned for successfully queued errors; the disabled and recursive
     * cases still return false.
     */
    public static void setErrorHandledReturnCode(boolean errorHandledReturnCode) {
        SPTLogContainer.logger.errorHandledReturnCode = errorHandledReturnCode;
    }
}
