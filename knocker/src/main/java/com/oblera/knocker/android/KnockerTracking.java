/*
 * Fans notification lifecycle events out to the event trackers given at construction and, for
 * received and read events, also to a status tracker that reports to the server at the base URL.
 * The constructor only logs whether an optional tracker class is on the classpath; it does not add
 * that tracker itself. Dismissed events reach only the listed trackers.
 */
package com.oblera.knocker.android;

import android.content.Context;
import android.util.Log;

import com.oblera.knocker.android.api.status.KnockerStatusEventTracker;
import com.oblera.knocker.android.model.KnockerNotification;
import com.oblera.knocker.android.tracking.KnockerEventTracker;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

final class KnockerTracking {
    private static final String TAG = "KnockerTracking";

    /**
     * Holds its own copy of the caller's list, so later changes to that list do not change who is
     * notified; a null list leaves it empty.
     */
    private final List<KnockerEventTracker> knockerEventTrackers = new ArrayList<>();
    private final KnockerStatusEventTracker knockerStatusEventTracker;

    KnockerTracking(List<KnockerEventTracker> knockerEventTrackers) {
        if (DependenciesClassChecker.isSPTKnockerEventTrackerPresent()) {
            Log.d(TAG,
                "SPTKnockerEventTracker found, make sure to add it to the event tracker manager");
        } else {
            Log.e(TAG, "SPTKnockerEventTracker not found. Make sure you include it in your dependencies,"
                + "so you can get insights information when the notifications are received");
        }

        if (knockerEventTrackers != null) {
            this.knockerEventTrackers.addAll(knockerEventTrackers);
        }
        this.knockerStatusEventTracker = new KnockerStatusEventTracker();
    }

    void onNotificationDismissed(Context context, KnockerNotification knockerNotification) {
        for (KnockerEventTracker knockerEventTracker : knockerEventTrackers) {
            knockerEventTracker.onNotificationDismissed(context, knockerNotification);
        }
    }

    void onNotificationRead(Context context, HttpUrl baseUrl,
        KnockerNotification knockerNotification) {
        // The server status update is queued before the local trackers run, so it is already on
        // its way even if one of them throws.
        knockerStatusEventTracker.onNotificationRead(baseUrl, knockerNotification);
        for (KnockerEventTracker knockerEventTracker : knockerEventTrackers) {
            knockerEventTracker.onNotificationRead(context, knockerNotification);
        }
    }

    void onNotificationReceived(Context context, HttpUrl baseUrl,
        KnockerNotification knockerNotification) {
        knockerStatusEventTracker.onNotificationReceived(baseUrl, knockerNotification);
        for (KnockerEventTracker knockerEventTracker : knockerEventTrackers) {
            knockerEventTracker.onNotificationReceived(context, knockerNotification);
        }
    }
}
