/*
 * Stores the account in the SQLite table account through Room and reads it back. The writes are
 * synchronous and each runs inside its own transaction: insert replaces a row through an insertion
 * adapter, update rewrites fourteen columns with a shared prepared statement, and delete empties
 * the table. All reads run SELECT * and map the first row to an AccountEntity. The two Flowable
 * methods rerun the query whenever Room reports a change to account, while get reads once and
 * fails when the table is empty. The three read callables repeat the same column-by-column
 * mapping, so a column change has to be made in all three and in both write statements.
 */
package com.oblera.android.user.account.data.datasource.room;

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
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // Every statement and query here runs against this one database, and its transaction methods
  // bracket each write.
  private final RoomDatabase __db;

  // Built once per DAO and reused for every insert. It binds an AccountEntity's eighteen columns
  // in the order of its INSERT column list.
  private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

  // A SharedSQLiteStatement compiles its SQL once and lends the same statement to one caller at a
  // time through acquire and release. Each write must release what it acquires.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // All three write helpers are created here, but their SQL is compiled only when first acquired.
  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing on the table's primary key or a unique column is
        // deleted and the new one inserted, so insert does not fail on a duplicate. The column
        // order here fixes bind positions 1 to 18 below.
        return "INSERT OR REPLACE INTO `account` (`id`,`authorizationToken`,`accountId`,`uuid`,`authorizationTokenUuid`,`userName`,`canPublish`,`email`,`email_verified`,`regionCode`,`regionName`,`municipalityCode`,`municipalityName`,`phone`,`phoneHidden`,`professional`,`adsTotal`,`adsActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // id is bound as its long value with no null case, so an id of 0 is stored as 0 rather
        // than replaced by a new key.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL because bindString does not accept null. The same
        // pattern repeats for every String column below.
        if (value.getAuthorizationToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthorizationToken());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        if (value.getAuthorizationTokenUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthorizationTokenUuid());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // nonzero value back into true.
        final int _tmp = value.getCanPublish() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        final int _tmp_1 = value.getEmailVerified() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getRegionCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegionCode());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegionName());
        }
        if (value.getMunicipalityCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMunicipalityCode());
        }
        if (value.getMunicipalityName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMunicipalityName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhone());
        }
        final int _tmp_2 = value.getPhoneHidden() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3 = value.getProfessional() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        // adsTotal and adsActive are ints widened to long for binding, so reading them back with
        // getInt cannot overflow.
        stmt.bindLong(17, value.getAdsTotal());
        stmt.bindLong(18, value.getAdsActive());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in account gets these fourteen values. id,
        // authorizationToken, authorizationTokenUuid and email_verified are not in the SET list
        // and keep their values. The ? marks are numbered 1 to 14 in the order written here.
        final String _query = " UPDATE account SET accountId= ?, uuid = ?, userName = ?, canPublish = ?, email = ?, regionCode = ?, regionName = ?, municipalityCode = ?, municipalityName = ?, phone = ?, phoneHidden = ?, professional = ?, adsTotal = ?, adsActive = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, after which the Flowable readers run again and find none.
        final String _query = "DELETE FROM account";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AccountEntity account) {
    // Room rejects a blocking DAO call made inside a suspending transaction, and this check makes
    // that misuse fail at once.
    __db.assertNotSuspendingTransaction();
    // The insert is atomic on its own. If the adapter throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountEntity.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. Once a commit
      // happens, Room registers the change to account and the Flowable readers rerun.
      __db.endTransaction();
    }
  }

  // Rewrites fourteen columns of every row from the arguments, in the order of the SET list. The
  // authorization fields, id and email_verified cannot be changed through it.
  @Override
  public void update(final String accountId, final String uuid, final String userName,
      final boolean canPublish, final String email, final String regionCode,
      final String regionName, final String municipalityCode, final String municipalityName,
      final String phone, final boolean phoneHidden, final boolean professional, final int adsTotal,
      final int adsActive) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the finally block below even
    // when executing fails, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // _argIndex walks from 1 to 14, and each position must line up with the ? of the same number
    // in the UPDATE text. For example, position 4 is canPublish and position 11 is phoneHidden.
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    _argIndex = 3;
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    _argIndex = 4;
    // true binds 1 and false binds 0, matching how insert stores canPublish.
    final int _tmp = canPublish ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 6;
    if (regionCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, regionCode);
    }
    _argIndex = 7;
    if (regionName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, regionName);
    }
    _argIndex = 8;
    if (municipalityCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, municipalityCode);
    }
    _argIndex = 9;
    if (municipalityName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, municipalityName);
    }
    _argIndex = 10;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 11;
    final int _tmp_1 = phoneHidden ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 12;
    final int _tmp_2 = professional ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 13;
    _stmt.bindLong(_argIndex, adsTotal);
    _argIndex = 14;
    _stmt.bindLong(_argIndex, adsActive);
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored. On an empty table the update changes nothing and
      // does not add a row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it stays held until the write has
      // finished.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Acquires and releases the shared DELETE statement the same way update does. Emptying a table
  // that is already empty is not an error.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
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

  // This no-argument update reads rather than writes. Its query, mapping and observing are the
  // same as in getAndObserveAccount.
  @Override
  public Flowable<AccountEntity> update() {
    final String _sql = "SELECT * FROM account";
    // The query has no arguments, hence 0 bind slots. This statement object is kept for the
    // Flowable's whole life and reused on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable watches the account table and calls the callable again after each committed
    // change to it, and false means a run is not wrapped in a transaction. When the callable
    // returns null, as it does on an empty table, Room emits nothing for that run instead of a
    // null item.
    return RxRoom.createFlowable(__db, false, new String[]{"account"}, new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        // Each run opens a new cursor on the shared query and closes it in finally, even if
        // mapping fails.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed from SELECT *. A missing
          // column throws, so the table and these names must agree.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuthorizationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationToken");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAuthorizationTokenUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationTokenUuid");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfCanPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublish");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "email_verified");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
          final int _cursorIndexOfMunicipalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "municipalityCode");
          final int _cursorIndexOfMunicipalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "municipalityName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoneHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHidden");
          final int _cursorIndexOfProfessional = CursorUtil.getColumnIndexOrThrow(_cursor, "professional");
          final int _cursorIndexOfAdsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "adsTotal");
          final int _cursorIndexOfAdsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "adsActive");
          final AccountEntity _result;
          // Only the first row is mapped; if the table ever holds several, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAuthorizationToken;
            // Each string is checked with isNull first, so a stored NULL always becomes a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfAuthorizationToken)) {
              _tmpAuthorizationToken = null;
            } else {
              _tmpAuthorizationToken = _cursor.getString(_cursorIndexOfAuthorizationToken);
            }
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpAuthorizationTokenUuid;
            if (_cursor.isNull(_cursorIndexOfAuthorizationTokenUuid)) {
              _tmpAuthorizationTokenUuid = null;
            } else {
              _tmpAuthorizationTokenUuid = _cursor.getString(_cursorIndexOfAuthorizationTokenUuid);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final boolean _tmpCanPublish;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanPublish);
            // Any nonzero stored value counts as true: 1 gives true, 0 gives false, and 2 would
            // also give true.
            _tmpCanPublish = _tmp != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpEmailVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEmailVerified);
            _tmpEmailVerified = _tmp_1 != 0;
            final String _tmpRegionCode;
            if (_cursor.isNull(_cursorIndexOfRegionCode)) {
              _tmpRegionCode = null;
            } else {
              _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpMunicipalityCode;
            if (_cursor.isNull(_cursorIndexOfMunicipalityCode)) {
              _tmpMunicipalityCode = null;
            } else {
              _tmpMunicipalityCode = _cursor.getString(_cursorIndexOfMunicipalityCode);
            }
            final String _tmpMunicipalityName;
            if (_cursor.isNull(_cursorIndexOfMunicipalityName)) {
              _tmpMunicipalityName = null;
            } else {
              _tmpMunicipalityName = _cursor.getString(_cursorIndexOfMunicipalityName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final boolean _tmpPhoneHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPhoneHidden);
            _tmpPhoneHidden = _tmp_2 != 0;
            final boolean _tmpProfessional;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfProfessional);
            _tmpProfessional = _tmp_3 != 0;
            final int _tmpAdsTotal;
            _tmpAdsTotal = _cursor.getInt(_cursorIndexOfAdsTotal);
            final int _tmpAdsActive;
            _tmpAdsActive = _cursor.getInt(_cursorIndexOfAdsActive);
            // The arguments follow the table's column order, and AccountEntity's constructor must
            // keep that parameter order for each value to land in the right field.
            _result = new AccountEntity(_tmpId,_tmpAuthorizationToken,_tmpAccountId,_tmpUuid,_tmpAuthorizationTokenUuid,_tmpUserName,_tmpCanPublish,_tmpEmail,_tmpEmailVerified,_tmpRegionCode,_tmpRegionName,_tmpMunicipalityCode,_tmpMunicipalityName,_tmpPhone,_tmpPhoneHidden,_tmpProfessional,_tmpAdsTotal,_tmpAdsActive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the callable itself is garbage-collected, because
        // every rerun of the Flowable reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<AccountEntity> get() {
    final String _sql = "SELECT * FROM account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable once per subscription and watches no tables, so each
    // subscriber gets the row as it is at that moment.
    return RxRoom.createSingle(new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuthorizationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationToken");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAuthorizationTokenUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationTokenUuid");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfCanPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublish");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "email_verified");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
          final int _cursorIndexOfMunicipalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "municipalityCode");
          final int _cursorIndexOfMunicipalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "municipalityName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoneHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHidden");
          final int _cursorIndexOfProfessional = CursorUtil.getColumnIndexOrThrow(_cursor, "professional");
          final int _cursorIndexOfAdsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "adsTotal");
          final int _cursorIndexOfAdsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "adsActive");
          final AccountEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAuthorizationToken;
            if (_cursor.isNull(_cursorIndexOfAuthorizationToken)) {
              _tmpAuthorizationToken = null;
            } else {
              _tmpAuthorizationToken = _cursor.getString(_cursorIndexOfAuthorizationToken);
            }
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpAuthorizationTokenUuid;
            if (_cursor.isNull(_cursorIndexOfAuthorizationTokenUuid)) {
              _tmpAuthorizationTokenUuid = null;
            } else {
              _tmpAuthorizationTokenUuid = _cursor.getString(_cursorIndexOfAuthorizationTokenUuid);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final boolean _tmpCanPublish;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanPublish);
            _tmpCanPublish = _tmp != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpEmailVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEmailVerified);
            _tmpEmailVerified = _tmp_1 != 0;
            final String _tmpRegionCode;
            if (_cursor.isNull(_cursorIndexOfRegionCode)) {
              _tmpRegionCode = null;
            } else {
              _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpMunicipalityCode;
            if (_cursor.isNull(_cursorIndexOfMunicipalityCode)) {
              _tmpMunicipalityCode = null;
            } else {
              _tmpMunicipalityCode = _cursor.getString(_cursorIndexOfMunicipalityCode);
            }
            final String _tmpMunicipalityName;
            if (_cursor.isNull(_cursorIndexOfMunicipalityName)) {
              _tmpMunicipalityName = null;
            } else {
              _tmpMunicipalityName = _cursor.getString(_cursorIndexOfMunicipalityName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final boolean _tmpPhoneHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPhoneHidden);
            _tmpPhoneHidden = _tmp_2 != 0;
            final boolean _tmpProfessional;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfProfessional);
            _tmpProfessional = _tmp_3 != 0;
            final int _tmpAdsTotal;
            _tmpAdsTotal = _cursor.getInt(_cursorIndexOfAdsTotal);
            final int _tmpAdsActive;
            _tmpAdsActive = _cursor.getInt(_cursorIndexOfAdsActive);
            _result = new AccountEntity(_tmpId,_tmpAuthorizationToken,_tmpAccountId,_tmpUuid,_tmpAuthorizationTokenUuid,_tmpUserName,_tmpCanPublish,_tmpEmail,_tmpEmailVerified,_tmpRegionCode,_tmpRegionName,_tmpMunicipalityCode,_tmpMunicipalityName,_tmpPhone,_tmpPhoneHidden,_tmpProfessional,_tmpAdsTotal,_tmpAdsActive);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table becomes an EmptyResultSetException error
          // carrying the SQL text instead of a value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed before the result or the error reaches the subscriber.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the Flowable readers, the query stays pooled until the callable object is
        // collected, so repeated subscriptions reuse it.
        _statement.release();
      }
    });
  }

  // A subscriber first gets the current row, then a fresh row after every committed change to
  // account, and nothing for runs that find the table empty.
  @Override
  public Flowable<AccountEntity> getAndObserveAccount() {
    final String _sql = "SELECT * FROM account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A change to any other table does not trigger a rerun; only the table names listed here are
    // watched.
    return RxRoom.createFlowable(__db, false, new String[]{"account"}, new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuthorizationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationToken");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAuthorizationTokenUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationTokenUuid");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfCanPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublish");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "email_verified");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
          final int _cursorIndexOfMunicipalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "municipalityCode");
          final int _cursorIndexOfMunicipalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "municipalityName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoneHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHidden");
          final int _cursorIndexOfProfessional = CursorUtil.getColumnIndexOrThrow(_cursor, "professional");
          final int _cursorIndexOfAdsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "adsTotal");
          final int _cursorIndexOfAdsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "adsActive");
          final AccountEntity _result;
          // When the table is empty no entity is built, and a row added later by insert produces
          // the next emission.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAuthorizationToken;
            if (_cursor.isNull(_cursorIndexOfAuthorizationToken)) {
              _tmpAuthorizationToken = null;
            } else {
              _tmpAuthorizationToken = _cursor.getString(_cursorIndexOfAuthorizationToken);
            }
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpAuthorizationTokenUuid;
            if (_cursor.isNull(_cursorIndexOfAuthorizationTokenUuid)) {
              _tmpAuthorizationTokenUuid = null;
            } else {
              _tmpAuthorizationTokenUuid = _cursor.getString(_cursorIndexOfAuthorizationTokenUuid);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final boolean _tmpCanPublish;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanPublish);
            _tmpCanPublish = _tmp != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpEmailVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEmailVerified);
            _tmpEmailVerified = _tmp_1 != 0;
            final String _tmpRegionCode;
            if (_cursor.isNull(_cursorIndexOfRegionCode)) {
              _tmpRegionCode = null;
            } else {
              _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpMunicipalityCode;
            if (_cursor.isNull(_cursorIndexOfMunicipalityCode)) {
              _tmpMunicipalityCode = null;
            } else {
              _tmpMunicipalityCode = _cursor.getString(_cursorIndexOfMunicipalityCode);
            }
            final String _tmpMunicipalityName;
            if (_cursor.isNull(_cursorIndexOfMunicipalityName)) {
              _tmpMunicipalityName = null;
            } else {
              _tmpMunicipalityName = _cursor.getString(_cursorIndexOfMunicipalityName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final boolean _tmpPhoneHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPhoneHidden);
            _tmpPhoneHidden = _tmp_2 != 0;
            final boolean _tmpProfessional;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfProfessional);
            _tmpProfessional = _tmp_3 != 0;
            final int _tmpAdsTotal;
            _tmpAdsTotal = _cursor.getInt(_cursorIndexOfAdsTotal);
            final int _tmpAdsActive;
            _tmpAdsActive = _cursor.getInt(_cursorIndexOfAdsActive);
            _result = new AccountEntity(_tmpId,_tmpAuthorizationToken,_tmpAccountId,_tmpUuid,_tmpAuthorizationTokenUuid,_tmpUserName,_tmpCanPublish,_tmpEmail,_tmpEmailVerified,_tmpRegionCode,_tmpRegionName,_tmpMunicipalityCode,_tmpMunicipalityName,_tmpPhone,_tmpPhoneHidden,_tmpProfessional,_tmpAdsTotal,_tmpAdsActive);
          } else {
            _result = null;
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

  // This DAO registers no type converters, since every column maps to a plain string, integer or
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
