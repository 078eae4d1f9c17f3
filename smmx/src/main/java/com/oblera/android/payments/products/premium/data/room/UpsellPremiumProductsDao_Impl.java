/*
 * Stores one upsell premium product in the `upsell_premium_products` table through Room, and reads
 * it back as an RxJava Single. On insert, the nested ad, payment, credits and token objects are
 * flattened into thirteen columns, and the package list becomes a single string through the type
 * converter. The read path reverses that mapping: it rebuilds each nested object only when at
 * least one of its columns holds a value. Inserts replace rows on a key clash, and `deleteAll`
 * empties the table, so callers can clear and then write a single current record.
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
public final class UpsellPremiumProductsDao_Impl implements UpsellPremiumProductsDao {
  // Database that owns the connection and transactions; every statement and query below runs
  // against it.
  private final RoomDatabase __db;

  // Writes a whole entity with one prepared INSERT OR REPLACE; the constructor builds it once and
  // it is reused for each insert.
  private final EntityInsertionAdapter<UpsellPremiumProductEntity> __insertionAdapterOfUpsellPremiumProductEntity;

  // Turns the package list into one column string on write and back into a list on read; it is
  // created here directly rather than supplied by Room.
  private final UpsellPremiumProductsTypeConverter __upsellPremiumProductsTypeConverter = new UpsellPremiumProductsTypeConverter();

  // Pooled DELETE statement; callers must acquire it before use and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UpsellPremiumProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind indices 1 to 13 below must follow the column order in this query exactly, or values
    // land in the wrong columns.
    this.__insertionAdapterOfUpsellPremiumProductEntity = new EntityInsertionAdapter<UpsellPremiumProductEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` sends an id of 0 as SQL NULL, and any other id goes through unchanged. OR
        // REPLACE makes a row that clashes on a unique or primary key be overwritten, so it does
        // not fail.
        return "INSERT OR REPLACE INTO `upsell_premium_products` (`id`,`ad_id`,`subject`,`thumbnail`,`payment_required`,`title`,`description`,`upsell_products`,`credits_title`,`credits_description`,`credits_amount`,`type`,`balance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpsellPremiumProductEntity value) {
        stmt.bindLong(1, value.getId());
        // Columns 2 to 4 hold the embedded ad fields; a null ad object writes NULL to all three.
        final UpsellProductAdEntity _tmpUpsellProductAdEntity = value.getUpsellProductAdEntity();
        if (_tmpUpsellProductAdEntity != null) {
          if (_tmpUpsellProductAdEntity.getAdId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpUpsellProductAdEntity.getAdId());
          }
          if (_tmpUpsellProductAdEntity.getSubject() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpUpsellProductAdEntity.getSubject());
          }
          if (_tmpUpsellProductAdEntity.getThumbnail() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpUpsellProductAdEntity.getThumbnail());
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
        // Columns 5 to 13 hold the payment object and its two nested objects; a null payment
        // object writes NULL to all nine.
        final UpsellProductPaymentInformationEntity _tmpUpsellProductPaymentInformationEntity = value.getUpsellProductPaymentInformationEntity();
        if (_tmpUpsellProductPaymentInformationEntity != null) {
          final int _tmp;
          // SQLite has no boolean type, so true is stored as 1 and false as 0.
          _tmp = _tmpUpsellProductPaymentInformationEntity.getPaymentRequired() ? 1 : 0;
          stmt.bindLong(5, _tmp);
          if (_tmpUpsellProductPaymentInformationEntity.getTitle() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpUpsellProductPaymentInformationEntity.getTitle());
          }
          if (_tmpUpsellProductPaymentInformationEntity.getDescription() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpUpsellProductPaymentInformationEntity.getDescription());
          }
          // The package list is kept as one string in column 8; when the converter returns null,
          // NULL is bound instead.
          final String _tmp_1 = __upsellPremiumProductsTypeConverter.fromUpsellProductEntityList(_tmpUpsellProductPaymentInformationEntity.getUpsellPackageEntityList());
          if (_tmp_1 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_1);
          }
          // Credits fill columns 9 to 11. The amount is a primitive bound with `bindLong`, so a
          // present credits object always writes a value there.
          final UpsellCreditsEntity _tmpUpsellCreditsEntity = _tmpUpsellProductPaymentInformationEntity.getUpsellCreditsEntity();
          if (_tmpUpsellCreditsEntity != null) {
            if (_tmpUpsellCreditsEntity.getTitle() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpUpsellCreditsEntity.getTitle());
            }
            if (_tmpUpsellCreditsEntity.getDescription() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpUpsellCreditsEntity.getDescription());
            }
            stmt.bindLong(11, _tmpUpsellCreditsEntity.getAmount());
          } else {
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
          }
          // Token fills columns 12 and 13; the balance, like the credits amount, is always written
          // when the token exists.
          final UpsellTokenEntity _tmpUpsellTokenEntity = _tmpUpsellProductPaymentInformationEntity.getUpsellTokenEntity();
          if (_tmpUpsellTokenEntity != null) {
            if (_tmpUpsellTokenEntity.getType() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpUpsellTokenEntity.getType());
            }
            stmt.bindLong(13, _tmpUpsellTokenEntity.getBalance());
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    // Empties the whole table, with no WHERE clause.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM upsell_premium_products";
        return _query;
      }
    };
  }

  // Returns an empty list because the only type converter is created inside this class, so Room
  // has nothing to provide.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(UpsellPremiumProductEntity upsellPremiumProductEntity) {
    // Refuses to run inside a suspending coroutine transaction, because this method blocks its
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // Runs the insert in its own transaction, which is committed only if
    // `setTransactionSuccessful` is reached; an exception skips it and `endTransaction` rolls
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpsellPremiumProductEntity.insert(upsellPremiumProductEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back in the finally block, so the
    // pool gets it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, but that count is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<UpsellPremiumProductEntity> get() {
    final String _sql = "SELECT * FROM upsell_premium_products";
    // Takes a pooled query with zero bind arguments. It is created once per `get()` call and
    // reused by every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the Single is subscribed to, not when `get()` is called, so each
    // subscriber sees the table as it is at that time.
    return RxRoom.createSingle(new Callable<UpsellPremiumProductEntity>() {
      @Override
      public UpsellPremiumProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up every column by name throws if the table lacks one, which catches a schema
          // mismatch before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfPaymentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_required");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpsellProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "upsell_products");
          final int _cursorIndexOfCreditsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "credits_title");
          final int _cursorIndexOfCreditsDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "credits_description");
          final int _cursorIndexOfCreditsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "credits_amount");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final UpsellPremiumProductEntity _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final UpsellProductAdEntity _tmpUpsellProductAdEntity;
            // An ad object is built only if at least one of its three columns is non-NULL. For
            // example, an ad saved with null id, subject and thumbnail writes three NULLs and
            // reads back as a null ad, not an empty one.
            if (!(_cursor.isNull(_cursorIndexOfAdId) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfThumbnail))) {
              final String _tmpAdId;
              if (_cursor.isNull(_cursorIndexOfAdId)) {
                _tmpAdId = null;
              } else {
                _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
              }
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              _tmpUpsellProductAdEntity = new UpsellProductAdEntity(_tmpAdId,_tmpSubject,_tmpThumbnail);
            } else {
              _tmpUpsellProductAdEntity = null;
            }
            final UpsellProductPaymentInformationEntity _tmpUpsellProductPaymentInformationEntity;
            // The payment object is rebuilt when any of its nine columns, including those of its
            // nested credits and token, holds a value.
            if (!(_cursor.isNull(_cursorIndexOfPaymentRequired) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfUpsellProducts) && _cursor.isNull(_cursorIndexOfCreditsTitle) && _cursor.isNull(_cursorIndexOfCreditsDescription) && _cursor.isNull(_cursorIndexOfCreditsAmount) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfBalance))) {
              final boolean _tmpPaymentRequired;
              final int _tmp;
              // `payment_required` is read without a null check; any stored value other than 0
              // becomes true.
              _tmp = _cursor.getInt(_cursorIndexOfPaymentRequired);
              _tmpPaymentRequired = _tmp != 0;
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpUpsellProducts;
              if (_cursor.isNull(_cursorIndexOfUpsellProducts)) {
                _tmpUpsellProducts = null;
              } else {
                _tmpUpsellProducts = _cursor.getString(_cursorIndexOfUpsellProducts);
              }
              // The converter is called even when the column is NULL, so what it does with null
              // decides the list the caller gets.
              final List<UpsellPackageEntity> _tmpUpsellPackageEntityList = __upsellPremiumProductsTypeConverter.toUpsellProductEntityList(_tmpUpsellProducts);
              final UpsellCreditsEntity _tmpUpsellCreditsEntity;
              // Because the amount is always written for a present credits object, a saved credits
              // object always has a non-NULL `credits_amount` and is rebuilt here. Only a null
              // credits object gives three NULLs and reads back as null.
              if (!(_cursor.isNull(_cursorIndexOfCreditsTitle) && _cursor.isNull(_cursorIndexOfCreditsDescription) && _cursor.isNull(_cursorIndexOfCreditsAmount))) {
                final String _tmpTitle_1;
                if (_cursor.isNull(_cursorIndexOfCreditsTitle)) {
                  _tmpTitle_1 = null;
                } else {
                  _tmpTitle_1 = _cursor.getString(_cursorIndexOfCreditsTitle);
                }
                final String _tmpDescription_1;
                if (_cursor.isNull(_cursorIndexOfCreditsDescription)) {
                  _tmpDescription_1 = null;
                } else {
                  _tmpDescription_1 = _cursor.getString(_cursorIndexOfCreditsDescription);
                }
                final int _tmpAmount;
                _tmpAmount = _cursor.getInt(_cursorIndexOfCreditsAmount);
                _tmpUpsellCreditsEntity = new UpsellCreditsEntity(_tmpTitle_1,_tmpDescription_1,_tmpAmount);
              } else {
                _tmpUpsellCreditsEntity = null;
              }
              final UpsellTokenEntity _tmpUpsellTokenEntity;
              // Same rule for the token: a non-NULL `balance` is enough to rebuild it, even when
              // `type` is NULL.
              if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfBalance))) {
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final int _tmpBalance;
                _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
                _tmpUpsellTokenEntity = new UpsellTokenEntity(_tmpType,_tmpBalance);
              } else {
                _tmpUpsellTokenEntity = null;
              }
              _tmpUpsellProductPaymentInformationEntity = new UpsellProductPaymentInformationEntity(_tmpPaymentRequired,_tmpTitle,_tmpDescription,_tmpUpsellCreditsEntity,_tmpUpsellPackageEntityList,_tmpUpsellTokenEntity);
            } else {
              _tmpUpsellProductPaymentInformationEntity = null;
            }
            // The id is read as a plain long. A row stored through `nullif` holds whatever id the
            // database gave it, so that value comes back here.
            _result = new UpsellPremiumProductEntity(_tmpId,_tmpUpsellProductAdEntity,_tmpUpsellProductPaymentInformationEntity);
          } else {
            _result = null;
          }
          // An empty table gives no row, and the exception then reaches subscribers as the
          // Single's error signal rather than a null item.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws, but the query object stays
          // alive for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this callable is garbage collected,
        // because each subscription reuses it until then.
        _statement.release();
      }
    });
  }
}
