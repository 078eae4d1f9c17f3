/*
 * Persists saved alerts in the alerts table. Each row has a numeric id, a text alert_id, a title,
 * a creation text and a filter map, which AlertTypeCovert stores as one text column. insert,
 * deleteById and delete block the caller and each use their own transaction. getAll and getById
 * return Singles that query once per subscription. getById emits the first row with a matching
 * alert_id, or fails with EmptyResultSetException when there is none. The table these statements
 * target is created and validated in SearchRoomDatabase_Impl, where every column is NOT NULL.
 */
package com.oblera.android.search.search.alerts.data.datasource.room;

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
import com.oblera.android.search.search.alerts.data.datasource.room.model.AlertEntity;
import com.oblera.android.search.search.alerts.data.datasource.room.model.AlertTypeCovert;
import io.reactivex.rxjava3.core.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlertsDao_Impl implements AlertsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AlertEntity> __insertionAdapterOfAlertEntity;

  // A single instance serialises filter maps on insert and parses them back on read, so both sides
  // must agree on its format.
  private final AlertTypeCovert __alertTypeCovert = new AlertTypeCovert();

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AlertsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlertEntity = new EntityInsertionAdapter<AlertEntity>(__db) {
      @Override
      public String createQuery() {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT. nullif maps a bound 0 to NULL, so SQLite
        // assigns the next id. A nonzero id such as 12 makes OR REPLACE delete the existing row 12
        // and insert the new values in its place.
        return "INSERT OR REPLACE INTO `alerts` (`id`,`alert_id`,`title`,`created_at`,`filters`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertEntity value) {
        // The id is a primitive long and always bound, with 0 meaning "assign a new id" as
        // described above.
        stmt.bindLong(1, value.getId());
        // Null text fields are bound as NULL. Every column is NOT NULL and has no default, so OR
        // REPLACE cannot substitute a value and the insert fails with a constraint error.
        if (value.getAlertId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlertId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        // The whole filter map becomes one string, and a null result from the converter is bound
        // as NULL.
        final String _tmp = __alertTypeCovert.fromFilterMap(value.getFilters());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // alert_id carries no unique constraint in the schema, so this deletes every row sharing
        // the id, not just one.
        final String _query = "DELETE FROM alerts WHERE alert_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM alerts";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AlertEntity> alertEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any entity commits none of
      // them.
      __insertionAdapterOfAlertEntity.insert(alertEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String alertId) {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is borrowed here and returned after the transaction ends, in
    // the finally block, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null alertId is bound as NULL, which matches no row, so nothing is deleted.
    if (alertId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, alertId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Empties the alerts table through its own shared statement, following the same acquire,
    // transaction and release order as deleteById.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
  public Single<List<AlertEntity>> getAll() {
    // There is no ORDER BY, so alerts come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM alerts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each subscription, so a Single subscribed later sees rows written since
    // getAll was called.
    return RxRoom.createSingle(new Callable<List<AlertEntity>>() {
      @Override
      public List<AlertEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          // An empty table produces an empty list, which the Single emits normally.
          final List<AlertEntity> _result = new ArrayList<AlertEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlertEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAlertId;
            if (_cursor.isNull(_cursorIndexOfAlertId)) {
              _tmpAlertId = null;
            } else {
              _tmpAlertId = _cursor.getString(_cursorIndexOfAlertId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Map<String, String> _tmpFilters;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFilters)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFilters);
            }
            // The filters text, or null when the column is NULL, is parsed back into a map by the
            // same converter that wrote it.
            _tmpFilters = __alertTypeCovert.toFilterMap(_tmp);
            _item = new AlertEntity(_tmpId,_tmpAlertId,_tmpTitle,_tmpCreatedAt,_tmpFilters);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<AlertEntity> getById(final String alertId) {
    // The query has no LIMIT, but only the first row is read below. Further rows with the same
    // alert_id are ignored.
    final String _sql = "SELECT * FROM alerts WHERE alert_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (alertId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alertId);
    }
    return RxRoom.createSingle(new Callable<AlertEntity>() {
      @Override
      public AlertEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final AlertEntity _result;
          // moveToFirst returns false when no row matched, leaving the result null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAlertId;
            if (_cursor.isNull(_cursorIndexOfAlertId)) {
              _tmpAlertId = null;
            } else {
              _tmpAlertId = _cursor.getString(_cursorIndexOfAlertId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Map<String, String> _tmpFilters;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFilters)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFilters);
            }
            _tmpFilters = __alertTypeCovert.toFilterMap(_tmp);
            _result = new AlertEntity(_tmpId,_tmpAlertId,_tmpTitle,_tmpCreatedAt,_tmpFilters);
          } else {
            _result = null;
          }
          // A missing alert makes the Single fail with EmptyResultSetException rather than emit
          // null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query holds the bound alertId and is released only when the callable is
        // collected, so repeat subscriptions can reuse it.
        _statement.release();
      }
    });
  }

  // The empty list is what SearchRoomDatabase_Impl registers for AlertsDao in
  // getRequiredTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
