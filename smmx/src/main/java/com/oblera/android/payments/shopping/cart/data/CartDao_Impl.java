/*
 * Stores cart products in the cart table and fetches one back by type. insert and deleteAll run
 * synchronously in their own transactions, while get returns an RxJava Single whose callable
 * queries and maps a row only when subscribed. Three fields are not plain columns: the
 * payment-method list, the select-ad list and the metadata object are each turned into a string by
 * one shared converter before binding, and parsed back by the same converter when read. A lookup
 * that finds no row makes the Single fail instead of emitting a value.
 */
package com.oblera.android.payments.shopping.cart.data;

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
public final class CartDao_Impl implements CartDao {
  // Database through which every statement in this DAO runs its transaction.
  private final RoomDatabase __db;

  // Binds eleven values in the column order of its INSERT; adding a column means changing both the
  // SQL and bind together.
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  // The one converter used for all three structured fields in both directions, so stored strings
  // must stay readable by its to* methods.
  private final CartTypeConverter __cartTypeConverter = new CartTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, and an existing row with the same key is
        // replaced instead of causing a constraint error.
        return "INSERT OR REPLACE INTO `cart` (`id`,`type`,`identifier`,`sub_identifier`,`name`,`label`,`description`,`payment_methods`,`amount`,`select_ad_list`,`metadata`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getSubIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubIdentifier());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        // The list of payment methods is stored as a single string column; a null string from the
        // converter becomes NULL.
        final String _tmp = __cartTypeConverter.fromPaymentMethodList(value.getPaymentMethods());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // amount is a primitive, so it is always bound as a number.
        stmt.bindLong(9, value.getAmount());
        // The select-ad list is stored as one string in the select_ad_list column.
        final String _tmp_1 = __cartTypeConverter.fromExtraDataSelectAdEntityList(value.getSelectAdEntityList());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // The metadata object is also flattened to a string through fromSource and restored by
        // toSource on read.
        final String _tmp_2 = __cartTypeConverter.fromSource(value.getMetadata());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProductEntity productEntity) {
    // A failed insert skips setTransactionSuccessful, so endTransaction rolls it back and the cart
    // is left as it was.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductEntity.insert(productEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released after endTransaction in the finally block, so it is returned even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears the whole cart table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<ProductEntity> get(final String type) {
    // A null type binds NULL, and "type = NULL" is never true in SQL, so the Single then fails
    // with EmptyResultSetException.
    final String _sql = "SELECT * FROM cart WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The bound query is built now but runs on each subscription, not when get is called.
    return RxRoom.createSingle(new Callable<ProductEntity>() {
      @Override
      public ProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved by name and throws when the column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfSubIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_identifier");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_methods");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfSelectAdEntityList = CursorUtil.getColumnIndexOrThrow(_cursor, "select_ad_list");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final ProductEntity _result;
          // Only the first row is read; with several products of one type and no ORDER BY, which
          // one is returned depends on SQLite's row order.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final String _tmpSubIdentifier;
            if (_cursor.isNull(_cursorIndexOfSubIdentifier)) {
              _tmpSubIdentifier = null;
            } else {
              _tmpSubIdentifier = _cursor.getString(_cursorIndexOfSubIdentifier);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<String> _tmpPaymentMethods;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPaymentMethods);
            }
            // Called with null when the column is NULL, and its result is passed straight into the
            // entity.
            _tmpPaymentMethods = __cartTypeConverter.toPaymentMethodList(_tmp);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final List<SelectAdEntity> _tmpSelectAdEntityList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelectAdEntityList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSelectAdEntityList);
            }
            _tmpSelectAdEntityList = __cartTypeConverter.toExtraDataSelectAdEntityList(_tmp_1);
            final ProductMetadataEntity _tmpMetadata;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMetadata);
            }
            // Rebuilds the metadata object from its stored string with the converter that wrote
            // it.
            _tmpMetadata = __cartTypeConverter.toSource(_tmp_2);
            _result = new ProductEntity(_tmpId,_tmpType,_tmpIdentifier,_tmpSubIdentifier,_tmpName,_tmpLabel,_tmpDescription,_tmpPaymentMethods,_tmpAmount,_tmpSelectAdEntityList,_tmpMetadata);
          } else {
            _result = null;
          }
          // An empty result becomes an error, because the Single has no way to emit null.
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
        // Releases the pooled query when this callable is garbage-collected, so the bound
        // statement survives repeated subscriptions.
        _statement.release();
      }
    });
  }

  // No converters come from outside; CartTypeConverter is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
