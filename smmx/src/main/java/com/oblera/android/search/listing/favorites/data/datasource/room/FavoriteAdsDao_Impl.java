/*
 * Keeps favourite ads in favorite_ads_v8 as pairs of list id and account id. The read and delete
 * queries treat rows whose account id is the empty string as belonging to every account. Both
 * inserts and deleteAll return Completables that do nothing until subscribed, then run in a
 * transaction on the subscribing thread. delete, in contrast, runs at once and blocks the caller.
 * getAll returns a Flowable that re-queries whenever the invalidation tracker sees a write to
 * favorite_ads_v8, so each write made through this class pushes a fresh list to its observers.
 */
package com.oblera.android.search.listing.favorites.data.datasource.room;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.oblera.android.search.listing.favorites.data.datasource.room.model.FavoriteAdEntity;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteAdsDao_Impl implements FavoriteAdsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteAdEntity> __insertionAdapterOfFavoriteAdEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FavoriteAdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteAdEntity = new EntityInsertionAdapter<FavoriteAdEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row overwrite it instead of
        // aborting, so adding the same favourite twice does not fail.
        return "INSERT OR REPLACE INTO `favorite_ads_v8` (`listId`,`accountId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteAdEntity value) {
        // Either field may be null, and null is bound as SQL NULL explicitly rather than through
        // bindString.
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_ads_v8";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the list id both under the given account and under the empty account. For listId
        // "a" and account "u1" it deletes ("a","u1") and ("a",""), but leaves ("a","u2") in place.
        final String _query = "DELETE FROM favorite_ads_v8 WHERE listId = ? AND  ( accountId = \"\" OR accountId = ? ) ";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<FavoriteAdEntity> listIds) {
    // Nothing touches the database until the Completable is subscribed, and each subscription
    // repeats the whole insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All entries go in one transaction; an exception on any of them rolls the whole list
          // back.
          __insertionAdapterOfFavoriteAdEntity.insert(listIds);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final FavoriteAdEntity listId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A single entity still gets its own transaction, so this write is committed on its own.
          __insertionAdapterOfFavoriteAdEntity.insert(listId);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired inside the callable, so each subscription borrows it
        // and returns it in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public void delete(final String listId, final String accountId) {
    // Unlike the other writers, this one runs immediately on the caller's thread and blocks it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null is bound as NULL, and "= NULL" is never true in SQL. So a null listId deletes
    // nothing, and a null accountId deletes only the empty-account row for that list id.
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<List<FavoriteAdEntity>> getAll(final String accountId) {
    // Returns the given account's rows plus every row whose account id is empty. A null accountId
    // therefore yields only the empty-account rows.
    final String _sql = "SELECT * FROM favorite_ads_v8 WHERE accountId = ? OR accountId = \"\"";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // The table-name array tells the invalidation tracker what to watch. The list is re-read after
    // any change to favorite_ads_v8, including changes made for other accounts.
    return RxRoom.createFlowable(__db, false, new String[]{"favorite_ads_v8"}, new Callable<List<FavoriteAdEntity>>() {
      @Override
      public List<FavoriteAdEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          // The list is sized from the cursor's row count. An empty table emits an empty list
          // rather than an error.
          final List<FavoriteAdEntity> _result = new ArrayList<FavoriteAdEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteAdEntity _item;
            final String _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getString(_cursorIndexOfListId);
            }
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            _item = new FavoriteAdEntity(_tmpListId,_tmpAccountId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query keeps its bound account id and goes back to the pool only once this
        // callable is collected, since every re-query reuses it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
