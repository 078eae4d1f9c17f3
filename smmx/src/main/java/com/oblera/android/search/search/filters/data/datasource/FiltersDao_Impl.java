/*
 * Reads and writes filter rows in the filters table of a Room database, mapping each FilterEntity
 * column by column to a parameterised statement and back. Inserts and both deletes run
 * synchronously on the calling thread, each inside its own transaction. getAll instead returns an
 * RxJava Single whose query runs only when something subscribes. Only the filter type passes
 * through FilterTypeConverter, and it does so in both directions. Delete statements are compiled
 * once, then acquired and released around each call.
 */
package com.oblera.android.search.search.filters.data.datasource;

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
import com.oblera.android.search.search.filters.domain.FilterType;
import io.reactivex.rxjava3.core.Single;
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
public final class FiltersDao_Impl implements FiltersDao {
  private final RoomDatabase __db;

  // Binds one FilterEntity each time the upsert runs; the column list in its SQL fixes bind
  // indexes 1 to 5.
  private final EntityInsertionAdapter<FilterEntity> __insertionAdapterOfFilterEntity;

  // Built here rather than supplied by Room, which is why getRequiredConverters lists none; the
  // same instance serves both writes and reads.
  private final FilterTypeConverter __filterTypeConverter = new FilterTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWithoutLocation;

  public FiltersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterEntity = new EntityInsertionAdapter<FilterEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert: a row that clashes with an existing unique or primary
        // key replaces the old row instead of failing the batch. nullif sends an id of 0 as NULL,
        // so SQLite can choose the id when id is the auto-assigned key. For example, two entities
        // with id 0 become two new rows, while id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `filters` (`id`,`key`,`textValue`,`label`,`filterType`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getTextValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextValue());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        final String _tmp = __filterTypeConverter.fromFilterType(value.getFilterType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM filters";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWithoutLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row except those keyed region, municipality or area. A row whose key is
        // NULL also survives, because key != value evaluates to NULL rather than true.
        final String _query = "DELETE FROM filters WHERE key != \"region\" AND key != \"municipality\" AND key != \"area\"";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<FilterEntity> filterEntities) {
    // Room check that this blocking call is not made from inside a coroutine-based suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes through one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful and the entire batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilterEntity.insert(filterEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back even when the delete throws.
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
  public void deleteWithoutLocation() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWithoutLocation.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWithoutLocation.release(_stmt);
    }
  }

  // The query runs each time the returned Single is subscribed, not when getAll is called, and it
  // reads the whole table.
  @Override
  public Single<List<FilterEntity>> getAll() {
    final String _sql = "SELECT * FROM filters";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<FilterEntity>>() {
      @Override
      public List<FilterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, so the column order of SELECT * does not
          // matter; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "textValue");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          // An empty table leaves this list empty, so the Single succeeds with no items rather
          // than failing.
          final List<FilterEntity> _result = new ArrayList<FilterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FilterEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpTextValue;
            if (_cursor.isNull(_cursorIndexOfTextValue)) {
              _tmpTextValue = null;
            } else {
              _tmpTextValue = _cursor.getString(_cursorIndexOfTextValue);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final FilterType _tmpFilterType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFilterType);
            }
            // A NULL column reaches the converter as null; the FilterType produced is whatever
            // FilterTypeConverter returns for it.
            _tmpFilterType = __filterTypeConverter.toFilterType(_tmp);
            _item = new FilterEntity(_tmpId,_tmpKey,_tmpTextValue,_tmpLabel,_tmpFilterType);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
