/*
 * Defines the Room database that holds the states and municipalities tables and hands out their
 * DAOs. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates the two
 * tables and forwards lifecycle events to registered callbacks. createInvalidationTracker lists
 * the same two tables so that observers learn of writes. The DAO getters each build one instance
 * lazily and share it with all callers, and clearAllTables empties both tables off the main
 * thread.
 */
package com.oblera.android.regions.data.datasource.room;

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
public final class RegionsRoomDatabase_Impl extends RegionsRoomDatabase {
  // Declared volatile so that a DAO written under the lock in statesDao is seen fully built by
  // threads that read it without the lock; the same holds for _municipalitiesDao.
  private volatile StatesDao _statesDao;

  private volatile MunicipalitiesDao _municipalitiesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Neither table declares a foreign key, so municipalities.state_id is not checked against
        // states.id; onValidateSchema expects exactly this shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `states` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `municipalities` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `state_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored here must equal the first hash passed to RoomOpenHelper below.
        // On later opens RoomOpenHelper compares the two to detect a schema that no longer
        // matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '85798e1037d9118ae5683790cf53b468')");
      }

      // Used when a destructive migration drops the schema: both tables are removed, then every
      // registered callback's onDestructiveMigration runs with the same database.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `states`");
        _db.execSQL("DROP TABLE IF EXISTS `municipalities`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection before the invalidation tracker is initialised and before
        // user callbacks run, so the callbacks already see a usable database.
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
        // Removes Room's FTS sync triggers before any migration runs; neither table here is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of states and compares it with what TableInfo.read finds in
        // the file. The expected shape has id as an INTEGER NOT NULL key at primary-key position
        // 1, name as TEXT NOT NULL, and no foreign keys or indices. Any difference fails
        // validation with both descriptions in the message.
        final HashMap<String, TableInfo.Column> _columnsStates = new HashMap<String, TableInfo.Column>(2);
        _columnsStates.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStates = new TableInfo("states", _columnsStates, _foreignKeysStates, _indicesStates);
        final TableInfo _existingStates = TableInfo.read(_db, "states");
        if (! _infoStates.equals(_existingStates)) {
          return new RoomOpenHelper.ValidationResult(false, "states(com.oblera.android.regions.data.datasource.room.StateEntity).\n"
                  + " Expected:\n" + _infoStates + "\n"
                  + " Found:\n" + _existingStates);
        }
        // Runs the same check for municipalities, adding state_id as an INTEGER NOT NULL column
        // outside the key. Validation passes only when both tables match.
        final HashMap<String, TableInfo.Column> _columnsMunicipalities = new HashMap<String, TableInfo.Column>(3);
        _columnsMunicipalities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMunicipalities.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMunicipalities.put("state_id", new TableInfo.Column("state_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMunicipalities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMunicipalities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMunicipalities = new TableInfo("municipalities", _columnsMunicipalities, _foreignKeysMunicipalities, _indicesMunicipalities);
        final TableInfo _existingMunicipalities = TableInfo.read(_db, "municipalities");
        if (! _infoMunicipalities.equals(_existingMunicipalities)) {
          return new RoomOpenHelper.ValidationResult(false, "municipalities(com.oblera.android.regions.data.datasource.room.MunicipalityEntity).\n"
                  + " Expected:\n" + _infoMunicipalities + "\n"
                  + " Found:\n" + _existingMunicipalities);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "85798e1037d9118ae5683790cf53b468", "a16854b1b375653d965b390a16753374");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper, so it opens the database with
    // the file name and callback chosen above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to states and municipalities notify observers; there are no shadow FTS tables or
    // views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "states","municipalities");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, because this method deletes and vacuums synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither changes.
      _db.execSQL("DELETE FROM `states`");
      _db.execSQL("DELETE FROM `municipalities`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends. The checkpoint flushes the write-ahead log into the main
      // file, and VACUUM then shrinks that file. SQLite rejects VACUUM inside a transaction, so
      // the inTransaction check skips it while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO declares type converters, so both entries are empty lists.
    _typeConvertersMap.put(StatesDao.class, StatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MunicipalitiesDao.class, MunicipalitiesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public StatesDao statesDao() {
    // The fast path reads the volatile field without locking. On first use, the second check
    // inside the lock stops two threads from each building a DAO.
    if (_statesDao != null) {
      return _statesDao;
    } else {
      synchronized(this) {
        if(_statesDao == null) {
          _statesDao = new StatesDao_Impl(this);
        }
        return _statesDao;
      }
    }
  }

  @Override
  public MunicipalitiesDao municipalitiesDao() {
    if (_municipalitiesDao != null) {
      return _municipalitiesDao;
    } else {
      synchronized(this) {
        if(_municipalitiesDao == null) {
          _municipalitiesDao = new MunicipalitiesDao_Impl(this);
        }
        return _municipalitiesDao;
      }
    }
  }
}
