/*
 * Implements the messaging database on Room. On first open it creates the four tables and their
 * indexes; on every open it turns on foreign keys and starts the invalidation tracker that tells
 * observing queries which tables changed. Each DAO getter builds its DAO on the first call and
 * returns that same instance afterwards.
 */
package com.fenlelia.messaging.core.common.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.conversation.MessageDao;
import app.conversation.MessageDaoImpl;
import app.conversation.dao.ConversationDao;
import app.conversation.dao.ConversationDaoImpl;
import app.partner.dao.PartnerDao;
import app.partner.dao.PartnerDaoImpl;
import java.lang.Class;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import user.UserDao;
import user.UserDao_Impl;

public final class MessagingDatabase_Impl extends MessagingDatabase {
  /**
   * Volatile so that the unlocked read in conversationDao() sees the DAO only once it is fully
   * built; the other three DAO fields work the same way.
   */
  private volatile ConversationDao _conversationDao;

  private volatile MessageDao _messageDao;

  private volatile PartnerDao _partnerDao;

  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 18 is the schema version stored in the file; this class adds no automatic migrations to
    // reach it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Once foreign keys are on, partnerId must match an id in partners. Every header_,
        // realTime_ and solveTec_ column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `partnerId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `itemPrice` TEXT, `itemImage` TEXT, `itemName` TEXT, `itemOwnerId` TEXT, `itemOwnerType` TEXT, `itemIntegration` TEXT NOT NULL, `itemCategoryIds` TEXT NOT NULL, `itemCustomParameters` TEXT, `integrationContextList` TEXT NOT NULL, `evdeDexList` TEXT NOT NULL, `conversationId` TEXT, `lastMessagePreview` TEXT, `lastMessageDate` INTEGER, `pageHash` TEXT, `isAvailable` INTEGER NOT NULL, `lastMessageAttachmentCount` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `shouldLoadMoreConversations` INTEGER NOT NULL, `selectedToBulkDeletion` INTEGER NOT NULL, `initializedStatus` INTEGER NOT NULL, `messageTemplateList` TEXT NOT NULL, `header_title` TEXT, `header_content` TEXT, `header_showMoreText` TEXT, `header_icon` INTEGER, `header_updatedAt` INTEGER, `realTime_status` TEXT, `realTime_jid` TEXT, `realTime_isTyping` INTEGER, `realTime_updateAt` INTEGER, `solveTec_id` TEXT, `solveTec_name` TEXT, `solveTec_avatarUrl` TEXT, `solveTec_status` TEXT, `solveTec_ratingAverage` REAL, `solveTec_amountReviews` INTEGER, `solveTec_replyTime` TEXT, `solveTec_isVerified` INTEGER, `solveTec_memberSince` TEXT, `solveTec_location` TEXT, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `partner` ON `conversations` (`partnerId`)");
        // Unique on conversationId, so a second row with the same id is refused. Since the column
        // is nullable, SQLite lets any number of rows hold NULL in it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_conversationId` ON `conversations` (`conversationId`)");
        // Each message points at its conversation's id; while foreign keys are enforced, a message
        // row can't be inserted for a conversation id that doesn't exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`messageId` TEXT, `text` TEXT NOT NULL, `isDirectionIn` INTEGER NOT NULL, `type` TEXT NOT NULL, `typeAttributes` TEXT, `message_status` INTEGER NOT NULL, `sendDate` INTEGER NOT NULL, `timestampFromMessageServerId` INTEGER NOT NULL, `conversation` INTEGER NOT NULL, `attachments` TEXT, `message_update_at` INTEGER NOT NULL, `clientId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadPrevious` INTEGER NOT NULL, FOREIGN KEY(`conversation`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_conversation` ON `messages` (`conversation`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_messageId` ON `messages` (`messageId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `partners` (`userServerId` TEXT NOT NULL, `name` TEXT, `profilePictureUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isBlock` INTEGER NOT NULL, `isBlockSync` INTEGER NOT NULL, `user_update_at` INTEGER NOT NULL)");
        // userServerId is NOT NULL and unique, so each server user has at most one partners row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_partners_userServerId` ON `partners` (`userServerId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`name` TEXT, `receiveEmail` INTEGER, `profilePictureUrl` TEXT, `oldestPageHash` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `conversations`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `partners`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // SQLite leaves foreign key enforcement off by default, per connection, so it is switched
        // on at every open; without it the REFERENCES clauses above are not checked.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the schema valid without looking at the tables, so an existing file is opened
        // whatever its columns are.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "messaging-v18", "messaging-v18");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names in the SQL above; a table left out here would never
    // notify its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversations","messages","partners","user");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, where the deletes, the checkpoint and VACUUM would block the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Defers foreign key checks to commit time, so no single delete fails on a reference that is
      // still present; by commit all four tables are empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      super.beginTransaction();
      // Children go before parents: messages reference conversations, which reference partners.
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `conversations`");
      _db.execSQL("DELETE FROM `partners`");
      _db.execSQL("DELETE FROM `user`");
      // Reached only if all four deletes ran; an exception skips it, and endTransaction then rolls
      // every delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a rollback. The FULL checkpoint writes the write-ahead log back into the
      // database file before compaction, and the cursor is closed at once because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's transaction
      // is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Only UserDao needs type converters, namely the ones UserDao_Impl lists; the other DAOs need
    // none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConversationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PartnerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public ConversationDao conversationDao() {
    // The first check runs without the lock for the common case. The second check, under the lock,
    // stops two threads that both saw null from building two DAOs, so callers arriving at once all
    // get the same instance.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDaoImpl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDaoImpl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public PartnerDao partnerDao() {
    if (_partnerDao != null) {
      return _partnerDao;
    } else {
      synchronized(this) {
        if(_partnerDao == null) {
          _partnerDao = new PartnerDaoImpl(this);
        }
        return _partnerDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
