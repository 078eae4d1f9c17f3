/*
 * Records viewed ads in viewed_ads, one row per list id, account id and millisecond timestamp.
 * insert and delete block the caller and each run in their own transaction. getAllSortedByTime
 * returns a Flowable that re-reads the whole table, oldest first, whenever the invalidation
 * tracker sees a write to viewed_ads. Writes made through insert or delete therefore reach
 * subscribers without any further call.
 */
package com.oblera.android.search.listing.viewedads.data.datasoruce;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.oblera.android.search.listing.viewedads.data.datasoruce.model.ViewedAdEntity;
import io.reactivex.rxjava3.core.Flowable;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewedAdsDao_Impl implements ViewedAdsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ViewedAdEntity> __insertionAdapterOfViewedAdEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ViewedAdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewedAdEntity = new EntityInsertionAdapter<ViewedAdEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row replace it with the new
        // values instead of failing.
        return "INSERT OR REPLACE INTO `viewed_ads` (`listId`,`accountId`,`dateTimeMillis`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewedAdEntity value) {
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
        // The timestamp is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(3, value.getDateTimeMillis());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with this list id, whatever its account id.
        final String _query = "DELETE FROM viewed_ads WHERE  listId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ViewedAdEntity ad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One entity per call, committed in its own transaction.
      __insertionAdapterOfViewedAdEntity.insert(ad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null listId is bound as NULL, and because "listId = NULL" never matches, the call then
    // deletes nothing.
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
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
  public Flowable<List<ViewedAdEntity>> getAllSortedByTime() {
    // Ascending order puts the oldest view first. Rows with equal timestamps come back in no
    // defined order.
    final String _sql = "SELECT * FROM viewed_ads ORDER BY dateTimeMillis ASC";
    // The query takes no arguments, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the callable once on subscription, then again after each invalidation of
    // viewed_ads, and emits a new list each time.
    return RxRoom.createFlowable(__db, false, new String[]{"viewed_ads"}, new Callable<List<ViewedAdEntity>>() {
      @Override
      public List<ViewedAdEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfDateTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeMillis");
          // The list is sized from the cursor's row count; an empty table gives an empty list.
          final List<ViewedAdEntity> _result = new ArrayList<ViewedAdEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ViewedAdEntity _item;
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
            final long _tmpDateTimeMillis;
            _tmpDateTimeMillis = _cursor.getLong(_cursorIndexOfDateTimeMillis);
            _item = new ViewedAdEntity(_tmpListId,_tmpAccountId,_tmpDateTimeMillis);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is collected, because every re-query
        // reuses it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
