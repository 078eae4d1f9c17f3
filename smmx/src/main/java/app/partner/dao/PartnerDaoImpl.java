/*
 * Maps PartnerModel objects to and from rows of the partners table in a Room database and runs the
 * SQL behind each lookup or change. Writes take one of three paths: an insertion adapter that
 * skips conflicting rows, an update adapter keyed on id, or one of two reusable shared statements
 * that clear the table or set the block flag by userServerId, and each write runs in its own
 * transaction. Reads come in three shapes built on the same row-mapping steps: plain getters that
 * return null when nothing matches, Flowables that rerun their query when the watched tables
 * change, and Singles that fail with EmptyResultSetException on an empty result. All paths share
 * one RoomDatabase handle, passed to the constructor, and one DateConverter for the user_update_at
 * column.
 */
package app.partner.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel;

import converter.DateConverter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The constructor builds the adapters and shared statements once, and every later call on this
 * instance reuses them instead of preparing new ones.
 */
public final class PartnerDaoImpl extends PartnerDao {
  /**
   * Database handle used by every method for transactions, synchronous queries and the change
   * tracking that drives the Flowable methods.
   */
  private final RoomDatabase __db;

  /**
   * Writes one PartnerModel per call with the INSERT OR IGNORE statement defined in the
   * constructor.
   */
  private final EntityInsertionAdapter<PartnerModel> __insertionAdapterOfPartnerModel;

  /**
   * One converter serves both adapters and all read paths, so a Date written by insert or update
   * is stored in the same Long form that the readers turn back into a Date.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Rewrites every column of the row whose id equals the model's id.
   */
  private final EntityDeletionOrUpdateAdapter<PartnerModel> __updateAdapterOfPartnerModel;

  /**
   * Reusable statement that empties the whole partners table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that changes only the isBlock flag of rows matched by userServerId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBlock;

  public PartnerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerModel = new EntityInsertionAdapter<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a key or uniqueness constraint instead of raising an
        // error. nullif(?, 0) stores an id of 0 as SQL NULL, while any other id, e.g. 42, is
        // stored as given.
        return "INSERT OR IGNORE INTO `partners` (`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerModel value) {
        // Parameter positions 1 to 7 follow the column list in createQuery. Nullable strings go
        // through bindNull, because Android's bindString rejects a null value.
        if (value.getUserServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfilePictureUrl());
        }
        // The id is always bound as a plain long; turning 0 into NULL is left to the nullif in the
        // SQL.
        stmt.bindLong(4, value.getId());
        // Booleans are stored as integers, true as 1 and false as 0, which is what the readers
        // expect.
        final int _tmp = value.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isBlockSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // The Date passes through the shared converter, and a null Long result is bound as SQL
        // NULL so user_update_at stays empty.
        final Long _tmp_2 = __dateConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfPartnerModel = new EntityDeletionOrUpdateAdapter<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new values clash with a unique constraint held by another
        // row, SQLite deletes that other row and then applies this update. The WHERE clause
        // selects the row by the model's id.
        return "UPDATE OR REPLACE `partners` SET `userServerId` = ?,`name` = ?,`profilePictureUrl` = ?,`id` = ?,`isBlock` = ?,`isBlockSync` = ?,`user_update_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerModel value) {
        // Same binding order and null handling as the insert adapter, so columns 1 to 7 line up
        // with the SET list.
        if (value.getUserServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfilePictureUrl());
        }
        // id is bound at position 4 and again at position 8, so the row keeps its id while also
        // being selected by it.
        stmt.bindLong(4, value.getId());
        final int _tmp = value.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isBlockSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2 = __dateConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // Position 8 feeds the WHERE clause; a model whose id matches no row changes nothing.
        stmt.bindLong(8, value.getId());
      }
    };
    // The SQL text is built once, and the acquire/release calls on SharedSQLiteStatement let
    // repeated deleteAll calls reuse the compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from partners";
        return _query;
      }
    };
    // Two placeholders: the 1/0 block flag first, then the userServerId to match.
    this.__preparedStmtOfUpdateBlock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update partners set isBlock = ? where userServerId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the immutable shared empty list from Collections, so adding to it throws.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  @Override
  public long insertPartner(final PartnerModel partner) {
    // This Room check throws if a suspending transaction is active, before any statement is
    // prepared.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid. When OR IGNORE skips the row, the insert call reports -1 instead.
      long _result = __insertionAdapterOfPartnerModel.insertAndReturnId(partner);
      // Marking success before the return lets endTransaction commit. An exception skips this
      // line, so the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public int updatePartner(final PartnerModel entity) {
    // The total starts at 0 and takes the count from handle, so the caller gets 1 when a row with
    // that id exists and 0 when none does.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model through the update adapter and executes it once.
      _total +=__updateAdapterOfPartnerModel.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, so
    // it is not handed to another caller mid-use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, e.g. 5 for a table holding five partners and 0 for an
      // empty one.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement for reuse; if it stayed held, the
      // next call would have to build a fresh one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int setPartnerBlocked(final String userServerId, final boolean isBlock) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlock.acquire();
    int _argIndex = 1;
    // true binds 1 and false binds 0, the same encoding the adapters use for isBlock.
    final int _tmp = isBlock ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null userServerId binds NULL. Because `= NULL` is never true in SQL, the update then
    // matches no row and returns 0.
    if (userServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userServerId);
    }
    __db.beginTransaction();
    try {
      // Only isBlock changes; isBlockSync and every other column keep their values. If several
      // rows share the userServerId, each one is updated and counted in the result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBlock.release(_stmt);
    }
  }

  @Override
  public PartnerModel getPartnerById(final long partnerId) {
    // `==` is SQLite's equality operator, the same as `=`, and limit 1 stops after the first
    // matching row.
    final String _sql = "select * from partners where id == ? limit 1";
    // Pooled query object with one argument slot; it is released in the finally block so it goes
    // back to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, partnerId);
    // The query runs synchronously on the caller's thread, with no observation of later changes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the table does not matter. A missing
      // column makes getColumnIndexOrThrow throw instead of reading a wrong index.
      final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
      final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
      final PartnerModel _result;
      // moveToFirst is false on an empty result, and that branch returns null to the caller.
      if(_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        if (_cursor.isNull(_cursorIndexOfUserServerId)) {
          _tmpUserServerId = null;
        } else {
          _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProfilePictureUrl;
        if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
          _tmpProfilePictureUrl = null;
        } else {
          _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        // Any nonzero stored value reads as true, e.g. 1 or 2; only 0 reads as false.
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmpUpdateAt;
        // user_update_at may be NULL, so it is read into a boxed Long and a null value is kept as
        // null before conversion.
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAt = null;
        } else {
          _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt_1;
        _tmpUpdateAt_1 = __dateConverter.timestampToDate(_tmpUpdateAt);
        // Constructor arguments follow the same field order the adapters bind: userServerId, name,
        // profilePictureUrl, id, isBlock, isBlockSync, update time.
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on every path including an
      // exception during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<PartnerModel> observePartnerByUserServerId(final String userServerId) {
    // Same single-row lookup as getPartnerByUserServerId, but returned as a stream that stays
    // live.
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens once, here, and the bound statement is reused for every rerun of the query
    // below.
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    // Room reruns the callable whenever the partners table is reported changed; false means each
    // run is not wrapped in a transaction. When no row matches, call returns null, and RxRoom does
    // not emit null values.
    return RxRoom.createFlowable(__db, false, new String[]{"partners"}, new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        // Each rerun opens a fresh cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          // No matching row yields null here, so subscribers see nothing until a partner with this
          // userServerId exists.
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            if (_cursor.isNull(_cursorIndexOfUserServerId)) {
              _tmpUserServerId = null;
            } else {
              _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateConverter.timestampToDate(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, because the statement must stay bound for the next
          // table change.
          _cursor.close();
        }
      }

      // The statement lives as long as this callable does, so it is released only when the
      // callable is garbage collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<PartnerModel> observePartnerByConversationServerId(
      final String conversationServerId) {
    // Two-step lookup: the inner query collects partnerId values from conversations whose
    // conversationId matches, and the outer query returns one partner with such an id. With no
    // ORDER BY, SQLite decides which partner comes back when several conversations match.
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null conversationServerId binds NULL, which no conversationId equals, so nothing is
    // emitted.
    if (conversationServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationServerId);
    }
    // Both tables are watched, so the result also refreshes when a conversation row or its
    // partnerId changes, not only when partner rows change.
    return RxRoom.createFlowable(__db, false, new String[]{"partners","conversations"}, new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          // An empty result occurs either when no conversation matches or when its partnerId
          // points at no partner row.
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            if (_cursor.isNull(_cursorIndexOfUserServerId)) {
              _tmpUserServerId = null;
            } else {
              _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateConverter.timestampToDate(_tmpUpdateAt);
            // Mapping is identical to the other readers, so every path builds PartnerModel the
            // same way.
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed per emission, while the bound statement is kept for the next
          // table change.
          _cursor.close();
        }
      }

      // Releases the pooled statement once the Flowable's callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PartnerModel getPartnerByConversationServerId(final String conversationServerId) {
    // Same conversation-to-partner subquery as the Flowable version, run once on the calling
    // thread.
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null conversationServerId binds NULL and always leads to a null result.
    if (conversationServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationServerId);
    }
    // Checked before the query so that a blocking read does not start inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
      final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
      final PartnerModel _result;
      // Only the first row is mapped; limit 1 already ensures there is at most one.
      if(_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        if (_cursor.isNull(_cursorIndexOfUserServerId)) {
          _tmpUserServerId = null;
        } else {
          _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProfilePictureUrl;
        if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
          _tmpProfilePictureUrl = null;
        } else {
          _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmpUpdateAt;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAt = null;
        } else {
          _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt_1;
        _tmpUpdateAt_1 = __dateConverter.timestampToDate(_tmpUpdateAt);
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
      } else {
        _result = null;
      }
      // null means either no conversation with that conversationId or no partner row for its
      // partnerId.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<PartnerModel> observePartnerByConversationId(final long partnerId) {
    // The partnerId argument is matched against conversations.id, and that conversation's
    // partnerId column then selects the partner.
    final String _sql = "select * from partners where id in (select partnerId from conversations where id = ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is a primitive long, so no null branch is needed when binding.
    _statement.bindLong(_argIndex, partnerId);
    // Watches partners and conversations, so reassigning the conversation's partnerId makes a
    // different partner come through.
    return RxRoom.createFlowable(__db, false, new String[]{"partners","conversations"}, new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          // Nothing is emitted while the conversation is missing or points to no partner.
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            if (_cursor.isNull(_cursorIndexOfUserServerId)) {
              _tmpUserServerId = null;
            } else {
              _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateConverter.timestampToDate(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed per run; the statement stays bound for later reruns.
          _cursor.close();
        }
      }

      // Release is tied to garbage collection of the callable, because every emission reuses the
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PartnerModel getPartnerByUserServerId(final String userServerId) {
    // Synchronous counterpart of observePartnerByUserServerId, using the same SQL.
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null userServerId, NULL is bound and the method returns null, since NULL never
    // compares equal.
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    __db.assertNotSuspendingTransaction();
    // Reads directly on the calling thread with the pooled statement bound above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
      final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
      final PartnerModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        if (_cursor.isNull(_cursorIndexOfUserServerId)) {
          _tmpUserServerId = null;
        } else {
          _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProfilePictureUrl;
        if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
          _tmpProfilePictureUrl = null;
        } else {
          _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        // Nonzero means blocked; a row written by setPartnerBlocked(id, true) holds 1 here.
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Long _tmpUpdateAt;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAt = null;
        } else {
          _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt_1;
        // The Long read above, or null, is passed to the shared converter to rebuild the Date.
        _tmpUpdateAt_1 = __dateConverter.timestampToDate(_tmpUpdateAt);
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
      } else {
        _result = null;
      }
      // Returns null when no row matches, so callers must check before use.
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool after the cursor closes, whether mapping succeeded or
      // threw.
      _statement.release();
    }
  }

  @Override
  public Single<PartnerModel> fetchPartnerById(final long partnerId) {
    // Same id lookup as getPartnerById, wrapped in a Single that fails on an empty result instead
    // of returning null.
    final String _sql = "select * from partners where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, partnerId);
    // createSingle runs the callable once per subscription, reading the table as it is at that
    // moment, and does not watch for later changes.
    return RxRoom.createSingle(new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          // An empty cursor leaves the result null, which the check below turns into an error.
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            if (_cursor.isNull(_cursorIndexOfUserServerId)) {
              _tmpUserServerId = null;
            } else {
              _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateConverter.timestampToDate(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an EmptyResultSetException
          // carrying the SQL text, and subscribers get onError.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even when the exception above is thrown.
          _cursor.close();
        }
      }

      // Released on garbage collection, because each subscription to this Single reruns the
      // callable with the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<PartnerModel> fetchPartnerByUserServerId(final String userServerId) {
    // Lookup by userServerId that signals "not found" as an error rather than as null.
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userServerId binds NULL, so every subscription ends in EmptyResultSetException.
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    // Each subscription runs the query once, on whatever scheduler the caller subscribes on.
    return RxRoom.createSingle(new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            if (_cursor.isNull(_cursorIndexOfUserServerId)) {
              _tmpUserServerId = null;
            } else {
              _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateConverter.timestampToDate(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          // Failing here separates "no such partner" from a mapped row, since the Single's
          // onSuccess never receives null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed on both the success path and the error path.
          _cursor.close();
        }
      }

      // Released only when the callable is collected, because later subscriptions still need the
      // bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<PartnerModel> fetchPartnerByConversationServerId(final String conversationServerId) {
    // Same two-step conversation-to-partner subquery as the other conversationId lookups,
    // delivered as a Single.
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null conversationServerId binds NULL and matches no conversation, so the Single fails.
    if (conversationServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationServerId);
    }
    // Runs once per subscription and does not observe the partners or conversations tables.
    return RxRoom.createSingle(new Callable<PartnerModel>() {
      @Override
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          // The row, if any, is the one partner picked by the subquery with limit 1.
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            if (_cursor.isNull(_cursorIndexOfUserServerId)) {
              _tmpUserServerId = null;
            } else {
              _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateConverter.timestampToDate(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          // An error is raised when the conversation is missing or when its partnerId has no
          // partner row; the two cases look the same to the subscriber.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing the cursor in finally covers the thrown EmptyResultSetException as well.
          _cursor.close();
        }
      }

      // The bound statement outlives single runs and returns to the pool only when this callable
      // is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
