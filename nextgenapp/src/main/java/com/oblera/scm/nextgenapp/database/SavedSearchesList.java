/*
 * Mirrors one account's rows of saved_searches in an in-memory list. The constructor loads the
 * rows in _id order. Every add, remove and clear then changes both the table and the list, using
 * the row id that each search carries through setDbId. All public methods are synchronized on the
 * list, so the list and the table change together for callers on different threads. close releases
 * the helper this list opened for itself.
 */
package com.oblera.scm.nextgenapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.oblera.scm.nextgenapp.SimpleList;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved searches of one account, kept in the database and in memory in the order they were
 * saved.
 */
public class SavedSearchesList implements SimpleList<SearchParametersContainer> {

    private final String accountId;

    private final DatabaseHelper databaseHelper;

    private final List<SearchParametersContainer> searches = new ArrayList<>();

    public SavedSearchesList(String accountId, Context context) {
        this.accountId = accountId;
        this.databaseHelper = new DatabaseHelper(context);
        // Ordering by _id, which AUTOINCREMENT only ever raises, gives the order in which the
        // searches were saved.
        Cursor cursor = databaseHelper.getReadableDatabase().query(DatabaseHelper.TABLE_SAVED_SEARCHES,
                new String[]{"_id", "json"}, "account_id = ?", new String[]{accountId}, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                SearchParametersContainer search = SearchParametersContainer.fromStorageJson(cursor.getString(1));
                // A row for which fromStorageJson returns null stays in the table but is not
                // listed.
                if (search != null) {
                    search.setDbId(cursor.getLong(0));
                    searches.add(search);
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public synchronized int size() {
        return searches.size();
    }

    /**
     * The search at the given position, or null past the end.
     */
    @Override
    public synchronized SearchParametersContainer get(int index) {
        return index >= 0 && index < searches.size() ? searches.get(index) : null;
    }

    @Override
    public synchronized boolean contains(SearchParametersContainer search) {
        return indexOf(search) >= 0;
    }

    /**
     * Saves the search unless an equal one is saved already; true when it was saved.
     */
    @Override
    public synchronized boolean add(SearchParametersContainer search) {
        // Duplicates are judged by SearchParametersContainer.equals, not by row id.
        if (search == null || searches.contains(search)) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("account_id", accountId);
        values.put("json", search.toStorageJson());
        long id = databaseHelper.getWritableDatabase().insert(DatabaseHelper.TABLE_SAVED_SEARCHES, null, values);
        // insert returns -1 on failure; the list is then left unchanged, so it never holds a
        // search that has no row.
        if (id < 0) {
            return false;
        }
        // remove and update later match rows on this id.
        search.setDbId(id);
        searches.add(search);
        return true;
    }

    /**
     * Deletes the saved search equal to the given one; true when there was one.
     */
    @Override
    public synchronized boolean remove(SearchParametersContainer search) {
        int index = indexOf(search);
        if (index < 0) {
            return false;
        }
        // The row id comes from the list's own element, so an equal search that has no row id
        // still deletes the right row.
        SearchParametersContainer saved = searches.remove(index);
        databaseHelper.getWritableDatabase().delete(DatabaseHelper.TABLE_SAVED_SEARCHES, "_id = ?",
                new String[]{String.valueOf(saved.getDbId())});
        return true;
    }

    /**
     * Writes the search's current state (its last view time) over its saved row; true when it
     * had one.
     */
    @Override
    public synchronized boolean update(SearchParametersContainer search) {
        ContentValues values = new ContentValues();
        values.put("json", search.toStorageJson());
        // Only the row's json changes; the in-memory list is not touched.
        return databaseHelper.getWritableDatabase().update(DatabaseHelper.TABLE_SAVED_SEARCHES, values, "_id = ?",
                new String[]{String.valueOf(search.getDbId())}) > 0;
    }

    @Override
    public synchronized SearchParametersContainer remove(int index) {
        // get returns null for an index out of range, so a bad index deletes nothing and returns
        // null.
        SearchParametersContainer search = get(index);
        if (search != null) {
            remove(search);
        }
        return search;
    }

    @Override
    public synchronized void clear() {
        // Deletes only this account's rows; the saved searches of other accounts stay.
        databaseHelper.getWritableDatabase().delete(DatabaseHelper.TABLE_SAVED_SEARCHES, "account_id = ?",
                new String[]{accountId});
        searches.clear();
    }

    @Override
    public synchronized boolean isEmpty() {
        return searches.isEmpty();
    }

    @Override
    public synchronized int indexOf(SearchParametersContainer search) {
        return searches.indexOf(search);
    }

    public synchronized void close() {
        databaseHelper.close();
    }
}
