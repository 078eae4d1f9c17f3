package com.oblera.scm.nextgenapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved searches of one account, kept in the database and in memory in the order they were
 * saved.
 */
public class SavedSearchesList {

    private final String accountId;

    private final DatabaseHelper databaseHelper;

    private final List<SearchParametersContainer> searches = new ArrayList<>();

    public SavedSearchesList(String accountId, Context context) {
        this.accountId = accountId;
        this.databaseHelper = new DatabaseHelper(context);
        Cursor cursor = databaseHelper.getReadableDatabase().query(DatabaseHelper.TABLE_SAVED_SEARCHES,
                new String[]{"_id", "json"}, "account_id = ?", new String[]{accountId}, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                SearchParametersContainer search = SearchParametersContainer.fromStorageJson(cursor.getString(1));
                if (search != null) {
                    search.setDbId(cursor.getLong(0));
                    searches.add(search);
                }
            }
        } finally {
            cursor.close();
        }
    }

    public synchronized int size() {
        return searches.size();
    }

    /**
     * The search at the given position, or null past the end.
     */
    public synchronized SearchParametersContainer get(int index) {
        return index >= 0 && index < searches.size() ? searches.get(index) : null;
    }

    public synchronized boolean contains(SearchParametersContainer search) {
        return searches.contains(search);
    }

    /**
     * Saves the search unless an equal one is saved already; true when it was saved.
     */
    public synchronized boolean add(SearchParametersContainer search) {
        if (search == null || searches.contains(search)) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("account_id", accountId);
        values.put("json", search.toStorageJson());
        long id = databaseHelper.getWritableDatabase().insert(DatabaseHelper.TABLE_SAVED_SEARCHES, null, values);
        if (id < 0) {
            return false;
        }
        search.setDbId(id);
        searches.add(search);
        return true;
    }

    /**
     * Deletes the saved search equal to the given one; true when there was one.
     */
    public synchronized boolean remove(SearchParametersContainer search) {
        int index = searches.indexOf(search);
        if (index < 0) {
            return false;
        }
        SearchParametersContainer saved = searches.remove(index);
        databaseHelper.getWritableDatabase().delete(DatabaseHelper.TABLE_SAVED_SEARCHES, "_id = ?",
                new String[]{String.valueOf(saved.getDbId())});
        return true;
    }

    /**
     * Writes the search's current state (its last view time) over its saved row.
     */
    public synchronized void update(SearchParametersContainer search) {
        ContentValues values = new ContentValues();
        values.put("json", search.toStorageJson());
        databaseHelper.getWritableDatabase().update(DatabaseHelper.TABLE_SAVED_SEARCHES, values, "_id = ?",
                new String[]{String.valueOf(search.getDbId())});
    }

    public synchronized void close() {
        databaseHelper.close();
    }
}
