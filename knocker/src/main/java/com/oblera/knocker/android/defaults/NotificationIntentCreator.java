/*
 * Hook that builds the tap intent for a shown notification, given the notification and whether the
 * app is in the foreground.
 */
package com.oblera.knocker.android.defaults;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.oblera.knocker.android.model.KnockerNotification;

/**
 * Makes the intent a notification opens on tap; null leaves the notification without one.
 */
public interface NotificationIntentCreator {
    @Nullable
    Intent createIntent(Context context, KnockerNotification notification, boolean appInForeground);
}
