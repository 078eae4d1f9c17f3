/*
 * Storage contract for received notifications, keyed by notification id. getLastNotification and
 * getNotification may return null when nothing matches.
 */
package com.oblera.knocker.android.storage;

import android.content.Context;

import androidx.annotation.Nullable;

import com.oblera.knocker.android.model.KnockerNotification;

import java.util.List;

/**
 * Where received notifications are kept, so that read, dismiss and snooze can find them by id.
 */
public interface KnockerStorage {
    void clear(Context context);

    @Nullable
    KnockerNotification getLastNotification(Context context);

    /**
     * limit caps how many notifications are returned.
     */
    List<KnockerNotification> getLastNotifications(Context context, int limit);

    @Nullable
    KnockerNotification getNotification(Context context, String notificationId);

    void storeNotification(Context context, KnockerNotification notification);
}
