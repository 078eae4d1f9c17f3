/*
 * Persists premium product rows in the premium_products table and reads them back through the
 * RoomDatabase passed to the constructor. Writes are synchronous and run inside a transaction.
 * Inserts go through a reusable insert adapter that binds the entity's ten fields in column order,
 * and deletes go through one shared DELETE statement. Reads return an RxJava Single whose callable
 * runs the query only when subscribed, maps the first cursor row back into an entity, and signals
 * EmptyResultSetException when no row matches. A single converter instance turns the
 * restricted-method list into a string on write and back into a list on read, so changing its
 * string format affects both new rows and rows already stored.
 */
package com.oblera.android.payments.products.premium.data.room;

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
public final class PremiumProductsDao_Impl implements PremiumProductsDao {
  // Owns the connection and transaction state that every insert, delete and query in this class
  // goes through.
  private final RoomDatabase __db;

  // Reused for every insert; the order of its bind calls must match the column list in its SQL one
  // for one, or values land in the wrong columns.
  private final EntityInsertionAdapter<PremiumProductEntity> __insertionAdapterOfPremiumProductEntity;

  // Shared by the bind step, where a list becomes a string, and by both queries, where the string
  // becomes a list again.
  private final PremiumProductsTypeConverter __premiumProductsTypeConverter = new PremiumProductsTypeConverter();

  // One compiled DELETE that deleteAll acquires and hands back on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PremiumProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPremiumProductEntity = new EntityInsertionAdapter<PremiumProductEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which lets SQLite pick the key when id is the table's
        // integer primary key. OR REPLACE means inserting id 5 twice leaves one row holding the
        // second entity's values.
        return "INSERT OR REPLACE INTO `premium_products` (`id`,`type`,`description`,`label`,`mostPopular`,`name`,`price`,`credits`,`active`,`restricted_method`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PremiumProductEntity value) {
        // Bound as-is; an id of 0 reaches the table as NULL through the nullif in the SQL.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL when absent, and the queries below turn NULL
        // back into null through their isNull checks.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp = value.getMostPopular() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // Price is a primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(7, value.getPrice());
        // A null credits value stays NULL in the table, so on read it comes back as null and not
        // as 0.
        if (value.getCredits() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCredits());
        }
        final int _tmp_1 = value.getActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // The converter's string form of the list is what gets stored; a null string becomes NULL
        // in the column.
        final String _tmp_2 = __premiumProductsTypeConverter.fromPaymentMethodEntityList(value.getRestrictedMethod());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM premium_products";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PremiumProductEntity premiumProductEntity) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back, leaving the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPremiumProductEntity.insert(premiumProductEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // shared statement is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every premium product row is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<PremiumProductEntity> get(final String type) {
    // With a null type the argument is bound as NULL, and "type = NULL" matches no row in SQL, so
    // the Single fails with EmptyResultSetException instead of finding rows whose type is NULL.
    final String _sql = "SELECT * FROM premium_products WHERE type = ?";
    // The argument is bound here, before subscription, so every subscription to the returned
    // Single runs the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Nothing touches the database until the Single is subscribed; the query runs again on each
    // subscription.
    return RxRoom.createSingle(new Callable<PremiumProductEntity>() {
      @Override
      public PremiumProductEntity call() throws Exception {
        // The cursor is closed in the finally block whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and a missing column throws, so the table and the
          // entity constructor must agree on every column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfMostPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "mostPopular");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRestrictedMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_method");
          final PremiumProductEntity _result;
          // Only the first row is mapped. The SQL has no ORDER BY, so if several rows share a
          // type, the one returned is whichever SQLite yields first.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final boolean _tmpMostPopular;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMostPopular);
            // Any nonzero value reads as true: 1 gives true, 0 gives false.
            _tmpMostPopular = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final Integer _tmpCredits;
            if (_cursor.isNull(_cursorIndexOfCredits)) {
              _tmpCredits = null;
            } else {
              _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
            }
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final List<String> _tmpRestrictedMethod;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRestrictedMethod)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRestrictedMethod);
            }
            // The converter is called even when the column was NULL, in which case it receives
            // null.
            _tmpRestrictedMethod = __premiumProductsTypeConverter.toPaymentMethodEntityList(_tmp_2);
            _result = new PremiumProductEntity(_tmpId,_tmpType,_tmpDescription,_tmpLabel,_tmpMostPopular,_tmpName,_tmpPrice,_tmpCredits,_tmpActive,_tmpRestrictedMethod);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result is turned into an error here.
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
  public Single<PremiumProductEntity> getAll() {
    // Same mapping as get, but unfiltered; on an empty table the Single still fails with
    // EmptyResultSetException.
    final String _sql = "SELECT * FROM premium_products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<PremiumProductEntity>() {
      @Override
      public PremiumProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfMostPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "mostPopular");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRestrictedMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_method");
          final PremiumProductEntity _result;
          // The result type holds one entity, so rows after the first are never read.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final boolean _tmpMostPopular;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMostPopular);
            _tmpMostPopular = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final Integer _tmpCredits;
            if (_cursor.isNull(_cursorIndexOfCredits)) {
              _tmpCredits = null;
            } else {
              _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
            }
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final List<String> _tmpRestrictedMethod;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRestrictedMethod)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRestrictedMethod);
            }
            _tmpRestrictedMethod = __premiumProductsTypeConverter.toPaymentMethodEntityList(_tmp_2);
            _result = new PremiumProductEntity(_tmpId,_tmpType,_tmpDescription,_tmpLabel,_tmpMostPopular,_tmpName,_tmpPrice,_tmpCredits,_tmpActive,_tmpRestrictedMethod);
          } else {
            _result = null;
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

  // Empty because the converter is created directly as a field and not supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
