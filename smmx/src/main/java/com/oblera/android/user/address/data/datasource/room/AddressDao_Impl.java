/*
 * Reads and writes rows of the `address` table as AddressEntity objects through Room. The
 * constructor prepares two entity adapters that bind all eleven columns, for insert-or-replace and
 * for an update matched by id. It also prepares two reusable statements: one sets isSelected to a
 * single value on every row, and one deletes every row. Each write blocks the calling thread and
 * wraps its work in a transaction on the shared database. The reads bind their SQL up front and
 * return RxJava Singles whose callable runs the query only on subscription, mapping each cursor
 * row into an AddressEntity column by column.
 */
package com.oblera.android.user.address.data.datasource.room;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl implements AddressDao {
  // Every adapter and statement below is bound to this database, and each write begins and ends
  // its transaction on it.
  private final RoomDatabase __db;

  // The adapter uses INSERT OR REPLACE, so a row that collides with an existing key is removed and
  // replaced. This makes insert act as an upsert.
  private final EntityInsertionAdapter<AddressEntity> __insertionAdapterOfAddressEntity;

  private final EntityDeletionOrUpdateAdapter<AddressEntity> __updateAdapterOfAddressEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetIsSelected;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAddresses;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 follow the column order here, and bind fills them by the same
        // numbers. Adding or moving a column means changing both places together.
        return "INSERT OR REPLACE INTO `address` (`id`,`exteriorInfo`,`interiorInfo`,`region`,`municipality`,`area`,`alias`,`contact`,`phone`,`zipCode`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        // Each String field is checked for null and bound as SQL NULL when absent; otherwise its
        // text is bound.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getExteriorInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExteriorInfo());
        }
        if (value.getInteriorInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInteriorInfo());
        }
        // region, municipality and area are primitive ints, so they are bound without a null
        // check.
        stmt.bindLong(4, value.getRegion());
        stmt.bindLong(5, value.getMunicipality());
        stmt.bindLong(6, value.getArea());
        if (value.getAlias() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlias());
        }
        if (value.getContact() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContact());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZipCode());
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    // The update adapter finds the row by id. The first eleven placeholders set the new values and
    // the twelfth repeats the id for the WHERE clause.
    this.__updateAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with another row's unique key, that other row
        // is deleted instead of the update failing.
        return "UPDATE OR REPLACE `address` SET `id` = ?,`exteriorInfo` = ?,`interiorInfo` = ?,`region` = ?,`municipality` = ?,`area` = ?,`alias` = ?,`contact` = ?,`phone` = ?,`zipCode` = ?,`isSelected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getExteriorInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExteriorInfo());
        }
        if (value.getInteriorInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInteriorInfo());
        }
        stmt.bindLong(4, value.getRegion());
        stmt.bindLong(5, value.getMunicipality());
        stmt.bindLong(6, value.getArea());
        if (value.getAlias() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlias());
        }
        if (value.getContact() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContact());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZipCode());
        }
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // Placeholder 12 is the WHERE id. When the id is null, `id = NULL` is never true in SQL,
        // so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
    // A SharedSQLiteStatement is compiled once and reused while no other caller holds it. Every
    // acquire must be paired with a release.
    this.__preparedStmtOfSetIsSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so the single bound value is written to isSelected on
        // every row of the table.
        final String _query = " UPDATE address SET isSelected = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAddresses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every address row in a single statement.
        final String _query = "DELETE FROM address";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AddressEntity addressEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row, not the entity's text id. After a replace, the
      // new row gets its own rowid.
      long _result = __insertionAdapterOfAddressEntity.insertAndReturnId(addressEntity);
      // The transaction is marked successful only after the insert returns. endTransaction in
      // finally commits only when it was marked, so an exception rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AddressEntity addressEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but it is dropped here. A caller cannot tell
      // whether a row with that id existed.
      __updateAdapterOfAddressEntity.handle(addressEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setIsSelected(final boolean id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsSelected.acquire();
    int _argIndex = 1;
    // The flag is bound as 1 or 0 before the transaction starts. For example, setIsSelected(false)
    // binds 0 and clears the flag on every row.
    final int _tmp = id ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released in finally, after the transaction ends, so it goes back for
      // reuse even when the update throws.
      __preparedStmtOfSetIsSelected.release(_stmt);
    }
  }

  @Override
  public void deleteAddresses() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddresses.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The same acquire-and-release pairing as setIsSelected: the statement returns to the shared
      // slot even if the delete fails.
      __preparedStmtOfDeleteAddresses.release(_stmt);
    }
  }

  @Override
  public Single<List<AddressEntity>> get() {
    final String _sql = "SELECT * FROM address";
    // The query is acquired when get is called but runs only when the Single is subscribed to.
    // Each subscription re-reads the table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AddressEntity>>() {
      @Override
      public List<AddressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the column order of SELECT *
          // does not matter. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExteriorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorInfo");
          final int _cursorIndexOfInteriorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorInfo");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfMunicipality = CursorUtil.getColumnIndexOrThrow(_cursor, "municipality");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // The list is sized from the cursor's row count. An empty table gives an empty list.
          final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpExteriorInfo;
            if (_cursor.isNull(_cursorIndexOfExteriorInfo)) {
              _tmpExteriorInfo = null;
            } else {
              _tmpExteriorInfo = _cursor.getString(_cursorIndexOfExteriorInfo);
            }
            final String _tmpInteriorInfo;
            if (_cursor.isNull(_cursorIndexOfInteriorInfo)) {
              _tmpInteriorInfo = null;
            } else {
              _tmpInteriorInfo = _cursor.getString(_cursorIndexOfInteriorInfo);
            }
            // Integer columns are read with getInt, which has no null check. A NULL in region,
            // municipality or area reads as 0.
            final int _tmpRegion;
            _tmpRegion = _cursor.getInt(_cursorIndexOfRegion);
            final int _tmpMunicipality;
            _tmpMunicipality = _cursor.getInt(_cursorIndexOfMunicipality);
            final int _tmpArea;
            _tmpArea = _cursor.getInt(_cursorIndexOfArea);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any nonzero stored value reads as true. For example, 1 or 2 gives true and 0 gives
            // false.
            _tmpIsSelected = _tmp != 0;
            // The constructor arguments follow the table's column order. The entity's constructor
            // and this call must change together.
            _item = new AddressEntity(_tmpId,_tmpExteriorInfo,_tmpInteriorInfo,_tmpRegion,_tmpMunicipality,_tmpArea,_tmpAlias,_tmpContact,_tmpPhone,_tmpZipCode,_tmpIsSelected);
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

      // Returns the acquired query to RoomSQLiteQuery's pool when the callable is finalized, not
      // after each run. This keeps the bound SQL usable across repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<AddressEntity> getById(final String id) {
    final String _sql = "SELECT * FROM address WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. `id=NULL` matches no row, so the Single ends with an
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<AddressEntity>() {
      @Override
      public AddressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExteriorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorInfo");
          final int _cursorIndexOfInteriorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorInfo");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfMunicipality = CursorUtil.getColumnIndexOrThrow(_cursor, "municipality");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final AddressEntity _result;
          // Only the first matching row is mapped, and any further rows are ignored. With no row
          // the result stays null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpExteriorInfo;
            if (_cursor.isNull(_cursorIndexOfExteriorInfo)) {
              _tmpExteriorInfo = null;
            } else {
              _tmpExteriorInfo = _cursor.getString(_cursorIndexOfExteriorInfo);
            }
            final String _tmpInteriorInfo;
            if (_cursor.isNull(_cursorIndexOfInteriorInfo)) {
              _tmpInteriorInfo = null;
            } else {
              _tmpInteriorInfo = _cursor.getString(_cursorIndexOfInteriorInfo);
            }
            final int _tmpRegion;
            _tmpRegion = _cursor.getInt(_cursorIndexOfRegion);
            final int _tmpMunicipality;
            _tmpMunicipality = _cursor.getInt(_cursorIndexOfMunicipality);
            final int _tmpArea;
            _tmpArea = _cursor.getInt(_cursorIndexOfArea);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _result = new AddressEntity(_tmpId,_tmpExteriorInfo,_tmpInteriorInfo,_tmpRegion,_tmpMunicipality,_tmpArea,_tmpAlias,_tmpContact,_tmpPhone,_tmpZipCode,_tmpIsSelected);
          } else {
            _result = null;
          }
          // An empty result becomes the Single's error, an EmptyResultSetException that carries
          // the SQL, instead of a null value reaching subscribers.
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

  // No type converters are needed. Every column maps directly to String, int or a 0/1 boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
