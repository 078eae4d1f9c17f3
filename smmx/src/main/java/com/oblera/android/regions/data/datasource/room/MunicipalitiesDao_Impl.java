/*
 * Reads and writes the municipalities table through Room, wrapped in RxJava types. The constructor
 * builds one insertion adapter that every insert reuses. insert runs that adapter inside a
 * transaction, and selectByStateId turns matching rows back into MunicipalityEntity objects. Both
 * methods return lazy RxJava types, so no database work happens until a caller subscribes.
 */
package com.oblera.android.regions.data.datasource.room;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MunicipalitiesDao_Impl implements MunicipalitiesDao {
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement. For each entity, bind fills its three
  // placeholders in column order: id, name, state_id.
  private final EntityInsertionAdapter<MunicipalityEntity> __insertionAdapterOfMunicipalityEntity;

  public MunicipalitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMunicipalityEntity = new EntityInsertionAdapter<MunicipalityEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose id is already stored overwrite the old one. For example,
        // inserting id 7 twice leaves a single row with the later name and state_id.
        return "INSERT OR REPLACE INTO `municipalities` (`id`,`name`,`state_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MunicipalityEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getStateId());
      }
    };
  }

  // Writes the whole list in one transaction. If any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row written so far. Each new subscription repeats
  // the insert.
  @Override
  public Completable insert(final List<MunicipalityEntity> municipalityEntityList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMunicipalityEntity.insert(municipalityEntityList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<MunicipalityEntity>> selectByStateId(final int stateId) {
    final String _sql = "SELECT * FROM municipalities WHERE state_id=?";
    // The stateId is bound when this method is called, not on subscribe, so the Single always
    // queries for the value passed here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stateId);
    return RxRoom.createSingle(new Callable<List<MunicipalityEntity>>() {
      @Override
      public List<MunicipalityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order in which SELECT * returns them does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
          // Sized from the row count; a state with no municipalities yields an empty list.
          final List<MunicipalityEntity> _result = new ArrayList<MunicipalityEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MunicipalityEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpStateId;
            _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            _item = new MunicipalityEntity(_tmpId,_tmpName,_tmpStateId);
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
