/*
 * Stores purchase orders, each with an optional embedded product, in the flat `purchase_order`
 * table, and reads one back. The constructor prepares two pieces against the given database: an
 * insertion adapter that flattens an entity into 16 bound columns, and a shared delete statement.
 * `insert` and `deleteAll` run at once on the caller's thread, each inside its own transaction.
 * `get` runs its query only when the returned Single's callable runs. The one `CartTypeConverter`
 * instance is used both ways: in `bind` it turns product lists and metadata into strings, and in
 * `get` it turns those strings back into objects.
 */
package com.oblera.android.payments.shopping.order.data.datasource.room;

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

import com.oblera.android.payments.shopping.cart.data.CartTypeConverter;
import com.oblera.android.payments.shopping.cart.data.ProductEntity;
import com.oblera.android.payments.shopping.cart.data.ProductMetadataEntity;
import com.oblera.android.payments.shopping.cart.data.SelectAdEntity;
import com.oblera.android.payments.shopping.order.data.datasource.room.model.PurchaseOrderEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseOrderDao_Impl implements PurchaseOrderDao {
  // Database that every statement, transaction and query in this class goes through.
  private final RoomDatabase __db;

  // Builds and binds the insert used by `insert`; because the SQL is INSERT OR REPLACE, a row that
  // conflicts on a key is replaced instead of causing an error.
  private final EntityInsertionAdapter<PurchaseOrderEntity> __insertionAdapterOfPurchaseOrderEntity;

  // Shared by `bind` and `get`, so the string forms it writes for payment methods, select-ad lists
  // and metadata must be ones its own `to...` methods can parse back.
  private final CartTypeConverter __cartTypeConverter = new CartTypeConverter();

  // Reused across `deleteAll` calls; it is acquired before each delete and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PurchaseOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseOrderEntity = new EntityInsertionAdapter<PurchaseOrderEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 16 in `bind`. `nullif(?, 0)` stores an id
        // of 0 as NULL rather than 0, so an entity left with id 0 is written with a NULL id, while
        // a nonzero id is written as given.
        return "INSERT OR REPLACE INTO `purchase_order` (`id`,`payment_method`,`rfc`,`tokenId`,`order_id`,`product_entityid`,`product_entitytype`,`product_entityidentifier`,`product_entitysub_identifier`,`product_entityname`,`product_entitylabel`,`product_entitydescription`,`product_entitypayment_methods`,`product_entityamount`,`product_entityselect_ad_list`,`product_entitymetadata`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseOrderEntity value) {
        // Bound as a plain long with no null check; the SQL turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPaymentMethod());
        }
        if (value.getRfc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRfc());
        }
        if (value.getTokenId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTokenId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderId());
        }
        // The embedded product is spread over columns 6 to 16, whose names carry the
        // `product_entity` prefix; `get` reads these same names back.
        final ProductEntity _tmpProductEntity = value.getProductEntity();
        if (_tmpProductEntity != null) {
          stmt.bindLong(6, _tmpProductEntity.getId());
          if (_tmpProductEntity.getType() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpProductEntity.getType());
          }
          if (_tmpProductEntity.getIdentifier() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpProductEntity.getIdentifier());
          }
          if (_tmpProductEntity.getSubIdentifier() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpProductEntity.getSubIdentifier());
          }
          if (_tmpProductEntity.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpProductEntity.getName());
          }
          if (_tmpProductEntity.getLabel() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpProductEntity.getLabel());
          }
          if (_tmpProductEntity.getDescription() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProductEntity.getDescription());
          }
          // The converter turns the list into one string. If it returns null, the column is stored
          // as NULL.
          final String _tmp = __cartTypeConverter.fromPaymentMethodList(_tmpProductEntity.getPaymentMethods());
          if (_tmp == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp);
          }
          // Amount has no null branch, so whenever a product is present column 14 holds a number.
          stmt.bindLong(14, _tmpProductEntity.getAmount());
          final String _tmp_1 = __cartTypeConverter.fromExtraDataSelectAdEntityList(_tmpProductEntity.getSelectAdEntityList());
          if (_tmp_1 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_1);
          }
          final String _tmp_2 = __cartTypeConverter.fromSource(_tmpProductEntity.getMetadata());
          if (_tmp_2 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_2);
          }
        } else {
          // With no product, all eleven product columns are NULL. This is exactly the pattern
          // `get` checks to rebuild a null product.
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM purchase_order";
        return _query;
      }
    };
  }

  // Returns an empty list, so no converter classes are declared as required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room check that fails if this blocking call is made while a suspending transaction is
    // running.
    __db.assertNotSuspendingTransaction();
    // Released in the finally block, so the shared statement is returned even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // `setTransactionSuccessful` is reached only if the delete completes; otherwise
    // `endTransaction` ends the transaction without committing it.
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
  public void insert(final PurchaseOrderEntity order) {
    __db.assertNotSuspendingTransaction();
    // Same pattern as `deleteAll`: a failing insert leaves the transaction uncommitted, so no
    // partial row is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurchaseOrderEntity.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<PurchaseOrderEntity> get() {
    // There is no WHERE or ORDER BY. If the table holds several rows, the result is whichever row
    // the cursor gives first.
    final String _sql = "SELECT * FROM purchase_order";
    // Zero bind arguments; the query object is kept for the Single's whole life and released in
    // `finalize`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<PurchaseOrderEntity>() {
      @Override
      public PurchaseOrderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by name and throws if a column is missing, so a schema that
          // lacks any of these columns fails here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
          final int _cursorIndexOfRfc = CursorUtil.getColumnIndexOrThrow(_cursor, "rfc");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfProductEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_entityid");
          final int _cursorIndexOfProductEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_entitytype");
          final int _cursorIndexOfProductEntityIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "product_entityidentifier");
          final int _cursorIndexOfProductEntitySubIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "product_entitysub_identifier");
          final int _cursorIndexOfProductEntityName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_entityname");
          final int _cursorIndexOfProductEntityLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "product_entitylabel");
          final int _cursorIndexOfProductEntityDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_entitydescription");
          final int _cursorIndexOfProductEntityPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "product_entitypayment_methods");
          final int _cursorIndexOfProductEntityAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_entityamount");
          final int _cursorIndexOfProductEntitySelectAdEntityList = CursorUtil.getColumnIndexOrThrow(_cursor, "product_entityselect_ad_list");
          final int _cursorIndexOfProductEntityMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "product_entitymetadata");
          final PurchaseOrderEntity _result;
          // Only the first row is mapped; any other rows are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPaymentMethod;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmpPaymentMethod = null;
            } else {
              _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            final String _tmpRfc;
            if (_cursor.isNull(_cursorIndexOfRfc)) {
              _tmpRfc = null;
            } else {
              _tmpRfc = _cursor.getString(_cursorIndexOfRfc);
            }
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final ProductEntity _tmpProductEntity;
            final Long _tmpId_1;
            // The product counts as absent only when all eleven product columns are NULL. For
            // example, a row with only `product_entityname` set still yields a ProductEntity, with
            // the other fields null or read from NULL numeric columns.
            if (!(_cursor.isNull(_cursorIndexOfProductEntityId) && _cursor.isNull(_cursorIndexOfProductEntityType) && _cursor.isNull(_cursorIndexOfProductEntityIdentifier) && _cursor.isNull(_cursorIndexOfProductEntitySubIdentifier) && _cursor.isNull(_cursorIndexOfProductEntityName) && _cursor.isNull(_cursorIndexOfProductEntityLabel) && _cursor.isNull(_cursorIndexOfProductEntityDescription) && _cursor.isNull(_cursorIndexOfProductEntityPaymentMethods) && _cursor.isNull(_cursorIndexOfProductEntityAmount) && _cursor.isNull(_cursorIndexOfProductEntitySelectAdEntityList) && _cursor.isNull(_cursorIndexOfProductEntityMetadata))) {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfProductEntityId);
            } else {
              _tmpId_1 = null;
            }
            // `_tmpId_1` only signals whether a product is present; the id passed to the
            // constructor is read again into `_tmpId_2`.
            if (_tmpId_1 != null) {
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfProductEntityId);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfProductEntityType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfProductEntityType);
              }
              final String _tmpIdentifier;
              if (_cursor.isNull(_cursorIndexOfProductEntityIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfProductEntityIdentifier);
              }
              final String _tmpSubIdentifier;
              if (_cursor.isNull(_cursorIndexOfProductEntitySubIdentifier)) {
                _tmpSubIdentifier = null;
              } else {
                _tmpSubIdentifier = _cursor.getString(_cursorIndexOfProductEntitySubIdentifier);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfProductEntityName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfProductEntityName);
              }
              final String _tmpLabel;
              if (_cursor.isNull(_cursorIndexOfProductEntityLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfProductEntityLabel);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfProductEntityDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfProductEntityDescription);
              }
              final List<String> _tmpPaymentMethods;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfProductEntityPaymentMethods)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfProductEntityPaymentMethods);
              }
              // When the column is NULL the converter is given null, and the list it gets depends
              // on that converter.
              _tmpPaymentMethods = __cartTypeConverter.toPaymentMethodList(_tmp);
              final int _tmpAmount;
              _tmpAmount = _cursor.getInt(_cursorIndexOfProductEntityAmount);
              final List<SelectAdEntity> _tmpSelectAdEntityList;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfProductEntitySelectAdEntityList)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfProductEntitySelectAdEntityList);
              }
              _tmpSelectAdEntityList = __cartTypeConverter.toExtraDataSelectAdEntityList(_tmp_1);
              final ProductMetadataEntity _tmpMetadata;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfProductEntityMetadata)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfProductEntityMetadata);
              }
              // Metadata goes through the same converter that `bind` used to write column 16, so
              // the two directions must stay matched.
              _tmpMetadata = __cartTypeConverter.toSource(_tmp_2);
              // Argument order follows the ProductEntity constructor, not the column order.
              _tmpProductEntity = new ProductEntity(_tmpId_2,_tmpType,_tmpIdentifier,_tmpSubIdentifier,_tmpName,_tmpLabel,_tmpDescription,_tmpPaymentMethods,_tmpAmount,_tmpSelectAdEntityList,_tmpMetadata);
            } else {
              _tmpProductEntity = null;
            }
            // The constructor takes the product second, ahead of the four string fields, unlike
            // the column order.
            _result = new PurchaseOrderEntity(_tmpId,_tmpProductEntity,_tmpPaymentMethod,_tmpRfc,_tmpTokenId,_tmpOrderId);
          } else {
            _result = null;
          }
          // An empty table gives no row. Because a Single cannot emit null, this throws
          // EmptyResultSetException, which reaches subscribers as an error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even a failed one. The query object stays alive
          // so the same Single can run again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object only when the callable is garbage-collected, since the callable
        // may run more than once.
        _statement.release();
      }
    });
  }
}
