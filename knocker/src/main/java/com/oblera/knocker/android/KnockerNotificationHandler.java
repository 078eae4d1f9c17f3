/*
 * Callback that receives each parsed Knocker notification, with a Context and whether the app was
 * in the foreground when it arrived.
 */
package com.oblera.knocker.android;

import android.content.Context;

import com.oblera.knocker.android.model.KnockerNotification;

/**
 * Receives each Knocker notification, for all services or for the one it was registered for.
 */
public interface KnockerNotificationHandler {
    void handleNotificationReceived(Context context, KnockerNotification notification, boolean appInForeground);
}
