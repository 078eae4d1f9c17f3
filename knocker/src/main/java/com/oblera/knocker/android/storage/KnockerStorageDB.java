/*
 * Stores notifications in SQLite by forwarding each call to a NotificationsStorageDBHelper that is
 * built on first use with the configured storage limit. Every method takes a Context, but only the
 * context passed on the first call creates the helper; later calls reuse it.
 */
package com.oblera.knocker.android.storage;

import android.content.Context;

import androidx.annotation.Nullable;

import com.oblera.knocker.android.model.KnockerNotification;

import java.util.List;

/**
 * Implementation of the KnockerStorage interface that stores the notifications in a SQLite
 * database.
 */
public class KnockerStorageDB implements KnockerStorage {

    /**
     * Limit used by the no-argument constructor; after a store, the helper deletes the oldest rows
     * once the count exceeds the limit.
     */
    private static final int DEFAULT_STORAGE_LIMIT = 20;
    private final int storageLimit;
    private NotificationsStorageDBHelper dbHelper = null;

    /**
     * Constructor which keeps the default number of stored notifications.
     */
    public KnockerStorageDB() {
        this.storageLimit = DEFAULT_STORAGE_LIMIT;
    }

    /**
     * Constructor which takes how many notifications should be stored in the DB.
     */
    public KnockerStorageDB(final int storageLimit) {
        // The value is not checked here; a limit below 1 makes the first method call throw
        // IllegalArgumentException when the helper is created.
        this.storageLimit = storageLimit;
    }

    /**
     * Creates the helper on first use and caches it, so on every later call the context argument
     * is ignored.
     */
    private NotificationsStorageDBHelper getDBHelper (final Context context) {
        if (this.dbHelper == null) {
            this.dbHelper = new NotificationsStorageDBHelper(context, this.storageLimit);
        }
        return this.dbHelper;
    }

    @Override
    public void clear(final Context context) {
        this.getDBHelper(context).clear();
    }

    @Nullable
    @Override
    public KnockerNotification getLastNotification(final Context context) {
        return this.getDBHelper(context).getLastNotification();
    }

    @Override
    public List<KnockerNotification> getLastNotifications(final Context context, final int limit) {
        return this.getDBHelper(context).getLastNotifications(limit);
    }

    @Nullable
    @Override
    public KnockerNotification getNotification(final Context context, final String notificationId) {
        return this.getDBHelper(context).getNotification(notificationId);
    }

    @Override
    public void storeNotification(final Context context, final KnockerNotification notification) {
        this.getDBHelper(context).storeNotification(notification);
    }

}
