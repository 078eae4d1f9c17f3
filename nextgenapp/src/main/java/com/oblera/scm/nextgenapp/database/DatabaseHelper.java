/*
 * Keeps one SQLite database with two tables. metadata holds one row per name, with the raw server
 * body and its ETag. saved_searches holds JSON rows keyed by account. The tree DAOs write through
 * saveMetadata and read through loadMetadata, ETags reads through loadEtag, and SavedSearchesList
 * queries its own table with the package-visible table names. The metadata methods are
 * synchronized on the helper, so on one instance they run one at a time.
 */
package com.oblera.scm.nextgenapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: the metadata the server sends (category and region trees, each with the
 * ETag it came with) and the saved searches of each account.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "nextgenapp.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Package-visible so that SavedSearchesList can name the tables in its own queries.
     */
    static final String TABLE_METADATA = "metadata";
    static final String TABLE_SAVED_SEARCHES = "saved_searches";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // name is the primary key, so each kind of metadata has at most one row.
        db.execSQL("CREATE TABLE " + TABLE_METADATA + " (name TEXT PRIMARY KEY, etag TEXT, data BLOB)");
        db.execSQL("CREATE TABLE " + TABLE_SAVED_SEARCHES
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_id TEXT NOT NULL, json TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables, so stored trees and saved searches are lost and
        // both tables start empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_METADATA);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SAVED_SEARCHES);
        onCreate(db);
    }

    /**
     * Stores the raw data of one kind of metadata with its ETag, replacing what was there.
     */
    public synchronized void saveMetadata(String name, byte[] data, String etag) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("etag", etag);
        values.put("data", data);
        // CONFLICT_REPLACE deletes the row with the same name and inserts the new one, so data and
        // ETag always come from the same call.
        getWritableDatabase().insertWithOnConflict(TABLE_METADATA, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The stored data of one kind of metadata, or null.
     */
    public synchronized byte[] loadMetadata(String name) {
        Cursor cursor = getReadableDatabase().query(TABLE_METADATA, new String[]{"data"}, "name = ?",
                new String[]{name}, null, null, null);
        try {
            // Null both when no row has the name and when the row's data column is null; the
            // cursor is closed in either case.
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The ETag stored with one kind of metadata, or null.
     */
    public synchronized String loadEtag(String name) {
        Cursor cursor = getReadableDatabase().query(TABLE_METADATA, new String[]{"etag"}, "name = ?",
                new String[]{name}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
