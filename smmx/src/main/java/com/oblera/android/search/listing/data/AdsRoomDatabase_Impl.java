/*
 * Builds the SQLite schema behind AdsRoomDatabase: nine tables for ad listings, shop ads, ad unit
 * groups, favorite, viewed and hidden markers, and paging data, plus Room's identity table. Room's
 * open helper runs the lifecycle. A new file gets createAllTables, a version change runs
 * migrations followed by onValidateSchema, and every open records the connection and starts change
 * tracking. The same nine table names appear in createAllTables, dropAllTables, onValidateSchema,
 * the invalidation tracker and clearAllTables, so any table change must touch all five. DAO
 * objects are built lazily, once per database instance, and each receives this database.
 */
package com.oblera.android.search.listing.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsDao;
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsDao_Impl;
import com.oblera.android.search.listing.ads.data.datasource.room.dao.AdsDao;
import com.oblera.android.search.listing.ads.data.datasource.room.dao.AdsDao_Impl;
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdItemPagingDao;
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdItemPagingDao_Impl;
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdPagingDao;
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdPagingDao_Impl;
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.PageKeyRemoteValuesDao;
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.PageKeyRemoteValuesDao_Impl;
import com.oblera.android.search.listing.developments.data.datasource.room.DevelopmentsAdsDao;
import com.oblera.android.search.listing.developments.data.datasource.room.DevelopmentsAdsDao_Impl;
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsDao;
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsDao_Impl;
import com.oblera.android.search.listing.shop.data.datasource.room.ShopAdsDao;
import com.oblera.android.search.listing.shop.data.datasource.room.ShopAdsDao_Impl;
import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsDao;
import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass that Room instantiates for AdsRoomDatabase. Every DAO accessor below returns a
 * cached instance, and all schema knowledge lives in the open helper delegate built by
 * createOpenHelper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdsRoomDatabase_Impl extends AdsRoomDatabase {
  // Each volatile DAO field stays null until its accessor first runs. Because the fields are
  // volatile, a thread that sees a non-null value without taking the lock also sees a fully
  // constructed DAO.
  private volatile AdsDao _adsDao;

  private volatile DevelopmentsAdsDao _developmentsAdsDao;

  private volatile ShopAdsDao _shopAdsDao;

  private volatile FavoriteAdsDao _favoriteAdsDao;

  private volatile ViewedAdsDao _viewedAdsDao;

  private volatile AdPagingDao _adPagingDao;

  private volatile PageKeyRemoteValuesDao _pageKeyRemoteValuesDao;

  private volatile AdItemPagingDao _adItemPagingDao;

  private volatile HiddenAdsDao _hiddenAdsDao;

  // Called by RoomDatabase during init to obtain the helper that owns the SQLite file. The
  // callback built here carries the schema version, the create, drop and validate logic, and the
  // two identity hash strings that RoomOpenHelper compares with the value stored in
  // room_master_table when the database opens.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The argument 9 becomes the SQLite user_version. A file opened with a lower version goes
    // through onUpgrade: supplied migrations run, or, when destructive fallback is allowed and no
    // path exists, dropAllTables then createAllTables. A hash mismatch on open raises an error
    // instead of silently using a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs only for a brand-new file or after a destructive drop. IF NOT EXISTS keeps a second
      // call from failing on tables that are already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT id values are never reused, even after DELETE. Every other column is NOT
        // NULL, so each field the entity maps must have a value on insert. Text columns such as
        // images or region_tree hold whatever string form the DAO's type converters produce.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_label_map` TEXT NOT NULL, `ad_details` TEXT NOT NULL, `ad_id` TEXT NOT NULL, `body` TEXT NOT NULL, `images` TEXT NOT NULL, `company_ad` INTEGER NOT NULL, `listId` TEXT NOT NULL, `region_tree` TEXT NOT NULL, `payment_and_delivery` INTEGER NOT NULL, `phone_hidden` INTEGER NOT NULL, `share_link` TEXT NOT NULL, `subject` TEXT NOT NULL, `shop_id` INTEGER NOT NULL, `pole_position` INTEGER NOT NULL, `category_code` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `category_icon` TEXT NOT NULL, `price_currency` TEXT NOT NULL, `price_label` TEXT NOT NULL, `price_value` INTEGER NOT NULL, `list_time_label` TEXT NOT NULL, `list_time_value` INTEGER NOT NULL, `image_base_url` TEXT NOT NULL, `image_path` TEXT NOT NULL, `type_code` TEXT NOT NULL, `type_label` TEXT NOT NULL, `account_name` TEXT NOT NULL, `account_since` TEXT NOT NULL, `account_uuid` TEXT NOT NULL)");
        // Four columns; ad_units_list is TEXT, so the list it stores must go through a type
        // converter registered for that DAO.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_units` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `room_size` INTEGER NOT NULL, `minimum_price` INTEGER NOT NULL, `ad_units_list` TEXT NOT NULL)");
        // Same layout as ads minus pole_position, giving 29 columns; queries shared between the
        // two tables cannot reference that column here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shop_ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_label_map` TEXT NOT NULL, `ad_details` TEXT NOT NULL, `ad_id` TEXT NOT NULL, `body` TEXT NOT NULL, `images` TEXT NOT NULL, `company_ad` INTEGER NOT NULL, `listId` TEXT NOT NULL, `region_tree` TEXT NOT NULL, `payment_and_delivery` INTEGER NOT NULL, `phone_hidden` INTEGER NOT NULL, `share_link` TEXT NOT NULL, `subject` TEXT NOT NULL, `shop_id` INTEGER NOT NULL, `category_code` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `category_icon` TEXT NOT NULL, `price_currency` TEXT NOT NULL, `price_label` TEXT NOT NULL, `price_value` INTEGER NOT NULL, `list_time_label` TEXT NOT NULL, `list_time_value` INTEGER NOT NULL, `image_base_url` TEXT NOT NULL, `image_path` TEXT NOT NULL, `type_code` TEXT NOT NULL, `type_label` TEXT NOT NULL, `account_name` TEXT NOT NULL, `account_since` TEXT NOT NULL, `account_uuid` TEXT NOT NULL)");
        // listId alone is the primary key, so at most one row per listId exists no matter which
        // accountId wrote it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_ads_v8` (`listId` TEXT NOT NULL, `accountId` TEXT NOT NULL, PRIMARY KEY(`listId`))");
        // Keyed by listId like the favorites table. accountId is the only nullable column in the
        // whole schema, and onValidateSchema marks it notNull=false to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `viewed_ads` (`listId` TEXT NOT NULL, `accountId` TEXT, `dateTimeMillis` INTEGER NOT NULL, PRIMARY KEY(`listId`))");
        // ads' 30 columns plus is_favorite and ad_location, for 32 in total. The autoincrement id
        // gives rows a stable insertion order that paging queries can sort on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paging_ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_label_map` TEXT NOT NULL, `ad_details` TEXT NOT NULL, `ad_id` TEXT NOT NULL, `body` TEXT NOT NULL, `images` TEXT NOT NULL, `company_ad` INTEGER NOT NULL, `listId` TEXT NOT NULL, `region_tree` TEXT NOT NULL, `payment_and_delivery` INTEGER NOT NULL, `phone_hidden` INTEGER NOT NULL, `share_link` TEXT NOT NULL, `subject` TEXT NOT NULL, `shop_id` INTEGER NOT NULL, `pole_position` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `ad_location` TEXT NOT NULL, `category_code` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `category_icon` TEXT NOT NULL, `price_currency` TEXT NOT NULL, `price_label` TEXT NOT NULL, `price_value` INTEGER NOT NULL, `list_time_label` TEXT NOT NULL, `list_time_value` INTEGER NOT NULL, `image_base_url` TEXT NOT NULL, `image_path` TEXT NOT NULL, `type_code` TEXT NOT NULL, `type_label` TEXT NOT NULL, `account_name` TEXT NOT NULL, `account_since` TEXT NOT NULL, `account_uuid` TEXT NOT NULL)");
        // Seven integer columns; booleans such as is_pole_position are stored as INTEGER 0 or 1
        // because SQLite has no boolean type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page_key_remote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_advertising_position` INTEGER NOT NULL, `range_to_insert_advertising` INTEGER NOT NULL, `view_type` INTEGER NOT NULL, `requests_to_server_count` INTEGER NOT NULL, `is_pole_position` INTEGER NOT NULL, `is_highlight_item` INTEGER NOT NULL)");
        // ad_id_list is TEXT, so a list of ids is kept as one converted string per row rather than
        // as separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_item_paging` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_item_id` TEXT NOT NULL, `ad_id_list` TEXT NOT NULL, `view_type` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `ad_type` INTEGER NOT NULL)");
        // Its key column is spelled list_id with account_id, unlike listId and accountId in the
        // favorites and viewed tables, so queries against hidden_ads must use these names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hidden_ads` (`list_id` TEXT NOT NULL, `account_id` TEXT NOT NULL, PRIMARY KEY(`list_id`))");
        // Room's own bookkeeping table. It is created here but not dropped by dropAllTables, so
        // the stored identity survives a destructive rebuild and is then rewritten.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single identity row, so running this again after a
        // rebuild leaves exactly one row holding the current hash. The hash must equal the first
        // string passed to RoomOpenHelper, or the next open will reject the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2db9346ff6da1cd6ef6bc27db43e6112')");
      }

      // Used only for destructive migration. It removes all nine entity tables and all their data;
      // createAllTables is then called by RoomOpenHelper to rebuild them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ads`");
        _db.execSQL("DROP TABLE IF EXISTS `ad_units`");
        _db.execSQL("DROP TABLE IF EXISTS `shop_ads`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_ads_v8`");
        _db.execSQL("DROP TABLE IF EXISTS `viewed_ads`");
        _db.execSQL("DROP TABLE IF EXISTS `paging_ads`");
        _db.execSQL("DROP TABLE IF EXISTS `page_key_remote`");
        _db.execSQL("DROP TABLE IF EXISTS `ad_item_paging`");
        _db.execSQL("DROP TABLE IF EXISTS `hidden_ads`");
        // mCallbacks holds the RoomDatabase.Callback objects added on the builder and is null when
        // none were added, hence the check. Listeners hear about the destructive migration after
        // the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so builder callbacks that seed data find every
      // table already present.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step and after the identity check.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection before anything else, because the invalidation tracker and
        // any callback that queries through the database need it.
        mDatabase = _db;
        // Tracking is prepared before user callbacks run, so the tracker is already initialised on
        // this connection by the time callback code executes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps. No table in this schema is an FTS table, so there are no sync
      // triggers of that kind to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty; nothing needs restoring once migrations finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after migrations, and on open when the identity row is missing. Each table is
      // checked in turn and the first mismatch returns a failure that names the table, its entity
      // class and both layouts, which Room turns into an error. Tables after the first mismatch
      // are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is sized to the column count, 30 for ads. Map order does not matter because
        // TableInfo compares columns by name.
        final HashMap<String, TableInfo.Column> _columnsAds = new HashMap<String, TableInfo.Column>(30);
        // Arguments are name, declared type, notNull, primary key position and default. Position 1
        // marks id as the first and only key column, and 0 marks a column outside the key.
        _columnsAds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("ad_label_map", new TableInfo.Column("ad_label_map", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("ad_details", new TableInfo.Column("ad_details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("ad_id", new TableInfo.Column("ad_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("company_ad", new TableInfo.Column("company_ad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("listId", new TableInfo.Column("listId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("region_tree", new TableInfo.Column("region_tree", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("payment_and_delivery", new TableInfo.Column("payment_and_delivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("phone_hidden", new TableInfo.Column("phone_hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("share_link", new TableInfo.Column("share_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("pole_position", new TableInfo.Column("pole_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("category_code", new TableInfo.Column("category_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("category_icon", new TableInfo.Column("category_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("price_currency", new TableInfo.Column("price_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("price_label", new TableInfo.Column("price_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("price_value", new TableInfo.Column("price_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("list_time_label", new TableInfo.Column("list_time_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("list_time_value", new TableInfo.Column("list_time_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("image_base_url", new TableInfo.Column("image_base_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("image_path", new TableInfo.Column("image_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("type_code", new TableInfo.Column("type_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("type_label", new TableInfo.Column("type_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("account_name", new TableInfo.Column("account_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("account_since", new TableInfo.Column("account_since", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("account_uuid", new TableInfo.Column("account_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that the entity declares no foreign keys or indices. An index added by
        // a migration but not declared here would show up as a mismatch when both sides report
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAds = new TableInfo("ads", _columnsAds, _foreignKeysAds, _indicesAds);
        // Reads the live layout from SQLite. If the table does not exist, the result has no
        // columns, so the comparison below fails rather than throwing.
        final TableInfo _existingAds = TableInfo.read(_db, "ads");
        // Equality covers name, every column's type, nullability and key position, plus foreign
        // keys and indices. One NOT NULL that differs between a migration's DDL and this map is
        // enough to fail.
        if (!_infoAds.equals(_existingAds)) {
          // The message carries the entity class name and both printed layouts, so a failed
          // migration can be diagnosed by comparing Expected with Found.
          return new RoomOpenHelper.ValidationResult(false, "ads(com.oblera.android.search.listing.ads.data.datasource.room.model.AdEntity).\n"
                  + " Expected:\n" + _infoAds + "\n"
                  + " Found:\n" + _existingAds);
        }
        // ad_units has 4 columns: id as autoincrement key plus three NOT NULL values.
        final HashMap<String, TableInfo.Column> _columnsAdUnits = new HashMap<String, TableInfo.Column>(4);
        _columnsAdUnits.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdUnits.put("room_size", new TableInfo.Column("room_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdUnits.put("minimum_price", new TableInfo.Column("minimum_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdUnits.put("ad_units_list", new TableInfo.Column("ad_units_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdUnits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdUnits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdUnits = new TableInfo("ad_units", _columnsAdUnits, _foreignKeysAdUnits, _indicesAdUnits);
        final TableInfo _existingAdUnits = TableInfo.read(_db, "ad_units");
        if (!_infoAdUnits.equals(_existingAdUnits)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_units(com.oblera.android.search.listing.developments.data.datasource.room.model.AdUnitGroupEntity).\n"
                  + " Expected:\n" + _infoAdUnits + "\n"
                  + " Found:\n" + _existingAdUnits);
        }
        // 29 entries, matching the shop_ads DDL with no pole_position.
        final HashMap<String, TableInfo.Column> _columnsShopAds = new HashMap<String, TableInfo.Column>(29);
        _columnsShopAds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("ad_label_map", new TableInfo.Column("ad_label_map", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("ad_details", new TableInfo.Column("ad_details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("ad_id", new TableInfo.Column("ad_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("company_ad", new TableInfo.Column("company_ad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("listId", new TableInfo.Column("listId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("region_tree", new TableInfo.Column("region_tree", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("payment_and_delivery", new TableInfo.Column("payment_and_delivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("phone_hidden", new TableInfo.Column("phone_hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("share_link", new TableInfo.Column("share_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("category_code", new TableInfo.Column("category_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("category_icon", new TableInfo.Column("category_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("price_currency", new TableInfo.Column("price_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("price_label", new TableInfo.Column("price_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("price_value", new TableInfo.Column("price_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("list_time_label", new TableInfo.Column("list_time_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("list_time_value", new TableInfo.Column("list_time_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("image_base_url", new TableInfo.Column("image_base_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("image_path", new TableInfo.Column("image_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("type_code", new TableInfo.Column("type_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("type_label", new TableInfo.Column("type_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("account_name", new TableInfo.Column("account_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("account_since", new TableInfo.Column("account_since", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAds.put("account_uuid", new TableInfo.Column("account_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopAds = new TableInfo("shop_ads", _columnsShopAds, _foreignKeysShopAds, _indicesShopAds);
        final TableInfo _existingShopAds = TableInfo.read(_db, "shop_ads");
        if (!_infoShopAds.equals(_existingShopAds)) {
          return new RoomOpenHelper.ValidationResult(false, "shop_ads(com.oblera.android.search.listing.shop.data.datasource.room.model.ShopAdEntity).\n"
                  + " Expected:\n" + _infoShopAds + "\n"
                  + " Found:\n" + _existingShopAds);
        }
        // 2 columns; listId has key position 1 because it is the declared PRIMARY KEY, not id.
        final HashMap<String, TableInfo.Column> _columnsFavoriteAdsV8 = new HashMap<String, TableInfo.Column>(2);
        _columnsFavoriteAdsV8.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAdsV8.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteAdsV8 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteAdsV8 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteAdsV8 = new TableInfo("favorite_ads_v8", _columnsFavoriteAdsV8, _foreignKeysFavoriteAdsV8, _indicesFavoriteAdsV8);
        final TableInfo _existingFavoriteAdsV8 = TableInfo.read(_db, "favorite_ads_v8");
        if (!_infoFavoriteAdsV8.equals(_existingFavoriteAdsV8)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_ads_v8(com.oblera.android.search.listing.favorites.data.datasource.room.model.FavoriteAdEntity).\n"
                  + " Expected:\n" + _infoFavoriteAdsV8 + "\n"
                  + " Found:\n" + _existingFavoriteAdsV8);
        }
        // 3 columns for viewed_ads, keyed by listId.
        final HashMap<String, TableInfo.Column> _columnsViewedAds = new HashMap<String, TableInfo.Column>(3);
        _columnsViewedAds.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here because the DDL leaves accountId nullable; changing one without
        // the other makes validation fail after a migration.
        _columnsViewedAds.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewedAds.put("dateTimeMillis", new TableInfo.Column("dateTimeMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewedAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewedAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewedAds = new TableInfo("viewed_ads", _columnsViewedAds, _foreignKeysViewedAds, _indicesViewedAds);
        final TableInfo _existingViewedAds = TableInfo.read(_db, "viewed_ads");
        if (!_infoViewedAds.equals(_existingViewedAds)) {
          return new RoomOpenHelper.ValidationResult(false, "viewed_ads(com.oblera.android.search.listing.viewedads.data.datasoruce.model.ViewedAdEntity).\n"
                  + " Expected:\n" + _infoViewedAds + "\n"
                  + " Found:\n" + _existingViewedAds);
        }
        // 32 columns for paging_ads, including is_favorite and ad_location, which ads lacks.
        final HashMap<String, TableInfo.Column> _columnsPagingAds = new HashMap<String, TableInfo.Column>(32);
        _columnsPagingAds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("ad_label_map", new TableInfo.Column("ad_label_map", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("ad_details", new TableInfo.Column("ad_details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("ad_id", new TableInfo.Column("ad_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("company_ad", new TableInfo.Column("company_ad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("listId", new TableInfo.Column("listId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("region_tree", new TableInfo.Column("region_tree", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("payment_and_delivery", new TableInfo.Column("payment_and_delivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("phone_hidden", new TableInfo.Column("phone_hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("share_link", new TableInfo.Column("share_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("pole_position", new TableInfo.Column("pole_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("ad_location", new TableInfo.Column("ad_location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("category_code", new TableInfo.Column("category_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("category_icon", new TableInfo.Column("category_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("price_currency", new TableInfo.Column("price_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("price_label", new TableInfo.Column("price_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("price_value", new TableInfo.Column("price_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("list_time_label", new TableInfo.Column("list_time_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("list_time_value", new TableInfo.Column("list_time_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("image_base_url", new TableInfo.Column("image_base_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("image_path", new TableInfo.Column("image_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("type_code", new TableInfo.Column("type_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("type_label", new TableInfo.Column("type_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("account_name", new TableInfo.Column("account_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("account_since", new TableInfo.Column("account_since", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagingAds.put("account_uuid", new TableInfo.Column("account_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPagingAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPagingAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPagingAds = new TableInfo("paging_ads", _columnsPagingAds, _foreignKeysPagingAds, _indicesPagingAds);
        final TableInfo _existingPagingAds = TableInfo.read(_db, "paging_ads");
        if (!_infoPagingAds.equals(_existingPagingAds)) {
          return new RoomOpenHelper.ValidationResult(false, "paging_ads(com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdPagingEntity).\n"
                  + " Expected:\n" + _infoPagingAds + "\n"
                  + " Found:\n" + _existingPagingAds);
        }
        // 7 integer columns; every one except id is NOT NULL with no default, so inserts must
        // supply all of them.
        final HashMap<String, TableInfo.Column> _columnsPageKeyRemote = new HashMap<String, TableInfo.Column>(7);
        _columnsPageKeyRemote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageKeyRemote.put("first_advertising_position", new TableInfo.Column("first_advertising_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageKeyRemote.put("range_to_insert_advertising", new TableInfo.Column("range_to_insert_advertising", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageKeyRemote.put("view_type", new TableInfo.Column("view_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageKeyRemote.put("requests_to_server_count", new TableInfo.Column("requests_to_server_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageKeyRemote.put("is_pole_position", new TableInfo.Column("is_pole_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageKeyRemote.put("is_highlight_item", new TableInfo.Column("is_highlight_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageKeyRemote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageKeyRemote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageKeyRemote = new TableInfo("page_key_remote", _columnsPageKeyRemote, _foreignKeysPageKeyRemote, _indicesPageKeyRemote);
        final TableInfo _existingPageKeyRemote = TableInfo.read(_db, "page_key_remote");
        if (!_infoPageKeyRemote.equals(_existingPageKeyRemote)) {
          return new RoomOpenHelper.ValidationResult(false, "page_key_remote(com.oblera.android.search.listing.ads.data.datasource.room.model.paging.PageKeyRemoteValuesEntity).\n"
                  + " Expected:\n" + _infoPageKeyRemote + "\n"
                  + " Found:\n" + _existingPageKeyRemote);
        }
        // 6 columns; ad_item_id and ad_id_list are text, the other three non-key values are
        // integers.
        final HashMap<String, TableInfo.Column> _columnsAdItemPaging = new HashMap<String, TableInfo.Column>(6);
        _columnsAdItemPaging.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdItemPaging.put("ad_item_id", new TableInfo.Column("ad_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdItemPaging.put("ad_id_list", new TableInfo.Column("ad_id_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdItemPaging.put("view_type", new TableInfo.Column("view_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdItemPaging.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdItemPaging.put("ad_type", new TableInfo.Column("ad_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdItemPaging = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdItemPaging = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdItemPaging = new TableInfo("ad_item_paging", _columnsAdItemPaging, _foreignKeysAdItemPaging, _indicesAdItemPaging);
        final TableInfo _existingAdItemPaging = TableInfo.read(_db, "ad_item_paging");
        if (!_infoAdItemPaging.equals(_existingAdItemPaging)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_item_paging(com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingEntity).\n"
                  + " Expected:\n" + _infoAdItemPaging + "\n"
                  + " Found:\n" + _existingAdItemPaging);
        }
        // Uses list_id and account_id exactly as spelled in the hidden_ads DDL.
        final HashMap<String, TableInfo.Column> _columnsHiddenAds = new HashMap<String, TableInfo.Column>(2);
        _columnsHiddenAds.put("list_id", new TableInfo.Column("list_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenAds.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHiddenAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHiddenAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHiddenAds = new TableInfo("hidden_ads", _columnsHiddenAds, _foreignKeysHiddenAds, _indicesHiddenAds);
        final TableInfo _existingHiddenAds = TableInfo.read(_db, "hidden_ads");
        if (!_infoHiddenAds.equals(_existingHiddenAds)) {
          return new RoomOpenHelper.ValidationResult(false, "hidden_ads(com.oblera.android.search.hidden.data.datasource.room.HiddenAdEntity).\n"
                  + " Expected:\n" + _infoHiddenAds + "\n"
                  + " Found:\n" + _existingHiddenAds);
        }
        // Reached only when all nine tables match; null is passed as the message because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2db9346ff6da1cd6ef6bc27db43e6112", "84e1586192456f4dc06771964e4071ee");
    // A null configuration name makes SupportSQLiteOpenHelper open an in-memory database,
    // otherwise the named file. The callback built above is what receives create, upgrade and open
    // events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so another SQLite implementation can be
    // plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables to watch, so observable queries are re-run when a DAO writes to
  // one of them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no database views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Must list the same nine tables as createAllTables; a table left out here would change
    // without notifying observers of queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ads","ad_units","shop_ads","favorite_ads_v8","viewed_ads","paging_ads","page_key_remote","ad_item_paging","hidden_ads");
  }

  // Removes every row from all nine tables but keeps their structure and the identity row in
  // room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder, because the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    // Obtaining the writable database opens the file first if it is not open yet, running create
    // or migration as needed.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Grouping the nine deletes in one transaction means a failure part way leaves every table
      // untouched instead of half cleared.
      super.beginTransaction();
      // DELETE without WHERE leaves the AUTOINCREMENT counters in sqlite_sequence in place. If ads
      // last issued id 57, the next insert after clearing gets 58, not 1.
      _db.execSQL("DELETE FROM `ads`");
      _db.execSQL("DELETE FROM `ad_units`");
      _db.execSQL("DELETE FROM `shop_ads`");
      _db.execSQL("DELETE FROM `favorite_ads_v8`");
      _db.execSQL("DELETE FROM `viewed_ads`");
      _db.execSQL("DELETE FROM `paging_ads`");
      _db.execSQL("DELETE FROM `page_key_remote`");
      _db.execSQL("DELETE FROM `ad_item_paging`");
      _db.execSQL("DELETE FROM `hidden_ads`");
      // Without this mark, endTransaction rolls back and every row reappears.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always closed before the cleanup
      // below.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log pages into the main file. The cursor is closed
      // immediately because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller still holds an outer
      // transaction the file is not compacted, though the rows are already deleted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that space freed by the deletes is returned and the file shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // No automatic migrations are declared, so moving an older file to version 9 depends on
  // Migration objects given to the builder or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns an empty set because there are no automatic migrations needing spec classes.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the type converter classes its implementation needs. Room uses the
  // map to check that converters given to the builder cover what each DAO requires.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list comes from the DAO implementation itself, so adding a converter to a DAO updates
    // this map without editing this file.
    _typeConvertersMap.put(AdsDao.class, AdsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DevelopmentsAdsDao.class, DevelopmentsAdsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopAdsDao.class, ShopAdsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteAdsDao.class, FavoriteAdsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ViewedAdsDao.class, ViewedAdsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdPagingDao.class, AdPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PageKeyRemoteValuesDao.class, PageKeyRemoteValuesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdItemPagingDao.class, AdItemPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HiddenAdsDao.class, HiddenAdsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation: the first check avoids locking once the DAO exists. The check
  // inside the lock stops two threads that both saw null from building two instances.
  @Override
  public AdsDao adsDao() {
    // Fast path: after the first call, a read of the volatile field is all that happens.
    if (_adsDao != null) {
      return _adsDao;
    } else {
      // Locks on the database object itself, so the accessors below all share one lock.
      synchronized(this) {
        // Re-checked because another thread may have created the DAO while this one waited for the
        // lock.
        if(_adsDao == null) {
          _adsDao = new AdsDao_Impl(this);
        }
        return _adsDao;
      }
    }
  }

  // Same lazy pattern as adsDao, for DevelopmentsAdsDao.
  @Override
  public DevelopmentsAdsDao developmentsAdsDao() {
    if (_developmentsAdsDao != null) {
      return _developmentsAdsDao;
    } else {
      synchronized(this) {
        if(_developmentsAdsDao == null) {
          _developmentsAdsDao = new DevelopmentsAdsDao_Impl(this);
        }
        return _developmentsAdsDao;
      }
    }
  }

  // Same lazy pattern, for ShopAdsDao.
  @Override
  public ShopAdsDao shopAdsDao() {
    if (_shopAdsDao != null) {
      return _shopAdsDao;
    } else {
      synchronized(this) {
        if(_shopAdsDao == null) {
          _shopAdsDao = new ShopAdsDao_Impl(this);
        }
        return _shopAdsDao;
      }
    }
  }

  // Same lazy pattern, for FavoriteAdsDao.
  @Override
  public FavoriteAdsDao favoriteAdsDao() {
    if (_favoriteAdsDao != null) {
      return _favoriteAdsDao;
    } else {
      synchronized(this) {
        if(_favoriteAdsDao == null) {
          _favoriteAdsDao = new FavoriteAdsDao_Impl(this);
        }
        return _favoriteAdsDao;
      }
    }
  }

  // Same lazy pattern, for ViewedAdsDao.
  @Override
  public ViewedAdsDao viewedAdsDao() {
    if (_viewedAdsDao != null) {
      return _viewedAdsDao;
    } else {
      synchronized(this) {
        if(_viewedAdsDao == null) {
          _viewedAdsDao = new ViewedAdsDao_Impl(this);
        }
        return _viewedAdsDao;
      }
    }
  }

  // The accessor is named adsPagingDao while its field is _adPagingDao; both refer to the same
  // single AdPagingDao instance.
  @Override
  public AdPagingDao adsPagingDao() {
    if (_adPagingDao != null) {
      return _adPagingDao;
    } else {
      synchronized(this) {
        if(_adPagingDao == null) {
          _adPagingDao = new AdPagingDao_Impl(this);
        }
        return _adPagingDao;
      }
    }
  }

  // Same lazy pattern, for PageKeyRemoteValuesDao.
  @Override
  public PageKeyRemoteValuesDao pageKeyRemoteValuesDao() {
    if (_pageKeyRemoteValuesDao != null) {
      return _pageKeyRemoteValuesDao;
    } else {
      synchronized(this) {
        if(_pageKeyRemoteValuesDao == null) {
          _pageKeyRemoteValuesDao = new PageKeyRemoteValuesDao_Impl(this);
        }
        return _pageKeyRemoteValuesDao;
      }
    }
  }

  // Same lazy pattern, for AdItemPagingDao.
  @Override
  public AdItemPagingDao adItemPagingDao() {
    if (_adItemPagingDao != null) {
      return _adItemPagingDao;
    } else {
      synchronized(this) {
        if(_adItemPagingDao == null) {
          _adItemPagingDao = new AdItemPagingDao_Impl(this);
        }
        return _adItemPagingDao;
      }
    }
  }

  // Same lazy pattern, for HiddenAdsDao; the instance is built once per database object and then
  // returned from the field.
  @Override
  public HiddenAdsDao hiddenAdsDao() {
    if (_hiddenAdsDao != null) {
      return _hiddenAdsDao;
    } else {
      synchronized(this) {
        if(_hiddenAdsDao == null) {
          _hiddenAdsDao = new HiddenAdsDao_Impl(this);
        }
        return _hiddenAdsDao;
      }
    }
  }
}
