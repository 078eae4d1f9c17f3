/*
 * Defines the SQLite schema for six payment tables at schema version 8, opens the database through
 * a RoomOpenHelper, and hands out one lazily built DAO per group of tables. createOpenHelper wires
 * a delegate whose create, drop, open and validate steps the helper calls as the file is created,
 * rebuilt or opened. The CREATE statements in that delegate must agree column for column with the
 * expectations in onValidateSchema, or every open fails validation. The invalidation tracker
 * watches the same six table names, and clearAllTables empties them in one transaction before
 * compacting the file. All DAO getters share this instance's lock and cache their DAO in a
 * volatile field, so later calls skip locking.
 */
package com.oblera.android.payments.products.premium.data.room;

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
import com.oblera.android.payments.products.coins.data.room.CoinsDao;
import com.oblera.android.payments.products.coins.data.room.CoinsDao_Impl;
import com.oblera.android.payments.shopping.cart.data.CartDao;
import com.oblera.android.payments.shopping.cart.data.CartDao_Impl;
import com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceDao;
import com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceDao_Impl;
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderDao;
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose overrides supply the schema, validation, change tracking and DAO
 * instances for PaymentsRoomDatabase; the suppressions cover the raw generic types and deprecated
 * Room APIs used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentsRoomDatabase_Impl extends PaymentsRoomDatabase {
  // Each DAO field starts null and is filled at most once by its getter under the shared lock;
  // volatile lets the unlocked fast-path read in the getter see a fully constructed DAO published
  // by another thread.
  private volatile PremiumProductsDao _premiumProductsDao;

  // Cached by coinsPackagesDao(), whose name differs from this field's.
  private volatile CoinsDao _coinsDao;

  // Cached by upsellPremiumProductsDao().
  private volatile UpsellPremiumProductsDao _upsellPremiumProductsDao;

  // Cached by cartDao().
  private volatile CartDao _cartDao;

  // Cached by purchaseOrderDao().
  private volatile PurchaseOrderDao _purchaseOrderDao;

  // Cached by invoiceDao().
  private volatile InvoiceDao _invoiceDao;

  // Builds the low-level open helper that creates, validates and opens the database file named in
  // the configuration; the delegate's version 8 is compared by the helper with the file's stored
  // version to choose between create, migrate and open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string passed after the delegate is the same literal written into
    // room_master_table in createAllTables, so a freshly created file matches what the helper
    // checks when it opens it; changing the schema without changing both would break that match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs on a brand-new file, and again after dropAllTables when a destructive rebuild
      // happens; IF NOT EXISTS keeps each statement harmless if a table is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns declared without NOT NULL here (credits, restricted_method) are exactly the ones
        // marked notNull false in onValidateSchema; id is the only primary key, with
        // AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `premium_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL, `label` TEXT NOT NULL, `mostPopular` INTEGER NOT NULL, `name` TEXT NOT NULL, `price` INTEGER NOT NULL, `credits` INTEGER, `active` INTEGER NOT NULL, `restricted_method` TEXT)");
        // All thirteen columns are NOT NULL, matching the thirteen notNull entries in the
        // coins_packages expectations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coins_packages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `discount` INTEGER NOT NULL, `type` TEXT NOT NULL, `label` TEXT NOT NULL, `name` TEXT NOT NULL, `coins` INTEGER NOT NULL, `price` INTEGER NOT NULL, `savings` INTEGER NOT NULL, `points` INTEGER NOT NULL, `description` TEXT NOT NULL, `most_popular` INTEGER NOT NULL, `restricted_methods` TEXT NOT NULL, `active` INTEGER NOT NULL)");
        // Only type and balance may hold NULL; the other eleven columns are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upsell_premium_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_id` TEXT NOT NULL, `subject` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `payment_required` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `upsell_products` TEXT NOT NULL, `credits_title` TEXT NOT NULL, `credits_description` TEXT NOT NULL, `credits_amount` INTEGER NOT NULL, `type` TEXT, `balance` INTEGER)");
        // metadata is the only nullable column in cart; the same eleven columns reappear in
        // purchase_order with a product_entity prefix.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `identifier` TEXT NOT NULL, `sub_identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `description` TEXT NOT NULL, `payment_methods` TEXT NOT NULL, `amount` INTEGER NOT NULL, `select_ad_list` TEXT NOT NULL, `metadata` TEXT)");
        // The product_entity* columns mirror the cart columns one for one, including
        // product_entitymetadata as the only nullable mirrored column, so a column added to cart
        // needs a matching prefixed column here and in the validation map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payment_method` TEXT NOT NULL, `rfc` TEXT NOT NULL, `tokenId` TEXT NOT NULL, `order_id` TEXT, `product_entityid` INTEGER NOT NULL, `product_entitytype` TEXT NOT NULL, `product_entityidentifier` TEXT NOT NULL, `product_entitysub_identifier` TEXT NOT NULL, `product_entityname` TEXT NOT NULL, `product_entitylabel` TEXT NOT NULL, `product_entitydescription` TEXT NOT NULL, `product_entitypayment_methods` TEXT NOT NULL, `product_entityamount` INTEGER NOT NULL, `product_entityselect_ad_list` TEXT NOT NULL, `product_entitymetadata` TEXT)");
        // Every column in invoice_data is TEXT and NOT NULL apart from the INTEGER id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `invoice_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cfdi` TEXT NOT NULL, `city` TEXT NOT NULL, `country_code` TEXT NOT NULL, `email` TEXT NOT NULL, `exterior_number` TEXT NOT NULL, `interior_number` TEXT NOT NULL, `municipality` TEXT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `rfc` TEXT NOT NULL, `state` TEXT NOT NULL, `street` TEXT NOT NULL, `suburb` TEXT NOT NULL, `taxes_person_type` TEXT NOT NULL, `zip` TEXT NOT NULL)");
        // The bookkeeping table sits outside the six entity tables, so dropAllTables,
        // clearAllTables and the invalidation tracker all leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single bookkeeping row, so repeated creation
        // overwrites the stored hash rather than adding rows.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '331779ae91ada8e80dd74e93f8cc62a2')");
      }

      // Removes only the six entity tables, then tells each registered callback that a destructive
      // migration happened; the helper follows this with createAllTables to rebuild an empty
      // schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `premium_products`");
        _db.execSQL("DROP TABLE IF EXISTS `coins_packages`");
        _db.execSQL("DROP TABLE IF EXISTS `upsell_premium_products`");
        _db.execSQL("DROP TABLE IF EXISTS `cart`");
        _db.execSQL("DROP TABLE IF EXISTS `purchase_order`");
        _db.execSQL("DROP TABLE IF EXISTS `invoice_data`");
        // mCallbacks is null when no callbacks were registered, so each callback loop is guarded;
        // an index loop walks them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once after createAllTables on a new file; it only forwards the event to registered
      // callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is stored before the tracker is initialised because the tracker
        // works against this open connection, and callbacks then see a fully ready instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; it removes full-text-search sync triggers so migrations
      // can alter tables freely, although none of the six tables here is a full-text table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Intentionally empty: no work is needed after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected shape with the shape read from the open file and returns
      // the first mismatch found, so later tables are not checked once one fails.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, SQL type, not-null flag, primary-key position, default value and
        // origin; id has position 1 because it is the sole key column, and every other column has
        // 0. The map's initial capacity equals the table's column count, ten here.
        final HashMap<String, TableInfo.Column> _columnsPremiumProducts = new HashMap<String, TableInfo.Column>(10);
        _columnsPremiumProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumProducts.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumProducts.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumProducts.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumProducts.put("mostPopular", new TableInfo.Column("mostPopular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumProducts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumProducts.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumProducts.put("credits", new TableInfo.Column("credits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumProducts.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumProducts.put("restricted_method", new TableInfo.Column("restricted_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index added to the file by hand would
        // also make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPremiumProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPremiumProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPremiumProducts = new TableInfo("premium_products", _columnsPremiumProducts, _foreignKeysPremiumProducts, _indicesPremiumProducts);
        // TableInfo.read inspects the live table; if the table is missing, the result has no
        // columns and cannot equal the expected value.
        final TableInfo _existingPremiumProducts = TableInfo.read(_db, "premium_products");
        // Equality covers columns, foreign keys and indices; for example, an old file whose
        // premium_products lacks restricted_method reads back with nine columns instead of ten and
        // yields an invalid result.
        if (! _infoPremiumProducts.equals(_existingPremiumProducts)) {
          // The message names the table and its entity class and prints both shapes, so the
          // failure report shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "premium_products(com.oblera.android.payments.products.premium.data.room.PremiumProductEntity).\n"
                  + " Expected:\n" + _infoPremiumProducts + "\n"
                  + " Found:\n" + _existingPremiumProducts);
        }
        // Same check for coins_packages, with thirteen expected columns, all required.
        final HashMap<String, TableInfo.Column> _columnsCoinsPackages = new HashMap<String, TableInfo.Column>(13);
        _columnsCoinsPackages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinsPackages.put("discount", new TableInfo.Column("discount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinsPackages.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinsPackages.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinsPackages.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinsPackages.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinsPackages.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinsPackages.put("savings", new TableInfo.Column("savings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinsPackages.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinsPackages.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinsPackages.put("most_popular", new TableInfo.Column("most_popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinsPackages.put("restricted_methods", new TableInfo.Column("restricted_methods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinsPackages.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoinsPackages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoinsPackages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoinsPackages = new TableInfo("coins_packages", _columnsCoinsPackages, _foreignKeysCoinsPackages, _indicesCoinsPackages);
        final TableInfo _existingCoinsPackages = TableInfo.read(_db, "coins_packages");
        if (! _infoCoinsPackages.equals(_existingCoinsPackages)) {
          return new RoomOpenHelper.ValidationResult(false, "coins_packages(com.oblera.android.payments.products.coins.data.room.CoinsPackageEntity).\n"
                  + " Expected:\n" + _infoCoinsPackages + "\n"
                  + " Found:\n" + _existingCoinsPackages);
        }
        // Same check for upsell_premium_products; type and balance are the only columns expected
        // to allow NULL.
        final HashMap<String, TableInfo.Column> _columnsUpsellPremiumProducts = new HashMap<String, TableInfo.Column>(13);
        _columnsUpsellPremiumProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellPremiumProducts.put("ad_id", new TableInfo.Column("ad_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellPremiumProducts.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellPremiumProducts.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellPremiumProducts.put("payment_required", new TableInfo.Column("payment_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellPremiumProducts.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellPremiumProducts.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellPremiumProducts.put("upsell_products", new TableInfo.Column("upsell_products", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellPremiumProducts.put("credits_title", new TableInfo.Column("credits_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellPremiumProducts.put("credits_description", new TableInfo.Column("credits_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellPremiumProducts.put("credits_amount", new TableInfo.Column("credits_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellPremiumProducts.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpsellPremiumProducts.put("balance", new TableInfo.Column("balance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpsellPremiumProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpsellPremiumProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpsellPremiumProducts = new TableInfo("upsell_premium_products", _columnsUpsellPremiumProducts, _foreignKeysUpsellPremiumProducts, _indicesUpsellPremiumProducts);
        final TableInfo _existingUpsellPremiumProducts = TableInfo.read(_db, "upsell_premium_products");
        if (! _infoUpsellPremiumProducts.equals(_existingUpsellPremiumProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "upsell_premium_products(com.oblera.android.payments.products.premium.data.room.UpsellPremiumProductEntity).\n"
                  + " Expected:\n" + _infoUpsellPremiumProducts + "\n"
                  + " Found:\n" + _existingUpsellPremiumProducts);
        }
        // Same check for cart; only metadata is expected to allow NULL.
        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(11);
        _columnsCart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("sub_identifier", new TableInfo.Column("sub_identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("payment_methods", new TableInfo.Column("payment_methods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("select_ad_list", new TableInfo.Column("select_ad_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCart = new TableInfo("cart", _columnsCart, _foreignKeysCart, _indicesCart);
        final TableInfo _existingCart = TableInfo.read(_db, "cart");
        if (! _infoCart.equals(_existingCart)) {
          return new RoomOpenHelper.ValidationResult(false, "cart(com.oblera.android.payments.shopping.cart.data.ProductEntity).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        // Same check for purchase_order, whose sixteen columns include the eleven
        // product_entity-prefixed copies of the cart columns.
        final HashMap<String, TableInfo.Column> _columnsPurchaseOrder = new HashMap<String, TableInfo.Column>(16);
        _columnsPurchaseOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("payment_method", new TableInfo.Column("payment_method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("rfc", new TableInfo.Column("rfc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("tokenId", new TableInfo.Column("tokenId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("product_entityid", new TableInfo.Column("product_entityid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("product_entitytype", new TableInfo.Column("product_entitytype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("product_entityidentifier", new TableInfo.Column("product_entityidentifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("product_entitysub_identifier", new TableInfo.Column("product_entitysub_identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("product_entityname", new TableInfo.Column("product_entityname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("product_entitylabel", new TableInfo.Column("product_entitylabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("product_entitydescription", new TableInfo.Column("product_entitydescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("product_entitypayment_methods", new TableInfo.Column("product_entitypayment_methods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("product_entityamount", new TableInfo.Column("product_entityamount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("product_entityselect_ad_list", new TableInfo.Column("product_entityselect_ad_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("product_entitymetadata", new TableInfo.Column("product_entitymetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchaseOrder = new TableInfo("purchase_order", _columnsPurchaseOrder, _foreignKeysPurchaseOrder, _indicesPurchaseOrder);
        final TableInfo _existingPurchaseOrder = TableInfo.read(_db, "purchase_order");
        if (! _infoPurchaseOrder.equals(_existingPurchaseOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase_order(com.oblera.android.payments.shopping.order.data.datasource.room.model.PurchaseOrderEntity).\n"
                  + " Expected:\n" + _infoPurchaseOrder + "\n"
                  + " Found:\n" + _existingPurchaseOrder);
        }
        // Same check for invoice_data, whose sixteen columns are all required.
        final HashMap<String, TableInfo.Column> _columnsInvoiceData = new HashMap<String, TableInfo.Column>(16);
        _columnsInvoiceData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("cfdi", new TableInfo.Column("cfdi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("exterior_number", new TableInfo.Column("exterior_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("interior_number", new TableInfo.Column("interior_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("municipality", new TableInfo.Column("municipality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("rfc", new TableInfo.Column("rfc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("suburb", new TableInfo.Column("suburb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("taxes_person_type", new TableInfo.Column("taxes_person_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("zip", new TableInfo.Column("zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvoiceData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvoiceData = new TableInfo("invoice_data", _columnsInvoiceData, _foreignKeysInvoiceData, _indicesInvoiceData);
        final TableInfo _existingInvoiceData = TableInfo.read(_db, "invoice_data");
        if (! _infoInvoiceData.equals(_existingInvoiceData)) {
          return new RoomOpenHelper.ValidationResult(false, "invoice_data(com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceDataEntity).\n"
                  + " Expected:\n" + _infoInvoiceData + "\n"
                  + " Found:\n" + _existingInvoiceData);
        }
        // Reached only when all six tables matched, which lets the helper finish opening the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "331779ae91ada8e80dd74e93f8cc62a2", "9e46cc8ea85ce1eefb6d8f24daa808d1");
    // The configuration carries only the context, file name and callback; the factory in the Room
    // configuration decides which SQLite implementation actually serves the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers are notified only for the six table names listed; a new table left off this list
  // would not trigger change notifications for queries that read it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "premium_products","coins_packages","upsell_premium_products","cart","purchase_order","invoice_data");
  }

  // Deletes every row from the six entity tables, leaving the tables and the bookkeeping row in
  // place.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and the later VACUUM are blocking
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The six deletes commit together or not at all; setTransactionSuccessful is reached only if
    // every DELETE succeeded, so a failure rolls all of them back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `premium_products`");
      _db.execSQL("DELETE FROM `coins_packages`");
      _db.execSQL("DELETE FROM `upsell_premium_products`");
      _db.execSQL("DELETE FROM `cart`");
      _db.execSQL("DELETE FROM `purchase_order`");
      _db.execSQL("DELETE FROM `invoice_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full write-ahead-log checkpoint moves committed changes into the main file first; the
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the compaction is skipped when a caller's
      // outer transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares, so Room can
  // check that every required converter is available for that DAO.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PremiumProductsDao.class, PremiumProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoinsDao.class, CoinsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UpsellPremiumProductsDao.class, UpsellPremiumProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartDao.class, CartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchaseOrderDao.class, PurchaseOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceDao.class, InvoiceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because this schema declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so the list is empty and every schema upgrade must come from
  // migrations supplied through the database configuration.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: the unlocked read returns a cached DAO, and the second null
  // check under the lock stops two threads from each building one.
  @Override
  public PremiumProductsDao premiumProductsDao() {
    if (_premiumProductsDao != null) {
      return _premiumProductsDao;
    } else {
      // All six getters lock on this database instance, so first-time creation of different DAOs
      // is serialised as well.
      synchronized(this) {
        if(_premiumProductsDao == null) {
          // The DAO is built with this database, which it uses to run its statements.
          _premiumProductsDao = new PremiumProductsDao_Impl(this);
        }
        return _premiumProductsDao;
      }
    }
  }

  // Same lazy, locked creation as premiumProductsDao, caching into _coinsDao.
  @Override
  public CoinsDao coinsPackagesDao() {
    if (_coinsDao != null) {
      return _coinsDao;
    } else {
      synchronized(this) {
        if(_coinsDao == null) {
          _coinsDao = new CoinsDao_Impl(this);
        }
        return _coinsDao;
      }
    }
  }

  // Same lazy, locked creation, caching into _upsellPremiumProductsDao.
  @Override
  public UpsellPremiumProductsDao upsellPremiumProductsDao() {
    if (_upsellPremiumProductsDao != null) {
      return _upsellPremiumProductsDao;
    } else {
      synchronized(this) {
        if(_upsellPremiumProductsDao == null) {
          _upsellPremiumProductsDao = new UpsellPremiumProductsDao_Impl(this);
        }
        return _upsellPremiumProductsDao;
      }
    }
  }

  // Same lazy, locked creation, caching into _cartDao.
  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  // Same lazy, locked creation, caching into _purchaseOrderDao.
  @Override
  public PurchaseOrderDao purchaseOrderDao() {
    if (_purchaseOrderDao != null) {
      return _purchaseOrderDao;
    } else {
      synchronized(this) {
        if(_purchaseOrderDao == null) {
          _purchaseOrderDao = new PurchaseOrderDao_Impl(this);
        }
        return _purchaseOrderDao;
      }
    }
  }

  // Same lazy, locked creation, caching into _invoiceDao; once set, the field is never cleared, so
  // every later call returns the same instance.
  @Override
  public InvoiceDao invoiceDao() {
    if (_invoiceDao != null) {
      return _invoiceDao;
    } else {
      synchronized(this) {
        if(_invoiceDao == null) {
          _invoiceDao = new InvoiceDao_Impl(this);
        }
        return _invoiceDao;
      }
    }
  }
}
