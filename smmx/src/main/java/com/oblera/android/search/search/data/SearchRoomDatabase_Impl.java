/*
 * Opens the SQLite database behind the search feature, with the tables filters, alerts and
 * filters_registry, and hands out one DAO object per accessor. createOpenHelper supplies a
 * RoomOpenHelper delegate. The delegate creates the tables on first open, drops them on a
 * destructive migration, and checks on each open that the stored layout matches the expected one.
 * createInvalidationTracker names the tables whose writes notify observers such as RxRoom
 * Flowables. clearAllTables empties all three tables in one transaction. Each DAO getter lazily
 * builds a single instance that every caller of this database then shares.
 */
package com.oblera.android.search.search.data;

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
import com.oblera.android.search.search.alerts.data.datasource.room.AlertsDao;
import com.oblera.android.search.search.alerts.data.datasource.room.AlertsDao_Impl;
import com.oblera.android.search.search.filters.data.datasource.FiltersDao;
import com.oblera.android.search.search.filters.data.datasource.FiltersDao_Impl;
import com.oblera.android.search.search.filters.data.datasource.FiltersRegistryDao;
import com.oblera.android.search.search.filters.data.datasource.FiltersRegistryDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchRoomDatabase_Impl extends SearchRoomDatabase {
  // volatile lets a thread that reads without the lock see a DAO fully built, once another thread
  // has assigned it inside the synchronized block.
  private volatile FiltersDao _filtersDao;

  private volatile AlertsDao _alertsDao;

  private volatile FiltersRegistryDao _filtersRegistryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate's argument is the schema version. RoomOpenHelper compares it with the version
    // stored in the file to decide between creating, migrating or validating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps this from failing on a file where the table is already present.
        // filters and filters_registry share an identical column layout but are separate tables,
        // validated separately below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `textValue` TEXT NOT NULL, `label` TEXT NOT NULL, `filterType` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alerts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alert_id` TEXT NOT NULL, `title` TEXT NOT NULL, `created_at` TEXT NOT NULL, `filters` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filters_registry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `textValue` TEXT NOT NULL, `label` TEXT NOT NULL, `filterType` TEXT NOT NULL)");
        // room_master_table holds the identity hash, the same string passed to RoomOpenHelper
        // further down. On open, the helper compares the two to detect a file written for a
        // different schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '56fa5487a263c4a6cb74c3e291b3606d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the tables are dropped, each registered callback is told through
        // onDestructiveMigration that the stored data is gone.
        _db.execSQL("DROP TABLE IF EXISTS `filters`");
        _db.execSQL("DROP TABLE IF EXISTS `alerts`");
        _db.execSQL("DROP TABLE IF EXISTS `filters_registry`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // First-time creation is forwarded to every registered callback after the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker initialised before user
        // callbacks run, so a callback that queries or observes tables finds both ready.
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
        // FTS sync triggers are removed before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table, an expected TableInfo is built and compared with TableInfo.read from the
      // live file. Each Column records name, type, not-null true, primary-key position (1 for id,
      // 0 otherwise) and no default. The first mismatch returns a failed result whose message
      // prints both the expected and the found layout; success is returned only when all three
      // tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFilters = new HashMap<String, TableInfo.Column>(5);
        _columnsFilters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("textValue", new TableInfo.Column("textValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("filterType", new TableInfo.Column("filterType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilters = new TableInfo("filters", _columnsFilters, _foreignKeysFilters, _indicesFilters);
        final TableInfo _existingFilters = TableInfo.read(_db, "filters");
        if (! _infoFilters.equals(_existingFilters)) {
          return new RoomOpenHelper.ValidationResult(false, "filters(com.oblera.android.search.search.filters.data.datasource.FilterEntity).\n"
                  + " Expected:\n" + _infoFilters + "\n"
                  + " Found:\n" + _existingFilters);
        }
        final HashMap<String, TableInfo.Column> _columnsAlerts = new HashMap<String, TableInfo.Column>(5);
        _columnsAlerts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("alert_id", new TableInfo.Column("alert_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlerts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlerts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlerts = new TableInfo("alerts", _columnsAlerts, _foreignKeysAlerts, _indicesAlerts);
        final TableInfo _existingAlerts = TableInfo.read(_db, "alerts");
        if (! _infoAlerts.equals(_existingAlerts)) {
          return new RoomOpenHelper.ValidationResult(false, "alerts(com.oblera.android.search.search.alerts.data.datasource.room.model.AlertEntity).\n"
                  + " Expected:\n" + _infoAlerts + "\n"
                  + " Found:\n" + _existingAlerts);
        }
        final HashMap<String, TableInfo.Column> _columnsFiltersRegistry = new HashMap<String, TableInfo.Column>(5);
        _columnsFiltersRegistry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersRegistry.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersRegistry.put("textValue", new TableInfo.Column("textValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersRegistry.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersRegistry.put("filterType", new TableInfo.Column("filterType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiltersRegistry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiltersRegistry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiltersRegistry = new TableInfo("filters_registry", _columnsFiltersRegistry, _foreignKeysFiltersRegistry, _indicesFiltersRegistry);
        final TableInfo _existingFiltersRegistry = TableInfo.read(_db, "filters_registry");
        if (! _infoFiltersRegistry.equals(_existingFiltersRegistry)) {
          return new RoomOpenHelper.ValidationResult(false, "filters_registry(com.oblera.android.search.search.filters.data.FilterRegistryEntity).\n"
                  + " Expected:\n" + _infoFiltersRegistry + "\n"
                  + " Found:\n" + _existingFiltersRegistry);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "56fa5487a263c4a6cb74c3e291b3606d", "e939b8b7bd664b98cebb1cb365b0ca1a");
    // Only the name and the callback come from this class. The SQLite helper itself comes from the
    // factory in the configuration, so the underlying implementation can be swapped.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only the three named tables are watched, and
    // a write to any of them notifies observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "filters","alerts","filters_registry");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `filters`");
      _db.execSQL("DELETE FROM `alerts`");
      _db.execSQL("DELETE FROM `filters_registry`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint is run, then VACUUM to shrink the file.
      // VACUUM runs only when no outer transaction is still open, since SQLite does not allow it
      // inside one. A caller that was already in a transaction therefore gets the rows deleted but
      // the file left uncompacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converters it needs supplied; all three lists are empty here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FiltersDao.class, FiltersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlertsDao.class, AlertsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FiltersRegistryDao.class, FiltersRegistryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the returned set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so any version change depends on migrations supplied in the
    // configuration.
    return Arrays.asList();
  }

  @Override
  public FiltersDao filtersDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the recheck
    // inside synchronized stops two threads from each creating one.
    if (_filtersDao != null) {
      return _filtersDao;
    } else {
      synchronized(this) {
        if(_filtersDao == null) {
          _filtersDao = new FiltersDao_Impl(this);
        }
        return _filtersDao;
      }
    }
  }

  @Override
  public AlertsDao alertsDao() {
    // Same lazy, single-instance pattern as filtersDao, locking on this database object.
    if (_alertsDao != null) {
      return _alertsDao;
    } else {
      synchronized(this) {
        if(_alertsDao == null) {
          _alertsDao = new AlertsDao_Impl(this);
        }
        return _alertsDao;
      }
    }
  }

  @Override
  public FiltersRegistryDao filtersRegistryDao() {
    // Same lazy, single-instance pattern as filtersDao; every caller receives the one
    // FiltersRegistryDao_Impl.
    if (_filtersRegistryDao != null) {
      return _filtersRegistryDao;
    } else {
      synchronized(this) {
        if(_filtersRegistryDao == null) {
          _filtersRegistryDao = new FiltersRegistryDao_Impl(this);
        }
        return _filtersRegistryDao;
      }
    }
  }
}
