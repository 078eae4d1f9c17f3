/*
 * Stores and reads chat message rows in a SQLite `messages` table through Room, tying each message
 * to a local `conversations` row and, for item lookups, to `partners` rows matched by
 * userServerId. Every write runs one statement inside its own transaction: inserts and full-row
 * updates go through entity adapters whose bind code fills the fourteen columns in a fixed order,
 * and status changes and deletes reuse shared compiled statements that are acquired, bound and
 * released on each call. Reads take a pooled RoomSQLiteQuery, bind it, and turn each cursor row
 * into a MessageModel through the same date, attachment and custom-parameter converters used for
 * writing. Blocking reads run on the caller's thread and release their query in finally. Single
 * and Flowable reads bind when the method is called, query when subscribed, and return the query
 * to the pool only when the callable is finalized.
 */
package app.conversation;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel;

import converter.AttachmentListConverter;
import converter.CustomParametersConverter;
import converter.DateConverter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `messages` table. Each method binds its arguments, runs one SQL statement and
 * maps rows to MessageModel by column name. Reads return null, 0 or an empty list when nothing
 * matches; only the Single lookups by id throw.
 */
public final class MessageDaoImpl extends MessageDao {
  /**
   * The database that every adapter and shared statement compiles against and that every
   * transaction here opens on. It is also passed to DBUtil.query and to RxRoom, and through RxRoom
   * the Flowable reads hear about table changes and re-run.
   */
  private final RoomDatabase __db;

  /**
   * Shared by every bind and read below, so send and update timestamps are stored as whatever Long
   * it produces and read back through the same instance.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Attachments are stored as one string column; the reads below pass a NULL column to
   * toAttachments as null.
   */
  private final AttachmentListConverter __attachmentsConverter = new AttachmentListConverter();

  /**
   * Compiled from createQuery on first use and reused after that. Only insertMessage calls it, and
   * its bind method is the one place that maps MessageModel getters to the fourteen insert
   * placeholders.
   */
  private final EntityInsertionAdapter<MessageModel> __insertionAdapterOfMessageModel;

  /**
   * Used only by updateMessage. Its bind fills fifteen placeholders: the fourteen column values in
   * the insert's order, then the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<MessageModel> __updateAdapterOfMessageModel;

  /**
   * Backs deleteAll. The statement has no parameters, so nothing is bound between acquire and
   * execute.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Backs updateStatusById, which has two parameters: the new status first, then the local row id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusById;

  /**
   * Backs updateStatusByServerId, which has two parameters: the new status first, then the
   * messageId string.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusByServerId;

  /**
   * Backs deleteById, which has one parameter, the local row id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Backs deleteByConversationServerId, which has one parameter. It is matched against
   * conversations.conversationId inside a subquery, not against the messages table directly.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByConversationServerId;

  /**
   * Backs deleteByItem, which has three parameters bound in SQL order: itemId, itemType, then
   * partners.userServerId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByItem;

  /**
   * The adapters and shared statements only hold their SQL here. Each one is compiled against this
   * database when first acquired, so building the DAO runs no SQL.
   */
  public MessageDaoImpl(RoomDatabase __db) {
    // Every method below reads this field, while the anonymous adapters and statements are built
    // from the constructor argument directly; both refer to the same database instance.
    this.__db = __db;
    // createQuery and bind belong together. Binding goes by position, not by column name, so a
    // column added or moved in the SQL string needs the matching index change in bind, or values
    // land in the wrong columns.
    this.__insertionAdapterOfMessageModel = new EntityInsertionAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid for a new
        // message, while a nonzero id is inserted as given. OR IGNORE skips a row that breaks a
        // constraint instead of failing the transaction.
        return "INSERT OR IGNORE INTO `messages` (`messageId`,`text`,`isDirectionIn`,`type`,`typeAttributes`,`message_status`,`sendDate`,`timestampFromMessageServerId`,`conversation`,`attachments`,`message_update_at`,`clientId`,`id`,`loadPrevious`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      // Called once for each inserted model. Each nullable reference field is checked and bound as
      // SQL NULL instead of going to bindString. For example, a model with null text and null
      // clientId gets NULL at parameters 2 and 12, and the other twelve are bound normally.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        if (value.getMessageServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageServerId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the reads turn any nonzero value back into true.
        _tmp = value.isDirectionIn() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // This is the message's own `type` column. The item-based queries filter on
        // conversations.itemType, not on this value.
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        final String _tmp_1;
        // A static converter, unlike the date and attachment converters, which are instance
        // fields. A null result is stored as SQL NULL.
        _tmp_1 = CustomParametersConverter.stringFromCustomParameters(value.getTypeAttributes());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // The status is a primitive int widened to long, so it is never NULL. The status filters
        // in the reads and the two status updates all compare against this stored number.
        stmt.bindLong(6, value.getStatus());
        final Long _tmp_2;
        // A null send date gives a null Long from the converter and is stored as NULL. On the way
        // back, the reads pass that NULL to timestampToDate as null.
        _tmp_2 = __dateConverter.dateToTimestamp(value.getSendDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // Primitive long; this is the column every list query below sorts on.
        stmt.bindLong(8, value.getTimestampFromMessageServerId());
        // The stored value is a local conversations.id. Every conversation-based query resolves a
        // server id, or an item and partner, to conversations.id and compares the result with this
        // column.
        stmt.bindLong(9, value.getConversation());
        final String _tmp_3;
        // The instance converter turns the whole attachment list into one string. A null result
        // binds NULL at parameter 10.
        _tmp_3 = __attachmentsConverter.stringFromList(value.getAttachments());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final Long _tmp_4;
        // The update time goes through the same date converter as the send date and is stored in
        // message_update_at.
        _tmp_4 = __dateConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        if (value.getClientId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClientId());
        }
        // The id is a primitive, so a model that never had one set binds 0 here. The SQL turns
        // that 0 into a fresh rowid, and insertMessage passes that rowid back to its caller.
        stmt.bindLong(13, value.getId());
        final int _tmp_5;
        // loadPrevious is stored the same way as isDirectionIn, as 1 or 0.
        _tmp_5 = value.getLoadPrevious() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
      }
    };
    // The column order is the same as the insert. A model that is read from this table, changed
    // and passed back rewrites every column of its row, not only the fields that differ.
    this.__updateAdapterOfMessageModel = new EntityDeletionOrUpdateAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint on another row,
        // SQLite deletes that other row and the update goes ahead. Parameters 1 to 14 mirror the
        // insert; the 15th selects the row by its current `id`.
        return "UPDATE OR REPLACE `messages` SET `messageId` = ?,`text` = ?,`isDirectionIn` = ?,`type` = ?,`typeAttributes` = ?,`message_status` = ?,`sendDate` = ?,`timestampFromMessageServerId` = ?,`conversation` = ?,`attachments` = ?,`message_update_at` = ?,`clientId` = ?,`id` = ?,`loadPrevious` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        // Parameters 1 to 14 are bound exactly as in the insertion adapter. A change to how one
        // bind method encodes a column has to be made in the other too, or inserted and updated
        // rows would be stored differently.
        if (value.getMessageServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageServerId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final int _tmp;
        _tmp = value.isDirectionIn() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        final String _tmp_1;
        _tmp_1 = CustomParametersConverter.stringFromCustomParameters(value.getTypeAttributes());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // The whole row is rewritten, status included. updateStatusById and updateStatusByServerId
        // change only this one column and leave the rest alone.
        stmt.bindLong(6, value.getStatus());
        final Long _tmp_2;
        _tmp_2 = __dateConverter.dateToTimestamp(value.getSendDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        stmt.bindLong(8, value.getTimestampFromMessageServerId());
        stmt.bindLong(9, value.getConversation());
        final String _tmp_3;
        // The attachment string is replaced as a whole. The stored list always ends up as the
        // model's list at the time of the update.
        _tmp_3 = __attachmentsConverter.stringFromList(value.getAttachments());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __dateConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        if (value.getClientId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClientId());
        }
        // The row's `id` is written back to itself, so an update never moves a row to a new key.
        // Index 15 repeats the value for the WHERE match.
        stmt.bindLong(13, value.getId());
        final int _tmp_5;
        _tmp_5 = value.getLoadPrevious() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        // This value identifies the row to update. If the model's id does not match any row,
        // nothing changes and handle returns 0.
        stmt.bindLong(15, value.getId());
      }
    };
    // There is no WHERE clause, so every message of every conversation is removed. The
    // conversations and partners tables are not touched.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from messages";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parameter order is status first, then id. updateStatusById binds them in that order,
        // not in the order of its arguments.
        final String _query = "update messages set message_status = ? where id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL bound for messageId never satisfies `==`, so rows whose messageId is NULL cannot
        // be reached through this statement. Only updateStatusById, which goes by local id,
        // reaches them.
        final String _query = "update messages set message_status = ? where messageId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single `=` here means the same as `==` in the other statements, because SQLite treats
        // both as equality.
        final String _query = "delete from messages where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByConversationServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes messages only; the matching conversations rows stay. A NULL conversationId
        // never matches `=`, so passing null deletes nothing.
        final String _query = "delete from messages where conversation in (select id from conversations where conversationId = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three filters must match. partnerId is compared against partners.userServerId, not
        // against a partners row id. With any argument null, nothing is deleted.
        final String _query = "delete from messages where conversation in (select id from conversations where itemId = ? and itemType = ? and partnerId in (select id from partners where userServerId == ? )) ";
        return _query;
      }
    };
  }

  /**
   * This DAO declares no type-converter dependencies that Room must supply.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  /**
   * Every write below follows the same shape: assert the calling context, acquire a statement or
   * use an adapter, bind, begin a transaction, execute, mark success, and in finally end the
   * transaction and then release.
   */
  @Override
  public int deleteAll() {
    // Blocking call; it must not run inside a suspending transaction or on a thread that forbids
    // database work.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction. This way a concurrent caller gets its own statement instead of the one still
    // being run.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed; 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      // Marking success just before returning lets the endTransaction in finally commit. An
      // exception from the statement skips this line.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If setTransactionSuccessful was not reached, for example because the statement threw, this
      // rolls the delete back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Works on the local `id`, which is the value insertMessage returns, not on the server's
   * messageId. deleteByConversationServerId and deleteByItem remove messages by their conversation
   * instead.
   */
  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A missing id is not an error; it simply yields 0 deleted rows.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Removes every message of the conversation with the given server id, resolving it to local
   * conversation ids first. If several conversations rows share that conversationId, the messages
   * of all of them are deleted.
   */
  @Override
  public int deleteByConversationServerId(final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversationServerId.acquire();
    int _argIndex = 1;
    // Binding NULL makes `conversationId = NULL` false for every row, so a null serverId deletes 0
    // rows.
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByConversationServerId.release(_stmt);
    }
  }

  /**
   * The arguments come in the order id, type, partnerId, and they bind to itemId, itemType and
   * userServerId. observeMessagesByItem and the item read methods take type before id, so callers
   * moving between them must not swap the two strings.
   */
  @Override
  public int deleteByItem(final String id, final String type, final String partnerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByItem.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The indices follow the placeholder order in the SQL: itemId, then itemType, then
    // userServerId.
    _argIndex = 2;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (partnerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, partnerId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByItem.release(_stmt);
    }
  }

  /**
   * A one-shot read, not a live query: the Single runs the SQL once per subscription and does not
   * react to later table changes. Rows come in ascending timestampFromMessageServerId order.
   */
  @Override
  public Single<List<MessageModel>> observeMessagesByItemAndStatuses(final String type,
      final String id, final String partnerId, final int[] status) {
    // The SQL is built on each call because the number of status placeholders depends on the array
    // length. A null array throws NullPointerException at status.length before any query is
    // acquired.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // itemType comes first in the SQL, so the type argument binds at index 1 and id at index 2,
    // which matches this method's parameter order.
    _stringBuilder.append("select * from messages where conversation in  (select id from conversations where itemType == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and itemId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and partnerId in (select id from partners where userServerId = ");
    _stringBuilder.append("?");
    // The status list becomes an IN list with one placeholder per element. An empty array gives
    // `in()`, which SQLite accepts and which matches no rows, so the result is an empty list.
    _stringBuilder.append("))  and message_status in(");
    final int _inputSize = status.length;
    // appendPlaceholders writes comma-separated question marks. For example, an array of length 3
    // makes the clause `in(?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by timestampFromMessageServerId");
    final String _sql = _stringBuilder.toString();
    // The three item filters come before the statuses. For example, status {1, 3} gives 5
    // arguments, with the statuses bound at indices 4 and 5.
    final int _argCount = 3 + _inputSize;
    // Taken from Room's pool of query objects, with room for _argCount values. All of them are
    // bound below, in SQL order, before the Single is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    _argIndex = 4;
    // The statuses are bound in array order after the three fixed arguments. Duplicate values only
    // repeat an IN entry and do not duplicate rows.
    for (int _item : status) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // createSingle wraps the callable so that each subscription runs it once. The statement
    // captured here was bound above and is reused, unchanged, by every subscription.
    return RxRoom.createSingle(new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        // The query runs when the Single is subscribed, on whatever scheduler the caller picks,
        // not when this method is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column indices are looked up by name on each run. getColumnIndexOrThrow throws if
          // a name is missing, so a table without any one of these fourteen columns fails the
          // whole read rather than leaving one field unset.
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachmentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          // Presizing the list from the cursor count avoids regrowth; a cursor with no rows gives
          // an empty list, never null.
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            final String _tmpMessageServerId;
            // Nullable text columns are checked with isNull first, because getString on NULL is
            // not relied on here. Primitive columns such as status and id are read directly, so a
            // NULL there comes back as 0.
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _tmpMessageServerId = null;
            } else {
              _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
            }
            // The model is created with its no-argument constructor after the first column value
            // is read. Each of the fourteen columns is then passed to its own setter.
            _item = new MessageModel();
            _item.setMessageServerId(_tmpMessageServerId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final boolean _tmpIsDirectionIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirectionIn);
            _tmpIsDirectionIn = _tmp != 0;
            _item.setDirectionIn(_tmpIsDirectionIn);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            // The static fromString receives null for a NULL column, so the model gets whatever
            // the converter returns for null.
            _item.setTypeAttributes(CustomParametersConverter.fromString(_tmp_1));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Long _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
            }
            // The send date is rebuilt by the same converter instance that stored it, so values
            // round-trip through dateToTimestamp and timestampToDate.
            _item.setSendDate(__dateConverter.timestampToDate(_tmpSendDate));
            final long _tmpTimestampFromMessageServerId;
            // The sort key is read back as a primitive long. It is the value that the order by
            // clause sorted on.
            _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
            _item.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
            final long _tmpConversationId;
            _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
            _item.setConversation(_tmpConversationId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachmentSize)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachmentSize);
            }
            // Attachments are rebuilt from their string form by the same converter instance that
            // wrote them.
            _item.setAttachments(__attachmentsConverter.listFromString(_tmp_2));
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item.setUpdateAt(__dateConverter.timestampToDate(_tmpUpdateAt));
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item.setClientId(_tmpClientId);
            final long _tmpId;
            // The local id read here is the key that deleteById, updateStatusById and
            // updateMessage match on.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpLoadPrevious;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLoadPrevious);
            _tmpLoadPrevious = _tmp_3 != 0;
            _item.setLoadPrevious(_tmpLoadPrevious);
            // Rows are added in cursor order, so the list keeps the ascending timestamp order of
            // the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this callable is garbage collected. Every
      // subscription runs the same bound statement, so releasing it after the first run would
      // return it to the pool while later subscriptions still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The same as the item variant, keyed by the conversation's server id. The status array works
   * the same way: empty gives an empty list.
   */
  @Override
  public Single<List<MessageModel>> observeMessagesByConversationAndStatuses(
      final String serverId, final int[] status) {
    // Built on each call, like the item variant. A null status array throws at status.length. A
    // null serverId binds NULL, which matches no conversation, so the Single emits an empty list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from messages where conversation in  (select id from conversations where conversationId == ");
    _stringBuilder.append("?");
    // Only messages of the conversations found by server id are kept, and the status filter then
    // narrows them further.
    _stringBuilder.append(")  and message_status in(");
    final int _inputSize = status.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by timestampFromMessageServerId");
    final String _sql = _stringBuilder.toString();
    // One conversation argument plus one per status; for example, status {2} gives 2 arguments,
    // with the status at index 2.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    _argIndex = 2;
    // The statuses follow the single server-id argument, starting at index 2 and advancing by one
    // for each array element.
    for (int _item : status) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Each subscription runs the SQL once. To see messages written later, the caller has to
    // subscribe again.
    return RxRoom.createSingle(new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachmentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          // No matching rows lead to a successful emission of an empty list, not to
          // EmptyResultSetException as in the single-message lookups.
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            final String _tmpMessageServerId;
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _tmpMessageServerId = null;
            } else {
              _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
            }
            _item = new MessageModel();
            _item.setMessageServerId(_tmpMessageServerId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final boolean _tmpIsDirectionIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirectionIn);
            _tmpIsDirectionIn = _tmp != 0;
            _item.setDirectionIn(_tmpIsDirectionIn);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _item.setTypeAttributes(CustomParametersConverter.fromString(_tmp_1));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Long _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item.setSendDate(__dateConverter.timestampToDate(_tmpSendDate));
            final long _tmpTimestampFromMessageServerId;
            _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
            _item.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
            final long _tmpConversationId;
            _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
            // The conversation is read as a primitive long: the local conversation id that was
            // bound at insert.
            _item.setConversation(_tmpConversationId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachmentSize)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachmentSize);
            }
            _item.setAttachments(__attachmentsConverter.listFromString(_tmp_2));
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item.setUpdateAt(__dateConverter.timestampToDate(_tmpUpdateAt));
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item.setClientId(_tmpClientId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpLoadPrevious;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLoadPrevious);
            _tmpLoadPrevious = _tmp_3 != 0;
            _item.setLoadPrevious(_tmpLoadPrevious);
            // The list is in ascending timestampFromMessageServerId order, oldest first, the
            // reverse of the Flowable reads.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release-on-finalize rule as the item variant, for the same reason: the bound
      // statement is shared by every subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the highest timestampFromMessageServerId among the conversation's messages. The
   * descending sort with limit 1 lets SQLite return just that one value instead of every row.
   */
  @Override
  public long getLatestTimestampInConversation(final long idConversation) {
    // Uses the conversation's local row id, not its server id.
    final String _sql = "select timestampFromMessageServerId from messages where conversation == ? order by timestampFromMessageServerId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idConversation);
    // Checked before DBUtil.query, so a call made inside a suspending transaction fails before the
    // database is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // Only the first row is read, because the query is sorted descending with limit 1.
      if(_cursor.moveToFirst()) {
        final long _tmp;
        _tmp = _cursor.getLong(0);
        _result = _tmp;
      } else {
        // An empty cursor gives 0 rather than null, because the return type is a primitive long. A
        // conversation with no messages therefore reads the same as one whose newest timestamp is
        // 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Synchronous queries release the statement right away in finally, unlike the Rx ones, which
      // do it in finalize.
      _statement.release();
    }
  }

  /**
   * Looks up by local row id. Unlike getMessageById, this form never yields null: a missing id
   * makes the Single fail.
   */
  @Override
  public Single<MessageModel> observeMessageById(final long messageId) {
    final String _sql = "select * from messages where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    return RxRoom.createSingle(new Callable<MessageModel>() {
      @Override
      public MessageModel call() throws Exception {
        // The query runs on subscription. The cursor is closed in finally on every path, including
        // the one that throws EmptyResultSetException below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachmentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final MessageModel _result;
          // limit 1 allows at most one row, so only the first position is read and no loop is
          // needed.
          if(_cursor.moveToFirst()) {
            final String _tmpMessageServerId;
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _tmpMessageServerId = null;
            } else {
              _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
            }
            _result = new MessageModel();
            _result.setMessageServerId(_tmpMessageServerId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result.setText(_tmpText);
            final boolean _tmpIsDirectionIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirectionIn);
            _tmpIsDirectionIn = _tmp != 0;
            _result.setDirectionIn(_tmpIsDirectionIn);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _result.setTypeAttributes(CustomParametersConverter.fromString(_tmp_1));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final Long _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _result.setSendDate(__dateConverter.timestampToDate(_tmpSendDate));
            final long _tmpTimestampFromMessageServerId;
            _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
            _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
            final long _tmpConversationId;
            _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
            _result.setConversation(_tmpConversationId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachmentSize)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachmentSize);
            }
            // A NULL attachments column reaches listFromString as null, as in the list reads.
            _result.setAttachments(__attachmentsConverter.listFromString(_tmp_2));
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _result.setUpdateAt(__dateConverter.timestampToDate(_tmpUpdateAt));
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _result.setClientId(_tmpClientId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpLoadPrevious;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLoadPrevious);
            _tmpLoadPrevious = _tmp_3 != 0;
            _result.setLoadPrevious(_tmpLoadPrevious);
          } else {
            _result = null;
          }
          // This is reached only through the else branch above. It turns "not found" into an error
          // signal for the subscriber.
          if (_result == null) {
            // The exception text carries the SQL with its placeholder from getSql, not the bound
            // id value, so the missing id does not appear in it.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query stays bound for any later subscription and goes back to the pool only on
      // finalize.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup by local id that returns null when no row matches. observeMessageById is the
   * reactive form, which signals an error instead.
   */
  @Override
  public MessageModel getMessageById(final long messageId) {
    final String _sql = "select * from messages where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
      final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
      final int _cursorIndexOfAttachmentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
      // Declared final and assigned on both branches, so the compiler can prove the result is set
      // before the return.
      final MessageModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMessageServerId;
        if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
          _tmpMessageServerId = null;
        } else {
          _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
        }
        _result = new MessageModel();
        _result.setMessageServerId(_tmpMessageServerId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.setText(_tmpText);
        final boolean _tmpIsDirectionIn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirectionIn);
        _tmpIsDirectionIn = _tmp != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTypeAttributes);
        }
        _result.setTypeAttributes(CustomParametersConverter.fromString(_tmp_1));
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final Long _tmpSendDate;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmpSendDate = null;
        } else {
          _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _result.setSendDate(__dateConverter.timestampToDate(_tmpSendDate));
        final long _tmpTimestampFromMessageServerId;
        _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
        _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
        final long _tmpConversationId;
        _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
        _result.setConversation(_tmpConversationId);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttachmentSize)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttachmentSize);
        }
        _result.setAttachments(__attachmentsConverter.listFromString(_tmp_2));
        final Long _tmpUpdateAt;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAt = null;
        } else {
          _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateConverter.timestampToDate(_tmpUpdateAt));
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpLoadPrevious;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLoadPrevious);
        _tmpLoadPrevious = _tmp_3 != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
      } else {
        // No row leaves the result null, and that null goes straight to the caller.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released as soon as the cursor closes, since the one query above is this statement's only
      // use.
      _statement.release();
    }
  }

  /**
   * Finds a message by its clientId. A null clientId binds NULL, which `==` never matches, so the
   * result is null even when rows exist with a NULL clientId.
   */
  @Override
  public MessageModel getMessageByClientId(final String clientId) {
    // There is no order by, so if several rows share a clientId, SQLite decides which one limit 1
    // returns.
    final String _sql = "select * from messages where clientId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
      final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
      final int _cursorIndexOfAttachmentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
      final MessageModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMessageServerId;
        if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
          _tmpMessageServerId = null;
        } else {
          _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
        }
        _result = new MessageModel();
        _result.setMessageServerId(_tmpMessageServerId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.setText(_tmpText);
        final boolean _tmpIsDirectionIn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirectionIn);
        _tmpIsDirectionIn = _tmp != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTypeAttributes);
        }
        _result.setTypeAttributes(CustomParametersConverter.fromString(_tmp_1));
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final Long _tmpSendDate;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmpSendDate = null;
        } else {
          _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
        }
        // sendDate is turned back into the model's date type by timestampToDate, which receives
        // null when the column is NULL.
        _result.setSendDate(__dateConverter.timestampToDate(_tmpSendDate));
        final long _tmpTimestampFromMessageServerId;
        _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
        _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
        final long _tmpConversationId;
        _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
        _result.setConversation(_tmpConversationId);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttachmentSize)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttachmentSize);
        }
        _result.setAttachments(__attachmentsConverter.listFromString(_tmp_2));
        final Long _tmpUpdateAt;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAt = null;
        } else {
          _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateConverter.timestampToDate(_tmpUpdateAt));
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The local id is read as a primitive long. It is the value to pass to deleteById or
        // updateStatusById for this message.
        _result.setId(_tmpId);
        final boolean _tmpLoadPrevious;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLoadPrevious);
        _tmpLoadPrevious = _tmp_3 != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by the server-assigned messageId. Messages stored with a null messageId cannot be
   * found here, only through their local id or clientId.
   */
  @Override
  public MessageModel getMessageByServerId(final String serverId) {
    // Same SQL as observeMessageByServerId. The two differ only in that this one blocks and
    // returns null when no row matches.
    final String _sql = "select * from messages where messageId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
      final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
      final int _cursorIndexOfAttachmentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
      final MessageModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMessageServerId;
        if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
          _tmpMessageServerId = null;
        } else {
          _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
        }
        _result = new MessageModel();
        _result.setMessageServerId(_tmpMessageServerId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.setText(_tmpText);
        final boolean _tmpIsDirectionIn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirectionIn);
        _tmpIsDirectionIn = _tmp != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTypeAttributes);
        }
        // The type attributes come back through CustomParametersConverter.fromString, the
        // counterpart of stringFromCustomParameters used when binding.
        _result.setTypeAttributes(CustomParametersConverter.fromString(_tmp_1));
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final Long _tmpSendDate;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmpSendDate = null;
        } else {
          _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _result.setSendDate(__dateConverter.timestampToDate(_tmpSendDate));
        final long _tmpTimestampFromMessageServerId;
        _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
        _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
        final long _tmpConversationId;
        _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
        _result.setConversation(_tmpConversationId);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttachmentSize)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttachmentSize);
        }
        _result.setAttachments(__attachmentsConverter.listFromString(_tmp_2));
        final Long _tmpUpdateAt;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAt = null;
        } else {
          _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateConverter.timestampToDate(_tmpUpdateAt));
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpLoadPrevious;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLoadPrevious);
        _tmpLoadPrevious = _tmp_3 != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
      } else {
        // A server id with no row, or a null one, ends here and the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reactive counterpart of getMessageByServerId: the Single emits the one match or fails with
   * EmptyResultSetException. A null messageId always fails, because NULL never compares equal.
   */
  @Override
  public Single<MessageModel> observeMessageByServerId(final String messageId) {
    final String _sql = "select * from messages where messageId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    return RxRoom.createSingle(new Callable<MessageModel>() {
      @Override
      public MessageModel call() throws Exception {
        // Runs on the subscriber's scheduler each time the Single is subscribed, using the
        // messageId bound when the method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachmentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final MessageModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpMessageServerId;
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _tmpMessageServerId = null;
            } else {
              _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
            }
            _result = new MessageModel();
            _result.setMessageServerId(_tmpMessageServerId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result.setText(_tmpText);
            final boolean _tmpIsDirectionIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirectionIn);
            _tmpIsDirectionIn = _tmp != 0;
            _result.setDirectionIn(_tmpIsDirectionIn);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _result.setTypeAttributes(CustomParametersConverter.fromString(_tmp_1));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final Long _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _result.setSendDate(__dateConverter.timestampToDate(_tmpSendDate));
            final long _tmpTimestampFromMessageServerId;
            _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
            _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
            final long _tmpConversationId;
            _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
            _result.setConversation(_tmpConversationId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachmentSize)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachmentSize);
            }
            _result.setAttachments(__attachmentsConverter.listFromString(_tmp_2));
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _result.setUpdateAt(__dateConverter.timestampToDate(_tmpUpdateAt));
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _result.setClientId(_tmpClientId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpLoadPrevious;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLoadPrevious);
            _tmpLoadPrevious = _tmp_3 != 0;
            _result.setLoadPrevious(_tmpLoadPrevious);
          } else {
            _result = null;
          }
          // Turns a missing row into an error signal, as in observeMessageById.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release-on-finalize rule as the other Single reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live list of one conversation's messages, newest first. RxRoom re-runs the query after each
   * committed write to either listed table and emits the new list, so any change to messages or
   * conversations triggers a re-query, including changes to other conversations.
   */
  @Override
  public Flowable<List<MessageModel>> observeMessagesByConversationServerId(
      final String conversationServerId) {
    // Descending order, the reverse of the status-filtered Singles, so index 0 of each emitted
    // list is the newest message.
    final String _sql = "select * from messages where conversation in  (select id from conversations where conversationId == ?)  order by timestampFromMessageServerId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationServerId);
    }
    // The table list must name every table the SQL reads. A table left out would let changes to it
    // go unnoticed by subscribers.
    return RxRoom.createFlowable(__db, false, new String[]{"messages","conversations"}, new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachmentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          // An unknown or null conversation server id gives empty lists, not an error, and the
          // Flowable keeps emitting as the tables change.
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            final String _tmpMessageServerId;
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _tmpMessageServerId = null;
            } else {
              _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
            }
            _item = new MessageModel();
            _item.setMessageServerId(_tmpMessageServerId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final boolean _tmpIsDirectionIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirectionIn);
            _tmpIsDirectionIn = _tmp != 0;
            _item.setDirectionIn(_tmpIsDirectionIn);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _item.setTypeAttributes(CustomParametersConverter.fromString(_tmp_1));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Long _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item.setSendDate(__dateConverter.timestampToDate(_tmpSendDate));
            final long _tmpTimestampFromMessageServerId;
            _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
            _item.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
            final long _tmpConversationId;
            _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
            _item.setConversation(_tmpConversationId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachmentSize)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachmentSize);
            }
            _item.setAttachments(__attachmentsConverter.listFromString(_tmp_2));
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item.setUpdateAt(__dateConverter.timestampToDate(_tmpUpdateAt));
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item.setClientId(_tmpClientId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpLoadPrevious;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLoadPrevious);
            _tmpLoadPrevious = _tmp_3 != 0;
            _item.setLoadPrevious(_tmpLoadPrevious);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query outlives each emission because the same statement runs again on every
      // invalidation. It is released only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live list for one item and partner, newest first. This method takes type before id, the
   * reverse of deleteByItem's argument order.
   */
  @Override
  public Flowable<List<MessageModel>> observeMessagesByItem(final String type,
      final String id, final String partnerId) {
    // Three steps are nested: partners with the given userServerId give partner row ids, those
    // pick conversations with the given itemType and itemId, and their ids pick the messages.
    final String _sql = "select * from messages where conversation in  (select id from conversations where itemType == ? and itemId == ? and partnerId in (select id from partners where userServerId = ?))  order by timestampFromMessageServerId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    // partners is listed along with messages and conversations because the SQL reads all three.
    // The false argument runs each re-query outside a transaction, but the SQL is one statement,
    // so each run reads all three tables in one pass.
    return RxRoom.createFlowable(__db, false, new String[]{"messages","conversations","partners"}, new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachmentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          // Each emission is a new list sized from the cursor count. An empty match emits an empty
          // list rather than ending the stream.
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            final String _tmpMessageServerId;
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _tmpMessageServerId = null;
            } else {
              _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
            }
            _item = new MessageModel();
            _item.setMessageServerId(_tmpMessageServerId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final boolean _tmpIsDirectionIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirectionIn);
            _tmpIsDirectionIn = _tmp != 0;
            _item.setDirectionIn(_tmpIsDirectionIn);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _item.setTypeAttributes(CustomParametersConverter.fromString(_tmp_1));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Long _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item.setSendDate(__dateConverter.timestampToDate(_tmpSendDate));
            final long _tmpTimestampFromMessageServerId;
            _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
            _item.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
            final long _tmpConversationId;
            _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
            _item.setConversation(_tmpConversationId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachmentSize)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachmentSize);
            }
            _item.setAttachments(__attachmentsConverter.listFromString(_tmp_2));
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item.setUpdateAt(__dateConverter.timestampToDate(_tmpUpdateAt));
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item.setClientId(_tmpClientId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpLoadPrevious;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLoadPrevious);
            _tmpLoadPrevious = _tmp_3 != 0;
            _item.setLoadPrevious(_tmpLoadPrevious);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalize, like the other reactive reads, because every invalidation re-runs
      // this one bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the newest message for the item and partner that already has a server messageId, or
   * null. Rows still without a messageId are skipped even when they are newer.
   */
  @Override
  public MessageModel getLatestServerMessageByItem(final String type, final String id,
      final String partnerId) {
    // The messageId filter is applied before ordering. For example, a message at timestamp 200
    // with a NULL messageId is passed over in favour of one at 150 that has a messageId.
    final String _sql = "select * from messages where conversation in  (select id from conversations where itemType == ? and itemId == ? and partnerId in (select id from partners where userServerId = ?))  and messageId is not null order by timestampFromMessageServerId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    // A blocking read, so the same calling-context check as the other synchronous methods runs
    // before the query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
      final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
      final int _cursorIndexOfAttachmentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
      final MessageModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMessageServerId;
        if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
          _tmpMessageServerId = null;
        } else {
          _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
        }
        _result = new MessageModel();
        _result.setMessageServerId(_tmpMessageServerId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.setText(_tmpText);
        final boolean _tmpIsDirectionIn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirectionIn);
        _tmpIsDirectionIn = _tmp != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTypeAttributes);
        }
        _result.setTypeAttributes(CustomParametersConverter.fromString(_tmp_1));
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final Long _tmpSendDate;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmpSendDate = null;
        } else {
          _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _result.setSendDate(__dateConverter.timestampToDate(_tmpSendDate));
        final long _tmpTimestampFromMessageServerId;
        _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
        _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
        final long _tmpConversationId;
        _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
        _result.setConversation(_tmpConversationId);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttachmentSize)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttachmentSize);
        }
        _result.setAttachments(__attachmentsConverter.listFromString(_tmp_2));
        final Long _tmpUpdateAt;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAt = null;
        } else {
          _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateConverter.timestampToDate(_tmpUpdateAt));
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpLoadPrevious;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLoadPrevious);
        _tmpLoadPrevious = _tmp_3 != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
      } else {
        _result = null;
      }
      // Null when the item and partner have no messages, or when none of them has a messageId yet.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same rule keyed by a conversation's server id: the newest row with a non-NULL messageId, or
   * null. A null conversationServerId matches no conversation and gives null.
   */
  @Override
  public MessageModel getLatestServerMessageByConversation(final String conversationServerId) {
    // Unlike getLatestTimestampInConversation, this one takes the server id and returns the whole
    // row rather than only the timestamp.
    final String _sql = "select * from messages where conversation in  (select id from conversations where conversationId == ?) and messageId is not null order by timestampFromMessageServerId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationServerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
      final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
      final int _cursorIndexOfAttachmentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
      final MessageModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMessageServerId;
        if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
          _tmpMessageServerId = null;
        } else {
          _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
        }
        _result = new MessageModel();
        _result.setMessageServerId(_tmpMessageServerId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.setText(_tmpText);
        final boolean _tmpIsDirectionIn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirectionIn);
        _tmpIsDirectionIn = _tmp != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTypeAttributes);
        }
        _result.setTypeAttributes(CustomParametersConverter.fromString(_tmp_1));
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final Long _tmpSendDate;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmpSendDate = null;
        } else {
          _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _result.setSendDate(__dateConverter.timestampToDate(_tmpSendDate));
        final long _tmpTimestampFromMessageServerId;
        _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
        _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
        final long _tmpConversationId;
        _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
        _result.setConversation(_tmpConversationId);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttachmentSize)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttachmentSize);
        }
        _result.setAttachments(__attachmentsConverter.listFromString(_tmp_2));
        final Long _tmpUpdateAt;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAt = null;
        } else {
          _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateConverter.timestampToDate(_tmpUpdateAt));
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpLoadPrevious;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLoadPrevious);
        _tmpLoadPrevious = _tmp_3 != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one model in its own transaction and returns the value from insertAndReturnId.
   */
  @Override
  public long insertMessage(final MessageModel message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With an id of 0, this is the rowid SQLite chose. When OR IGNORE skips the row, for example
      // because the nonzero id is already taken, Room returns -1 instead.
      long _result = __insertionAdapterOfMessageModel.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateMessage(final MessageModel message) {
    // _total starts at 0 and receives the single handle result: the number of rows the UPDATE
    // changed, which is 0 when no row has the model's id.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model through the update adapter and executes it. Any row removed by OR
      // REPLACE is not part of this count.
      int _result = __updateAdapterOfMessageModel.handle(message);
      _total +=_result;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes only message_status of the row with this local id and returns the number of rows
   * changed. All other columns, including message_update_at, keep their values.
   */
  @Override
  public int updateStatusById(final long id, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusById.acquire();
    int _argIndex = 1;
    // Status goes to index 1 and id to index 2 to match the SQL, which is the reverse of the
    // method's argument order.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusById.release(_stmt);
    }
  }

  /**
   * The server-id counterpart of updateStatusById, with the status again bound first. A null
   * serverId binds NULL, which no row equals, so 0 rows change.
   */
  @Override
  public int updateStatusByServerId(final String serverId, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByServerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    __db.beginTransaction();
    try {
      // Returns the count from executeUpdateDelete, which is 0 when no message has that messageId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusByServerId.release(_stmt);
    }
  }
}
