/*
 * Keeps the filters_registry table of a Room database. A list of FilterRegistryEntity is upserted
 * in one transaction, the table can be emptied, and rows can be fetched for a set of keys. The
 * lookup builds an IN clause with one placeholder per key and binds the keys at call time. It then
 * returns an RxJava Single that reads the rows only when subscribed. FilterTypeConverter maps the
 * filterType column between text and FilterType on both the write path and the read path.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.oblera.android.search.search.filters.data.FilterRegistryEntity;
import com.oblera.android.search.search.filters.domain.FilterType;
import io.reactivex.rxjava3.core.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FiltersRegistryDao_Impl implements FiltersRegistryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FilterRegistryEntity> __insertionAdapterOfFilterRegistryEntity;

  private final FilterTypeConverter __filterTypeConverter = new FilterTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FiltersRegistryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterRegistryEntity = new EntityInsertionAdapter<FilterRegistryEntity>(__db) {
      @Override
      public String createQuery() {
        // Same upsert rule as the filters table: id 0 is sent as NULL through nullif. When id is
        // the key, inserting an entity whose id already exists, say 3, replaces row 3 instead of
        // adding a second row.
        return "INSERT OR REPLACE INTO `filters_registry` (`id`,`key`,`textValue`,`label`,`filterType`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterRegistryEntity value) {
        // Bind indexes follow the column list above: 1 id, 2 key, 3 textValue, 4 label, 5
        // filterType.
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
        // The stored text is whatever the converter returns; a null from it becomes a NULL column.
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
        final String _query = "DELETE FROM filters_registry";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<FilterRegistryEntity> filterRegistryEntities) {
    __db.assertNotSuspendingTransaction();
    // An empty list still opens and commits a transaction that writes nothing. A failing row rolls
    // back the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilterRegistryEntity.insert(filterRegistryEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Released after endTransaction in finally, so the shared statement can be reused even if the
    // delete throws.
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

  // Keys are read and bound now, when the method is called, so changing keyList later does not
  // alter the query. Every subscription reruns the same bound statement.
  @Override
  public Single<List<FilterRegistryEntity>> getFilterRegistryByKey(final List<String> keyList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM filters_registry WHERE key IN (");
    final int _inputSize = keyList.size();
    // For keys [a, b, c] this yields key IN (?,?,?) with three arguments. An empty list appends no
    // placeholders and gives IN ().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQL parameters are 1-based, so binding starts at 1 and follows the list order.
    int _argIndex = 1;
    for (String _item : keyList) {
      // A null key binds NULL, which matches no row because key IN (NULL) is never true. A
      // repeated key adds a placeholder, but each matching row still comes back once.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<FilterRegistryEntity>>() {
      @Override
      public List<FilterRegistryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "textValue");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          // Rows come in SQLite's order, not keyList's order. Keys without a row are simply
          // absent, so the list can be shorter than keyList or empty without any error.
          final List<FilterRegistryEntity> _result = new ArrayList<FilterRegistryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FilterRegistryEntity _item_1;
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
            // NULL text is handed to the converter as null, and the converter decides the
            // resulting FilterType.
            _tmpFilterType = __filterTypeConverter.toFilterType(_tmp);
            _item_1 = new FilterRegistryEntity(_tmpId,_tmpKey,_tmpTextValue,_tmpLabel,_tmpFilterType);
            _result.add(_item_1);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed even if mapping a row throws, so the cursor never outlives this call.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query returns to Room only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Empty because the converter above is created by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
