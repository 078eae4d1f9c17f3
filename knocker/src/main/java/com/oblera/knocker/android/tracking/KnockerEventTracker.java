/*
 * Local listener for a notification's lifecycle: received, read or dismissed, each given the
 * notification and a Context.
 */
package com.oblera.knocker.android.tracking;

import android.content.Context;

import com.oblera.knocker.android.model.KnockerNotification;

/**
 * A local tracker of notification events, added through KnockerConfig.addNotificationEventTracker.
 */
public interface KnockerEventTracker {
    void onNotificationReceived(Context context, KnockerNotification notification);

    void onNotificationRead(Context context, KnockerNotification notification);

    void onNotificationDismissed(Context context, KnockerNotification notification);
}
