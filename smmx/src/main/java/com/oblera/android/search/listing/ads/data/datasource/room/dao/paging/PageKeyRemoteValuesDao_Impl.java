/*
 * Persists paging bookkeeping rows in page_key_remote: advertising positions and ranges, a view
 * type, a server request counter and two flags. insert writes one entity in a transaction, delete
 * empties the table with a reused statement, and getValue reads every row back. The flags are
 * stored as 1 or 0 and read back as true for any nonzero value.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.dao.paging;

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
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.PageKeyRemoteValuesEntity;
import io.reactivex.rxjava3.core.Completable;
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
public final class PageKeyRemoteValuesDao_Impl implements PageKeyRemoteValuesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PageKeyRemoteValuesEntity> __insertionAdapterOfPageKeyRemoteValuesEntity;

  // Reused compiled DELETE; each call acquires it and gives it back in finally.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PageKeyRemoteValuesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageKeyRemoteValuesEntity = new EntityInsertionAdapter<PageKeyRemoteValuesEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, which for an integer primary key lets
        // SQLite choose a new rowid. For example, id 0 inserts a fresh row, while id 3 replaces
        // any row already keyed 3.
        return "INSERT OR REPLACE INTO `page_key_remote` (`id`,`first_advertising_position`,`range_to_insert_advertising`,`view_type`,`requests_to_server_count`,`is_pole_position`,`is_highlight_item`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageKeyRemoteValuesEntity value) {
        // Parameter order must follow the column list in createQuery, from slot 1 (id) to slot 7
        // (is_highlight_item).
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFirstAdvertisingPosition());
        stmt.bindLong(3, value.getRangeToInsertAdvertising());
        stmt.bindLong(4, value.getViewType());
        stmt.bindLong(5, value.getRequestsToServerCount());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        final int _tmp = value.isPolePosition() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.isHighlightItem() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM page_key_remote";
        return _query;
      }
    };
  }

  // Writes one entity inside a transaction; an error rolls it back and reaches the subscriber
  // instead of completing.
  @Override
  public Completable insert(final PageKeyRemoteValuesEntity entities) {
    // fromCallable defers the write until subscription, and each new subscriber performs the
    // insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPageKeyRemoteValuesEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes all paging rows at once. The acquired statement goes back in finally after the
  // transaction ends, whether or not the delete succeeded.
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
  public Single<List<PageKeyRemoteValuesEntity>> getValue() {
    // Reads every row with no filter or ORDER BY, so callers receive all stored entries in
    // whatever order SQLite returns them; an empty table gives an empty list.
    final String _sql = "SELECT * FROM page_key_remote";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PageKeyRemoteValuesEntity>>() {
      @Override
      public List<PageKeyRemoteValuesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All seven indices are resolved by column name before the loop, so reading is
          // unaffected by column order, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstAdvertisingPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "first_advertising_position");
          final int _cursorIndexOfRangeToInsertAdvertising = CursorUtil.getColumnIndexOrThrow(_cursor, "range_to_insert_advertising");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
          final int _cursorIndexOfRequestsToServerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "requests_to_server_count");
          final int _cursorIndexOfIsPolePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pole_position");
          final int _cursorIndexOfIsHighlightItem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_highlight_item");
          final List<PageKeyRemoteValuesEntity> _result = new ArrayList<PageKeyRemoteValuesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PageKeyRemoteValuesEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFirstAdvertisingPosition;
            _tmpFirstAdvertisingPosition = _cursor.getInt(_cursorIndexOfFirstAdvertisingPosition);
            final int _tmpRangeToInsertAdvertising;
            _tmpRangeToInsertAdvertising = _cursor.getInt(_cursorIndexOfRangeToInsertAdvertising);
            final int _tmpViewType;
            _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
            final int _tmpRequestsToServerCount;
            _tmpRequestsToServerCount = _cursor.getInt(_cursorIndexOfRequestsToServerCount);
            final boolean _tmpIsPolePosition;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPolePosition);
            // Any nonzero stored value reads as true: 1 or 2 gives true, and only 0 gives false.
            _tmpIsPolePosition = _tmp != 0;
            final boolean _tmpIsHighlightItem;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHighlightItem);
            _tmpIsHighlightItem = _tmp_1 != 0;
            _item = new PageKeyRemoteValuesEntity(_tmpId,_tmpFirstAdvertisingPosition,_tmpRangeToInsertAdvertising,_tmpViewType,_tmpRequestsToServerCount,_tmpIsPolePosition,_tmpIsHighlightItem);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // Returned as built; each call creates a new list, so subscriptions never share one.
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
