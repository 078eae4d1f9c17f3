/*
 * Defines the Room migrations from schema version 1 to 9 for the ads database. Four of these steps
 * (1→2, 2→3, 3→4 and 5→6) run one shared rebuild. That rebuild empties ads and shop_ads, copies
 * favorites into a fresh table and makes sure viewed_ads exists. The remaining steps drop alerts,
 * create the paging tables, move favorites to a table keyed by listId, and add hidden_ads. A
 * database at version 1 therefore runs the rebuild four times before reaching 9.
 */
package com.oblera.android.search.listing.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AdsRoomMigrationDatabase {
    private const val V1 = 1
    private const val V2 = 2
    private const val V3 = 3
    private const val V4 = 4
    private const val V5 = 5
    private const val V6 = 6
    private const val V7 = 7
    private const val V8 = 8
    private const val V9 = 9

    /**
     * Steps 1→2 through 3→4 all run the same rebuild. A version 1 database repeats it three times
     * here, and each pass again leaves ads and shop_ads empty.
     */
    val ADS_MIGRATION_1_2 = object : Migration(V1, V2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            migrationAdsDatabase(database)
        }
    }
    val ADS_MIGRATION_2_3 = object : Migration(V2, V3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            migrationAdsDatabase(database)
        }
    }

    val ADS_MIGRATION_3_4 = object : Migration(V3, V4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            migrationAdsDatabase(database)
        }
    }

    /**
     * Only the alerts table is dropped. IF EXISTS makes this step a no-op when that table is
     * absent.
     */
    val ADS_MIGRATION_4_5 = object : Migration(V4, V5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS alerts")
        }
    }

    /**
     * The rebuild runs once more here. Any accountId values stored in favorite_ads since version 3
     * are again replaced by an empty string.
     */
    val ADS_MIGRATION_5_6 = object : Migration(V5, V6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            migrationAdsDatabase(database)
        }
    }

    val ADS_MIGRATION_6_7 = object : Migration(V6, V7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // All three paging tables start empty. No rows are copied from ads into them.
            database.execSQL(
                "CREATE TABLE `ad_item_paging` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "`ad_item_id` TEXT NOT NULL, " +
                        "`ad_id_list` TEXT NOT NULL, " +
                        "`view_type` INTEGER NOT NULL, " +
                        "`is_favorite` INTEGER NOT NULL, " +
                        "`ad_type` INTEGER NOT NULL)"
            )

            // This table stores per-page values such as the first advertising position and the
            // request count, one row per autoincrement id.
            database.execSQL(
                "CREATE TABLE `page_key_remote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "`first_advertising_position` INTEGER NOT NULL, " +
                        "`range_to_insert_advertising` INTEGER NOT NULL, " +
                        "`view_type` INTEGER NOT NULL, " +
                        "`requests_to_server_count` INTEGER NOT NULL, " +
                        "`is_pole_position` INTEGER NOT NULL, " +
                        "`is_highlight_item` INTEGER NOT NULL)"
            )
            // paging_ads has the same columns as the ads table, plus is_favorite and ad_location.
            database.execSQL(
                "CREATE TABLE `paging_ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "`ad_label_map` TEXT NOT NULL, " +
                        "`ad_details` TEXT NOT NULL, " +
                        "`ad_id` TEXT NOT NULL, " +
                        "`body` TEXT NOT NULL," +
                        "`images` TEXT NOT NULL, " +
                        "`company_ad` INTEGER NOT NULL, " +
                        "`listId` TEXT NOT NULL, " +
                        "`region_tree` TEXT NOT NULL," +
                        "`payment_and_delivery` INTEGER NOT NULL, " +
                        "`phone_hidden` INTEGER NOT NULL, " +
                        "`share_link` TEXT NOT NULL," +
                        "`subject` TEXT NOT NULL, " +
                        "`shop_id` INTEGER NOT NULL, " +
                        "`pole_position` INTEGER NOT NULL," +
                        "`category_code` INTEGER NOT NULL, " +
                        "`category_name` TEXT NOT NULL, " +
                        "`category_icon` TEXT NOT NULL," +
                        "`price_currency` TEXT NOT NULL, " +
                        "`price_label` TEXT NOT NULL, " +
                        "`price_value` INTEGER NOT NULL," +
                        "`list_time_label` TEXT NOT NULL, " +
                        "`list_time_value` INTEGER NOT NULL, " +
                        "`image_base_url` TEXT NOT NULL," +
                        "`image_path` TEXT NOT NULL, " +
                        "`type_code` TEXT NOT NULL, " +
                        "`type_label` TEXT NOT NULL, " +
                        "`account_name` TEXT NOT NULL," +
                        "`account_since` TEXT NOT NULL, " +
                        "`account_uuid` TEXT NOT NULL, " +
                        "`is_favorite` INTEGER NOT NULL, " +
                        "`ad_location` TEXT NOT NULL)"
            )
        }
    }

    /**
     * Creates favorite_ads_v8, copies the stored favorites into it and then drops favorite_ads.
     */
    val ADS_MIGRATION_7_8 = object : Migration(V7, V8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(FavoriteAdsMigrationQueries.CREATE_FAVORITE_ADS_V8)
            // The copy must run before the next line drops favorite_ads, because its SELECT reads
            // from that table.
            database.execSQL(FavoriteAdsMigrationQueries.INSERT_INTO_FAVORITE_ADS_V8)
            database.execSQL(FavoriteAdsMigrationQueries.DROP_OLD_FAVORITE_ADS_TABLE)
        }
    }

    val ADS_MIGRATION_8_9 = object : Migration(V8, V9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Only an empty hidden_ads table keyed by list_id is created. No existing rows are
            // moved into it.
            database.execSQL(FavoriteAdsMigrationQueries.CREATE_HIDDEN_ADS)
        }
    }

    /**
     * Rebuilds ads and shop_ads from scratch and recreates favorite_ads through a copy table. It
     * runs inside whichever migration called it.
     */
    private fun migrationAdsDatabase(database: SupportSQLiteDatabase) {
        // Dropping before creating discards every stored ad, because no rows are read out first.
        database.execSQL(AdsMigrationQueries.DROP_OLD_ADS_TABLE)
        database.execSQL(AdsMigrationQueries.CREATE_ADS_NEW_TABLE)
        // shop_ads is also dropped and recreated empty. Its new definition has no pole_position
        // column, unlike ads.
        database.execSQL("DROP TABLE shop_ads")
        database.execSQL(
            "CREATE TABLE `shop_ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "`ad_label_map` TEXT NOT NULL, " +
                    "`ad_details` TEXT NOT NULL, " +
                    "`ad_id` TEXT NOT NULL, " +
                    "`body` TEXT NOT NULL," +
                    "`images` TEXT NOT NULL, " +
                    "`company_ad` INTEGER NOT NULL, " +
                    "`listId` TEXT NOT NULL, " +
                    "`region_tree` TEXT NOT NULL," +
                    "`payment_and_delivery` INTEGER NOT NULL, " +
                    "`phone_hidden` INTEGER NOT NULL, " +
                    "`share_link` TEXT NOT NULL," +
                    "`subject` TEXT NOT NULL, " +
                    "`shop_id` INTEGER NOT NULL," +
                    "`category_code` INTEGER NOT NULL, " +
                    "`category_name` TEXT NOT NULL, " +
                    "`category_icon` TEXT NOT NULL," +
                    "`price_currency` TEXT NOT NULL, " +
                    "`price_label` TEXT NOT NULL, " +
                    "`price_value` INTEGER NOT NULL," +
                    "`list_time_label` TEXT NOT NULL, " +
                    "`list_time_value` INTEGER NOT NULL, " +
                    "`image_base_url` TEXT NOT NULL," +
                    "`image_path` TEXT NOT NULL, " +
                    "`type_code` TEXT NOT NULL, " +
                    "`type_label` TEXT NOT NULL, " +
                    "`account_name` TEXT NOT NULL," +
                    "`account_since` TEXT NOT NULL, " +
                    "`account_uuid` TEXT NOT NULL)"
        )
        // Favorites are kept through a four-step swap: create favorite_ads_new, copy the rows,
        // drop the old table, then rename. For example, row (3, "x", "a") becomes (3, "x", ""),
        // because the copy writes an empty accountId.
        database.execSQL(FavoriteAdsMigrationQueries.CREATE_FAVORITE_ADS_NEW_TABLE)
        database.execSQL(FavoriteAdsMigrationQueries.INSERT_INTO_FAVORITE_ADS_NEW_TABLE)
        // The old table can only be dropped after the copy above has read it. The rename that
        // follows depends on this name being free.
        database.execSQL(FavoriteAdsMigrationQueries.DROP_OLD_FAVORITE_ADS_TABLE)
        // Restoring the name favorite_ads lets a later rerun of this rebuild, and step 7→8, read
        // from the same table.
        database.execSQL(FavoriteAdsMigrationQueries.RENAME_NEW_FAVORITE_ADS_TABLE)
        // Created with IF NOT EXISTS, so viewed_ads is kept when a later step
        // reruns the rebuild.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `viewed_ads` (`listId` TEXT PRIMARY KEY NOT NULL," +
                    "`accountId` TEXT, " +
                    "`dateTimeMillis` INTEGER NOT NULL)"
        )
    }
}
