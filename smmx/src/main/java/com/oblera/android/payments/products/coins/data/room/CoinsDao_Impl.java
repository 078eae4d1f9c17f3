/*
 * Stores and reads coin package rows in the coins_packages table for CoinsDao over a RoomDatabase.
 * insert and deleteAll run on the calling thread inside transactions, while get returns an RxJava
 * Single that runs its query when subscribed. Booleans are kept as 0/1 integers, and the
 * restricted methods list is kept as one text column through the CoinsTypeConverter field, so
 * reading must undo exactly what binding did.
 */
package com.oblera.android.payments.products.coins.data.room;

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
import io.reactivex.rxjava3.core.Single;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoinsDao_Impl implements CoinsDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE with nullif(?, 0) on id. An entity with id 0 gets a fresh AUTOINCREMENT id,
  // while one with id 12 replaces the stored row 12, so updating a package means inserting it
  // again with its id.
  private final EntityInsertionAdapter<CoinsPackageEntity> __insertionAdapterOfCoinsPackageEntity;

  private final CoinsTypeConverter __coinsTypeConverter = new CoinsTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CoinsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoinsPackageEntity = new EntityInsertionAdapter<CoinsPackageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `coins_packages` (`id`,`discount`,`type`,`label`,`name`,`coins`,`price`,`savings`,`points`,`description`,`most_popular`,`restricted_methods`,`active`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoinsPackageEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDiscount());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // coins, price, savings and points are bound as plain integers, with no unit or scaling
        // applied here.
        stmt.bindLong(6, value.getCoins());
        stmt.bindLong(7, value.getPrice());
        stmt.bindLong(8, value.getSavings());
        stmt.bindLong(9, value.getPoints());
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        // mostPopular true is stored as 1 and false as 0.
        final int _tmp = value.getMostPopular() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // The restricted methods list is flattened into one string by the converter; a null string
        // is bound as NULL.
        final String _tmp_1 = __coinsTypeConverter.fromCoinsPackageEntityList(value.getRestrictedMethods());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final int _tmp_2 = value.getActive() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM coins_packages";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<CoinsPackageEntity> entities) {
    // One transaction covers the whole list, so a failure on any entity rolls back the ones
    // already written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoinsPackageEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired once per call and released in finally after the transaction
    // ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<CoinsPackageEntity> get(final String type) {
    // There is no LIMIT, so when several packages share a type, moveToFirst below takes whichever
    // row SQLite returns first. A null type binds NULL, which matches no row, so that Single
    // fails.
    final String _sql = "SELECT * FROM coins_packages WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return RxRoom.createSingle(new Callable<CoinsPackageEntity>() {
      @Override
      public CoinsPackageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMostPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "most_popular");
          final int _cursorIndexOfRestrictedMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_methods");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final CoinsPackageEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpDiscount;
            _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCoins;
            _tmpCoins = _cursor.getInt(_cursorIndexOfCoins);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpSavings;
            _tmpSavings = _cursor.getInt(_cursorIndexOfSavings);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpMostPopular;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMostPopular);
            // Any nonzero value reads as true, so a stored 1 comes back true and 0 comes back
            // false.
            _tmpMostPopular = _tmp != 0;
            final List<String> _tmpRestrictedMethods;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRestrictedMethods)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRestrictedMethods);
            }
            // The stored string, or null for a NULL column, is turned back into the list of method
            // names by the converter.
            _tmpRestrictedMethods = __coinsTypeConverter.toCoinsPackageEntityList(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            // Argument order follows the table: id, discount, type, label, name, coins, price,
            // savings, points, description, most_popular, restricted_methods, active.
            _result = new CoinsPackageEntity(_tmpId,_tmpDiscount,_tmpType,_tmpLabel,_tmpName,_tmpCoins,_tmpPrice,_tmpSavings,_tmpPoints,_tmpDescription,_tmpMostPopular,_tmpRestrictedMethods,_tmpActive);
          } else {
            _result = null;
          }
          // With no matching row, _result stays null, and the Single fails with an
          // EmptyResultSetException carrying the SQL text instead of emitting a null.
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

  // Empty because the DAO creates its CoinsTypeConverter itself instead of taking one from the
  // database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
