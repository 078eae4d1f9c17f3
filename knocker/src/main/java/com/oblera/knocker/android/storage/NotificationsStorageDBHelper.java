package com.oblera.knocker.android.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import androidx.annotation.Nullable;

import com.oblera.knocker.android.model.KnockerNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * It's responsible storing and retrieving the data related to notifications.
 * It uses a SQLite database in order to manage and store related data.
 */
public class NotificationsStorageDBHelper extends SQLiteOpenHelper {

    /**
     * Log tag, taken from the simple class name.
     */
    private static final String TAG = NotificationsStorageDBHelper.class.getSimpleName();
    /**
     * Raising this number triggers onUpgrade, which wipes every stored notification.
     */
    private static final int DATABASE_VERSION = 4;
    final static String DATABASE_NAME = "Knocker.db";
    private final int storageLimit;

    public NotificationsStorageDBHelper(final Context context, final int storageLimit) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // A limit of 0 or less would make storeNotification delete every row right after inserting
        // it.
        if (storageLimit < 1)
            throw new IllegalArgumentException("Storage limit must be at least 1");
        this.storageLimit = storageLimit;
    }

    public void clear() {
        final SQLiteDatabase db = this.getWritableDatabase();
        // The two deletes run outside any transaction, so a failure between them can leave data
        // rows whose notification is gone.
        db.delete("notification", null, null);
        db.delete("notifdata", null, null);
    }

    @Nullable
    public KnockerNotification getLastNotification() {
        final List<KnockerNotification> last = this.getLastNotifications(1);
        if (last.size() == 0) {
            return null;
        } else {
            return last.get(0);
        }
    }

    /**
     * Returns at most limit notifications, newest first. Rows with the same date are ordered by
     * the higher _id first, so the later insert comes first.
     */
    public List<KnockerNotification> getLastNotifications(final int limit) {
        final SQLiteDatabase db = this.getReadableDatabase();
        // We mainly need just a sorted cursor to make the iteration
        final Cursor cursor = db.query("notification",
                new String[]{
                        "_id",
                        "notification_id",
                        "notification_user_id",
                        "site_id",
                        "request_id",
                        "site_id",
                        "request_id",
                        "event_id",
                        "site_name",
                        "content_type",
                        "content_id",
                        "content",
                        "product",
                        "date"
                },
                null, null, null, null, "date DESC, _id DESC", String.valueOf(limit));
        final List<KnockerNotification> response = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                final KnockerNotification notification = this.getKnockerNotificationFromCursor(db, cursor);
                // Rows that are missing required ids are skipped, so the list can be shorter than
                // limit.
                if (notification != null)
                    response.add(notification);
            }
        } finally {
            cursor.close();
        }
        return response;
    }

    /**
     * It retrieves the notification linked to the notificationId passed as a parameter
     *
     * @param notificationId The id of the notification we want to get
     * @return null if the notification id is not found
     */
    @Nullable
    public KnockerNotification getNotification(final String notificationId) {
        final SQLiteDatabase db = this.getReadableDatabase();
        final Cursor cursor = db.query("notification",
                new String[]{
                        "_id",
                        "notification_id",
                        "notification_user_id",
                        "site_id",
                        "request_id",
                        "event_id",
                        "site_name",
                        "content_type",
                        "content_id",
                        "content",
                        "product",
                        "date"
                },
                "notification_id = ?",
                new String[]{notificationId}, null, null, null);
        // Only the first matching row is used if a notification id was stored more than once.
        try {
            if (cursor.moveToFirst()) {
                return this.getKnockerNotificationFromCursor(db, cursor);
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notification (_id INTEGER PRIMARY KEY, notification_id TEXT, notification_user_id TEXT, site_id TEXT, request_id TEXT, event_id TEXT, site_name TEXT, content_type TEXT, content_id TEXT, content TEXT, product TEXT, date INTEGER )");
        // In this table, notification_id holds the _id of the row in the notification table, not
        // the server's notification id string.
        db.execSQL("CREATE TABLE notifdata (_id INTEGER PRIMARY KEY, notification_id INTEGER, key TEXT, value TEXT )");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Drop both tables and recreate them
        db.execSQL("DROP TABLE IF EXISTS notification");
        db.execSQL("DROP TABLE IF EXISTS notifdata");
        this.onCreate(db);
    }

    /**
     * It stores the notification passed as a parameter
     * It deletes the oldest notifications when the limit is exceeded
     *
     * @param notification The notification we want to store
     */
    public void storeNotification(final KnockerNotification notification) {
        final SQLiteDatabase db = this.getWritableDatabase();
        final long now = System.currentTimeMillis();
        final ContentValues row = new ContentValues();
        row.put("date", now);
        row.put("notification_id", notification.getNotificationId());
        row.put("notification_user_id", notification.getUserId());
        row.put("site_id", notification.getServiceId());
        row.put("request_id", notification.getRequestId());
        row.put("event_id", notification.getEventId());
        row.put("site_name", notification.getSiteName());
        row.put("content_type", notification.getContentType());
        row.put("content_id", notification.getContentId());
        row.put("content", notification.getContent());
        row.put("product", notification.getProduct());
        // The notification row is inserted outside the transaction. If the insert fails, rowId is
        // -1, and the data rows are then stored under -1.
        final long rowId = db.insert("notification", null, row);
        // Group data insertions for performance
        db.beginTransactionNonExclusive();
        try {
            // The table has no unique constraint, so INSERT OR REPLACE always behaves like a plain
            // insert here.
            final SQLiteStatement stm = db.compileStatement("INSERT OR REPLACE INTO notifdata ( notification_id, key, value ) VALUES ( ?, ?, ? )");
            for (final Map.Entry<String, String> e : notification.getData().entrySet()) {
                this.executeStatement(rowId, e.getKey(), e.getValue(), stm);
            }
            // Commits all data rows together. If any bind or execute throws, the transaction is
            // ended without being committed.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Remove old entries if needed
        final long total = DatabaseUtils.queryNumEntries(db, "notification");
        // Trims back to storageLimit after every insert. With a limit of 20 and 23 rows, the 3
        // oldest are removed.
        if (total > this.storageLimit)
            this.removeOldestEntries(total - this.storageLimit);
    }

    private void executeStatement(final long rowId, final String key, final String value, final SQLiteStatement stm) {
        stm.bindLong(1, rowId);
        stm.bindString(2, key);
        // bindString throws on a null value, so a data entry whose value is null fails the whole
        // store.
        stm.bindString(3, value);
        stm.execute();
        stm.clearBindings();
    }

    /**
     * It retrieves all the data stored into other tables to build a {@code KnockerNotification}
     * instance
     *
     * @param db     Storage from where get the stored data
     * @param cursor It contains the main details od the {@code KnockerNotification}
     * @return null if we were unable to retrieve some info about the notification
     */
    @Nullable
    private KnockerNotification getKnockerNotificationFromCursor(final SQLiteDatabase db, final Cursor cursor) {
        final int rowId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        final String notificationId = cursor.getString(cursor.getColumnIndexOrThrow("notification_id"));
        final String userId = cursor.getString(cursor.getColumnIndexOrThrow("notification_user_id"));
        final String site_id = cursor.getString(cursor.getColumnIndexOrThrow("site_id"));
        final String requestId = cursor.getString(cursor.getColumnIndexOrThrow("request_id"));
        final String eventId = cursor.getString(cursor.getColumnIndexOrThrow("event_id"));
        final String siteName = cursor.getString(cursor.getColumnIndexOrThrow("site_name"));
        final String contentType = cursor.getString(cursor.getColumnIndexOrThrow("content_type"));
        final String contentId = cursor.getString(cursor.getColumnIndexOrThrow("content_id"));
        final String content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
        final String product = cursor.getString(cursor.getColumnIndexOrThrow("product"));
        // A row with no server id, service id or request id is treated as unreadable and gives
        // null. It does not throw.
        if (rowId == -1 || notificationId == null || site_id == null || requestId == null)
            return null;
        // The data is looked up by the row's own _id, which matches how storeNotification links
        // data rows.
        final Map<String, String> notificationData = this.getData(db, rowId);
        // Because build() fills defaults again, stored empty values come back with their defaults
        // applied.
        return new KnockerNotification.Builder(notificationId, site_id, requestId)
                .withUserId(userId)
                .withEventId(eventId)
                .withSiteName(siteName)
                .withContentType(contentType)
                .withContentId(contentId)
                .withContent(content)
                .withProduct(product)
                .withData(notificationData)
                .build();
    }

    /**
     * It retrieves the row from the table with the notification data related to a particular
     * notification entry
     *
     * @param db             In that database we should search
     * @param notificationId Correlate notification details with the data
     * @return An empty map if no value was linked to the notification
     */
    private Map<String, String> getData(final SQLiteDatabase db, final int notificationId) {
        final Cursor cursor = db.query("notifdata", new String[]{
                        "_id",
                        "notification_id",
                        "key",
                        "value"
                },
                "notification_id = ?",
                new String[]{
                        String.valueOf(notificationId)},
                null, null, null);
        final Map<String, String> data = new HashMap<>();
        try {
            while (cursor.moveToNext()) {
                final String key = cursor.getString(cursor.getColumnIndexOrThrow("key"));
                final String value = cursor.getString(cursor.getColumnIndexOrThrow("value"));
                data.put(key, value);
            }
        } finally {
            cursor.close();
        }
        return data;
    }

    /**
     * It removes the oldest entries related to the notifications stored into the db
     *
     * @param missingEntries How many entries should we delete to balance the storage limit
     */
    private void removeOldestEntries(final long missingEntries) {
        final SQLiteDatabase db = this.getWritableDatabase();
        // Order is important but we mainly need just a sorted cursor to make the iteration
        final Cursor cursor = db.query("notification", new String[]{
                        "_id",
                        "notification_id"
                },
                null,
                null,
                null,
                null,
                "date ASC, _id ASC",
                String.valueOf(missingEntries));
        final List<String> entriesToRemove = new ArrayList<>();
        final List<String> rowsToRemove = new ArrayList<>();
        try {
            // The notification ids are collected before deleting, which means the deletes below
            // match by that id and not by row; their data rows are matched by the row's _id.
            while (cursor.moveToNext()) {
                final String notificationId = cursor.getString(cursor.getColumnIndexOrThrow("notification_id"));
                entriesToRemove.add(notificationId);
                rowsToRemove.add(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
            }
        } finally {
            cursor.close();
        }
        if (entriesToRemove.size() == 0) {
            // This only happens if the table was emptied between the count and this query.
            Log.e(TAG, "Can't find the oldest entry");
            return;
        }
        db.beginTransactionNonExclusive();
        for (int i = 0; i < entriesToRemove.size(); i++) {
            final String whereClause = "notification_id = ?";
            db.delete("notification", whereClause, new String[]{entriesToRemove.get(i)});
            // notifdata.notification_id holds the _id of the notification row.
            db.delete("notifdata", whereClause, new String[]{rowsToRemove.get(i)});
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }


}
