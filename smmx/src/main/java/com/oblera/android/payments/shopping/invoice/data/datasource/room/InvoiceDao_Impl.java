/*
 * Keeps invoice data in the invoice_data table: sixteen columns, with a numeric id and fifteen
 * nullable strings. insert writes an entity through a reusable adapter inside its own transaction,
 * and deleteAll clears the table through one shared DELETE statement, also inside a transaction.
 * get returns an RxJava Single that reads nothing until subscribed, then maps the first row of the
 * table back into an entity and fails with EmptyResultSetException when the table is empty. No
 * converters are involved, so each entity property maps to exactly one column of the same position
 * in the insert and the same name in the read.
 */
package com.oblera.android.payments.shopping.invoice.data.datasource.room;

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
public final class InvoiceDao_Impl implements InvoiceDao {
  // Database that supplies connections and transactions to the adapter, the delete statement and
  // the query.
  private final RoomDatabase __db;

  // Reused for every insert; its bind positions 1 to 16 follow the column list in its SQL exactly.
  private final EntityInsertionAdapter<InvoiceDataEntity> __insertionAdapterOfInvoiceDataEntity;

  // Shared DELETE statement that deleteAll acquires and releases per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InvoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceDataEntity = new EntityInsertionAdapter<InvoiceDataEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL so SQLite can choose the key when id is the integer
        // primary key. OR REPLACE makes a second insert with the same id overwrite the earlier row
        // instead of failing.
        return "INSERT OR REPLACE INTO `invoice_data` (`id`,`cfdi`,`city`,`country_code`,`email`,`exterior_number`,`interior_number`,`municipality`,`name`,`phone`,`rfc`,`state`,`street`,`suburb`,`taxes_person_type`,`zip`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceDataEntity value) {
        // The only non-string column; 0 turns into NULL in SQL through nullif.
        stmt.bindLong(1, value.getId());
        // Every string field follows the same rule: null is bound as SQL NULL, and the query below
        // returns it as null again.
        if (value.getCfdi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCfdi());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getExteriorNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExteriorNumber());
        }
        if (value.getInteriorNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInteriorNumber());
        }
        if (value.getMunicipality() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMunicipality());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getRfc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRfc());
        }
        if (value.getState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getState());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStreet());
        }
        if (value.getSuburb() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSuburb());
        }
        if (value.getTaxesPersonType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTaxesPersonType());
        }
        // zip is the last of the sixteen positions; a new field must be added to the SQL column
        // list, this bind sequence and the read mapping together.
        if (value.getZip() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZip());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM invoice_data";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InvoiceDataEntity invoiceData) {
    // If the insert throws, setTransactionSuccessful never runs and endTransaction rolls the
    // insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInvoiceDataEntity.insert(invoiceData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the finally block after endTransaction, so
    // the shared statement goes back for reuse even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every invoice row; the table is empty afterwards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<InvoiceDataEntity> get() {
    // There is no filter, so the result depends only on which row SQLite returns first.
    final String _sql = "SELECT * FROM invoice_data";
    // Zero arguments are bound; the same query object is reused by each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs each time the Single is subscribed, so a later subscription sees rows
    // written since get was called.
    return RxRoom.createSingle(new Callable<InvoiceDataEntity>() {
      @Override
      public InvoiceDataEntity call() throws Exception {
        // The cursor is always closed in the finally block, including when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so their order in the table does not matter;
          // a missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCfdi = CursorUtil.getColumnIndexOrThrow(_cursor, "cfdi");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfExteriorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "exterior_number");
          final int _cursorIndexOfInteriorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "interior_number");
          final int _cursorIndexOfMunicipality = CursorUtil.getColumnIndexOrThrow(_cursor, "municipality");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRfc = CursorUtil.getColumnIndexOrThrow(_cursor, "rfc");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfTaxesPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes_person_type");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final InvoiceDataEntity _result;
          // Only the first row becomes the result; if the table holds several invoice rows, the
          // rest are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // id is read without a null check, as a primitive long.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCfdi;
            if (_cursor.isNull(_cursorIndexOfCfdi)) {
              _tmpCfdi = null;
            } else {
              _tmpCfdi = _cursor.getString(_cursorIndexOfCfdi);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpExteriorNumber;
            if (_cursor.isNull(_cursorIndexOfExteriorNumber)) {
              _tmpExteriorNumber = null;
            } else {
              _tmpExteriorNumber = _cursor.getString(_cursorIndexOfExteriorNumber);
            }
            final String _tmpInteriorNumber;
            if (_cursor.isNull(_cursorIndexOfInteriorNumber)) {
              _tmpInteriorNumber = null;
            } else {
              _tmpInteriorNumber = _cursor.getString(_cursorIndexOfInteriorNumber);
            }
            final String _tmpMunicipality;
            if (_cursor.isNull(_cursorIndexOfMunicipality)) {
              _tmpMunicipality = null;
            } else {
              _tmpMunicipality = _cursor.getString(_cursorIndexOfMunicipality);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpRfc;
            if (_cursor.isNull(_cursorIndexOfRfc)) {
              _tmpRfc = null;
            } else {
              _tmpRfc = _cursor.getString(_cursorIndexOfRfc);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpSuburb;
            if (_cursor.isNull(_cursorIndexOfSuburb)) {
              _tmpSuburb = null;
            } else {
              _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
            }
            final String _tmpTaxesPersonType;
            if (_cursor.isNull(_cursorIndexOfTaxesPersonType)) {
              _tmpTaxesPersonType = null;
            } else {
              _tmpTaxesPersonType = _cursor.getString(_cursorIndexOfTaxesPersonType);
            }
            final String _tmpZip;
            if (_cursor.isNull(_cursorIndexOfZip)) {
              _tmpZip = null;
            } else {
              _tmpZip = _cursor.getString(_cursorIndexOfZip);
            }
            // Arguments are passed in the same order as the columns in the insert SQL, from id
            // through zip.
            _result = new InvoiceDataEntity(_tmpId,_tmpCfdi,_tmpCity,_tmpCountryCode,_tmpEmail,_tmpExteriorNumber,_tmpInteriorNumber,_tmpMunicipality,_tmpName,_tmpPhone,_tmpRfc,_tmpState,_tmpStreet,_tmpSuburb,_tmpTaxesPersonType,_tmpZip);
          } else {
            _result = null;
          }
          // Turns "no row" into an error, because a Single cannot emit null.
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
        // The query goes back to Room's pool only when this callable is garbage-collected, so it
        // stays bound for every subscription until then.
        _statement.release();
      }
    });
  }

  // Empty because this DAO stores only plain strings and a long, so it needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
