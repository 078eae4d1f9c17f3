/*
 * Stores and reads groups of ad units in the ad_units table. Each row holds an id, a room size, a
 * minimum price and the unit list, which DevelopmentsAdsTypeConverter flattens into one text
 * column. insertUnits and deleteUnits write on the caller's thread and block it, each in its own
 * transaction. getUnit instead returns a Single that runs its query only when subscribed. The one
 * converter instance serves both the insert binder and the read path, so text written by
 * fromAdUnitEntityList must be text that toAdUnitEntityList can parse back.
 */
package com.oblera.android.search.listing.developments.data.datasource.room;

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
import com.oblera.android.search.listing.developments.data.datasource.room.model.AdUnitEntity;
import com.oblera.android.search.listing.developments.data.datasource.room.model.AdUnitGroupEntity;
import com.oblera.android.search.listing.developments.data.datasource.room.model.DevelopmentsAdsTypeConverter;
import io.reactivex.rxjava3.core.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DevelopmentsAdsDao_Impl implements DevelopmentsAdsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdUnitGroupEntity> __insertionAdapterOfAdUnitGroupEntity;

  // Created once per DAO and used in both directions, so a change to its text format also changes
  // how rows already on disk are read back.
  private final DevelopmentsAdsTypeConverter __developmentsAdsTypeConverter = new DevelopmentsAdsTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnits;

  public DevelopmentsAdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdUnitGroupEntity = new EntityInsertionAdapter<AdUnitGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is inserted
        // without an explicit id rather than as id 0. Any other id, such as 7, is written as
        // given, and OR REPLACE removes a conflicting row before inserting instead of failing.
        return "INSERT OR REPLACE INTO `ad_units` (`id`,`room_size`,`minimum_price`,`ad_units_list`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdUnitGroupEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoomSize());
        stmt.bindLong(3, value.getMinimumPrice());
        // The converter's output may be null. It is then bound as SQL NULL explicitly rather than
        // handed to bindString.
        final String _tmp = __developmentsAdsTypeConverter.fromAdUnitEntityList(value.getAdUnitList());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteUnits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ad_units";
        return _query;
      }
    };
  }

  @Override
  public void insertUnits(final List<AdUnitGroupEntity> adUnitGroupEntityList) {
    __db.assertNotSuspendingTransaction();
    // Every entity in the list is written inside this single transaction, so an exception on any
    // of them leaves none of the batch committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdUnitGroupEntity.insert(adUnitGroupEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUnits() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed from the shared statement. It is handed back in the finally
    // block, after the transaction ends, so the next call can reuse it even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnits.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnits.release(_stmt);
    }
  }

  @Override
  public Single<AdUnitGroupEntity> getUnit(final int roomSize) {
    // There is no ORDER BY, so if several rows share a room size, LIMIT 1 keeps whichever row
    // SQLite returns first.
    final String _sql = "SELECT * FROM ad_units WHERE room_size = ? LIMIT 1";
    // The argument is bound here, when getUnit is called. Every later subscription to the returned
    // Single reruns the query with this same room size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomSize);
    return RxRoom.createSingle(new Callable<AdUnitGroupEntity>() {
      @Override
      public AdUnitGroupEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so a table missing any of them makes the read throw
          // instead of filling the entity from the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomSize = CursorUtil.getColumnIndexOrThrow(_cursor, "room_size");
          final int _cursorIndexOfMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_price");
          final int _cursorIndexOfAdUnitList = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_units_list");
          final AdUnitGroupEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpRoomSize;
            _tmpRoomSize = _cursor.getInt(_cursorIndexOfRoomSize);
            final int _tmpMinimumPrice;
            _tmpMinimumPrice = _cursor.getInt(_cursorIndexOfMinimumPrice);
            final List<AdUnitEntity> _tmpAdUnitList;
            final String _tmp;
            // A NULL list column reaches the converter as null, and the entity then gets whatever
            // the converter returns for null.
            if (_cursor.isNull(_cursorIndexOfAdUnitList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdUnitList);
            }
            _tmpAdUnitList = __developmentsAdsTypeConverter.toAdUnitEntityList(_tmp);
            _result = new AdUnitGroupEntity(_tmpId,_tmpRoomSize,_tmpMinimumPrice,_tmpAdUnitList);
          } else {
            _result = null;
          }
          // When no row has the room size, the Single fails with EmptyResultSetException instead
          // of emitting, so subscribers have to treat that error as "not found".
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
        // The pooled query is released only when this callable is collected, not after each run,
        // because repeat subscriptions still need its bound argument.
        _statement.release();
      }
    });
  }

  // Reports no converters that must be supplied from outside; the converter this class uses is one
  // it creates itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
