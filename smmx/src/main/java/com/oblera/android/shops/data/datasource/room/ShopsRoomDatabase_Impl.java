/*
 * Opens and maintains the SQLite database that stores shop rows in a single `shops` table, and
 * hands out its one DAO. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create,
 * drop, open and validate that table. Because of that, the CREATE TABLE statement and the
 * TableInfo built in onValidateSchema describe the same schema and must change together. The open
 * callback sets mDatabase and starts the invalidation tracker, which createInvalidationTracker
 * configures to watch only `shops`. clearAllTables, the type-converter and auto-migration hooks,
 * and the lazily built ShopsDao all work against that same database.
 */
package com.oblera.android.shops.data.datasource.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopsRoomDatabase_Impl extends ShopsRoomDatabase {
  // Written once under the lock in shopsDao and read without it; volatile makes the fully built
  // instance visible to other threads after the unsynchronized null check.
  private volatile ShopsDao _shopsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version. The two strings after the delegate are
    // the identity hash, which must match the one written by createAllTables, and a legacy hash
    // that RoomOpenHelper also accepts when it checks an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a brand-new file. Every column is NOT NULL except `leads_included`, and
        // `id` is the autoincrement primary key. Any edit here needs the same edit in
        // onValidateSchema, or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shops` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shop_id` INTEGER NOT NULL, `account_id` TEXT NOT NULL, `ad_ids` TEXT NOT NULL, `address` TEXT NOT NULL, `ads_counter` INTEGER NOT NULL, `adsRemaining` INTEGER NOT NULL, `category` TEXT NOT NULL, `endDate` TEXT NOT NULL, `facebookPage` TEXT NOT NULL, `info` TEXT NOT NULL, `municipality` TEXT NOT NULL, `name` TEXT NOT NULL, `phones` TEXT NOT NULL, `phones_with_type` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `cover_url` TEXT NOT NULL, `usps` TEXT NOT NULL, `website` TEXT NOT NULL, `packName` TEXT NOT NULL, `insertionFeeType` TEXT NOT NULL, `adsIncluded` INTEGER NOT NULL, `brandName` TEXT NOT NULL, `leads_included` INTEGER, `icon` TEXT NOT NULL, `logo` TEXT NOT NULL, `color` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash in the master table so later opens can tell whether the stored
        // schema still matches this code; the literal must stay equal to the hash passed to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '391c216bbf454323ce4b6e0f105316a1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: the table is dropped first, then each registered
        // callback is told through onDestructiveMigration, so callbacks see the database already
        // without `shops`.
        _db.execSQL("DROP TABLE IF EXISTS `shops`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks learn of creation only after the tables exist; a null list means
        // none were registered, and the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned and the invalidation tracker set up before any callback runs, so a
        // callback that queries or observes tables finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes FTS sync triggers from the database being
        // migrated.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape of `shops`: each Column gives name, SQL type, not-null flag and
        // primary-key position, so `id` is position 1 and every other column 0, and only
        // `leads_included` is nullable, matching the CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsShops = new HashMap<String, TableInfo.Column>(27);
        _columnsShops.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("ad_ids", new TableInfo.Column("ad_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("ads_counter", new TableInfo.Column("ads_counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("adsRemaining", new TableInfo.Column("adsRemaining", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("facebookPage", new TableInfo.Column("facebookPage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("municipality", new TableInfo.Column("municipality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("phones", new TableInfo.Column("phones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("phones_with_type", new TableInfo.Column("phones_with_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("cover_url", new TableInfo.Column("cover_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("usps", new TableInfo.Column("usps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("packName", new TableInfo.Column("packName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("insertionFeeType", new TableInfo.Column("insertionFeeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("adsIncluded", new TableInfo.Column("adsIncluded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("brandName", new TableInfo.Column("brandName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("leads_included", new TableInfo.Column("leads_included", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShops = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShops = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShops = new TableInfo("shops", _columnsShops, _foreignKeysShops, _indicesShops);
        // Reads the table as it actually exists in the file; equals then compares columns, foreign
        // keys and indices of the expected and found descriptions.
        final TableInfo _existingShops = TableInfo.read(_db, "shops");
        if (! _infoShops.equals(_existingShops)) {
          // A failed result carries both descriptions so the error shows exactly how the file
          // differs; RoomOpenHelper treats the result as invalid and the open does not complete.
          return new RoomOpenHelper.ValidationResult(false, "shops(com.oblera.android.shops.data.datasource.room.ShopEntity).\n"
                  + " Expected:\n" + _infoShops + "\n"
                  + " Found:\n" + _existingShops);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "391c216bbf454323ce4b6e0f105316a1", "3ce11d284ab497f0b9f31ae28f7b747a");
    // The platform helper gets the database name and the RoomOpenHelper callback; the factory
    // taken from the configuration decides the concrete helper class.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so the tracker only watches writes to `shops` and
    // notifies observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shops");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block on disk work, so this refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database class's own begin/end calls rather than the raw connection, so Room's
      // transaction bookkeeping and invalidation tracking see the delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `shops`");
      super.setTransactionSuccessful();
    } finally {
      // Ending in finally rolls back if the delete threw, since setTransactionSuccessful was then
      // skipped. The WAL checkpoint moves committed pages into the main file before VACUUM, and
      // VACUUM is skipped while a caller's outer transaction is still open because SQLite rejects
      // VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys the converters ShopsDao_Impl reports it needs by the DAO class, so the database can
    // check those converters were supplied when it was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ShopsDao.class, ShopsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are declared, and getAutoMigrations correspondingly returns
    // an empty list whatever map is passed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public ShopsDao shopsDao() {
    // Double-checked creation: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads that both saw null from building two instances.
    if (_shopsDao != null) {
      return _shopsDao;
    } else {
      synchronized(this) {
        if(_shopsDao == null) {
          _shopsDao = new ShopsDao_Impl(this);
        }
        return _shopsDao;
      }
    }
  }
}
