/*
 * Stores which listings are hidden for which account in the hidden_ads table and exposes them
 * through RxJava. Single and batched inserts share one insertion adapter and replace rows on
 * conflict, while delete clears the whole table through a reused statement. Reads come in two
 * forms over the same query: a Single that runs once per subscription, and a Flowable that re-runs
 * whenever hidden_ads changes. Both turn each row into a HiddenAdEntity.
 */
package com.oblera.android.search.hidden.data.datasource.room;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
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
public final class HiddenAdsDao_Impl implements HiddenAdsDao {
  private final RoomDatabase __db;

  // Shared by both insert overloads, so a single entity and a list are written with the same SQL
  // and binding.
  private final EntityInsertionAdapter<HiddenAdEntity> __insertionAdapterOfHiddenAdEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public HiddenAdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHiddenAdEntity = new EntityInsertionAdapter<HiddenAdEntity>(__db) {
      @Override
      public String createQuery() {
        // Each field that is null is bound as SQL NULL; the others are bound as text.
        return "INSERT OR REPLACE INTO `hidden_ads` (`list_id`,`account_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HiddenAdEntity value) {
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
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hidden_ads";
        return _query;
      }
    };
  }

  // Inserts one entity in its own transaction; a failure rolls it back and reaches the subscriber
  // as an error.
  @Override
  public Completable insert(final HiddenAdEntity hiddenAdEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHiddenAdEntity.insert(hiddenAdEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The list overload keeps the whole batch in one transaction, so hiding many ads is all or
  // nothing.
  @Override
  public Completable insert(final List<HiddenAdEntity> hiddenAdEntityList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHiddenAdEntity.insert(hiddenAdEntityList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Clears hidden ads for every account, not just one; the shared statement is released in finally
  // even when the delete throws.
  @Override
  public Completable delete() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<HiddenAdEntity>> getHiddenAdsByAccountId(final String accountId) {
    // A null accountId is bound as NULL, and in SQL account_id = NULL is never true, so the result
    // is an empty list.
    final String _sql = "SELECT * FROM hidden_ads WHERE  account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // The query runs on subscription; resubscribing reruns it with the argument already bound
    // above.
    return RxRoom.createSingle(new Callable<List<HiddenAdEntity>>() {
      @Override
      public List<HiddenAdEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          // Capacity comes from the row count, and each row becomes one entity with both fields
          // copied. For example, a row with list_id set and account_id NULL gives an entity whose
          // accountId is null.
          final List<HiddenAdEntity> _result = new ArrayList<HiddenAdEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HiddenAdEntity _item;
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
            _item = new HiddenAdEntity(_tmpListId,_tmpAccountId);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<HiddenAdEntity>> getHiddenAdsByAccountIdFlowable(final String accountId) {
    final String _sql = "SELECT * FROM hidden_ads WHERE  account_id = ?";
    // Bound once here: every re-run of the Flowable reuses this statement, so later emissions
    // always query the same account.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // Emits once on subscribe, and Room's invalidation tracker re-runs the callable and emits a
    // new list each time a write touches hidden_ads. The false flag means the reads happen outside
    // a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"hidden_ads"}, new Callable<List<HiddenAdEntity>>() {
      @Override
      public List<HiddenAdEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          // Uses the same row mapping as the Single version: columns are located by name, and a
          // NULL cell is read back as null.
          final List<HiddenAdEntity> _result = new ArrayList<HiddenAdEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HiddenAdEntity _item;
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
            _item = new HiddenAdEntity(_tmpListId,_tmpAccountId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
