/*
 * Holds the SQLite statements that rebuild the shop_ads table: one drops it, and one recreates it
 * with an autoincrement id and text and integer columns. Both statements name the same table
 * through Table.SHOP_ADS, so the drop must run before the create, because CREATE TABLE without IF
 * NOT EXISTS fails while the table exists.
 */
package com.oblera.android.search.listing.data

object ShopAdsMigrationQueries {

    /**
     * Every column except id is NOT NULL with no default, so each insert must supply a value for
     * all of them.
     */
    internal const val CREATE_SHOP_ADS_NEW_TABLE = "CREATE TABLE `${Table.SHOP_ADS}` (" +
        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
        "`ad_label_map` TEXT NOT NULL, `ad_details` TEXT NOT NULL, " +
        "`ad_id` TEXT NOT NULL, `body` TEXT NOT NULL," +
        "`images` TEXT NOT NULL, `company_ad` INTEGER NOT NULL, " +
        "`listId` TEXT NOT NULL, `region_tree` TEXT NOT NULL," +
        "`payment_and_delivery` INTEGER NOT NULL, `phone_hidden` INTEGER NOT NULL, " +
        "`share_link` TEXT NOT NULL," +
        "`subject` TEXT NOT NULL, `shop_id` INTEGER NOT NULL," +
        "`category_code` INTEGER NOT NULL, `category_name` TEXT NOT NULL, " +
        "`category_icon` TEXT NOT NULL," +
        "`price_currency` TEXT NOT NULL, `price_label` TEXT NOT NULL, " +
        "`price_value` INTEGER NOT NULL," +
        "`list_time_label` TEXT NOT NULL, `list_time_value` INTEGER NOT NULL, " +
        "`image_base_url` TEXT NOT NULL," +
        "`image_path` TEXT NOT NULL, `type_code` TEXT NOT NULL, " +
        "`type_label` TEXT NOT NULL, `account_name` TEXT NOT NULL," +
        "`account_since` TEXT NOT NULL, `account_uuid` TEXT NOT NULL)"

    /**
     * Without IF EXISTS this statement fails when shop_ads is absent, so it only runs cleanly on
     * databases that already have the table.
     */
    internal const val DROP_OLD_SHOP_ADS_TABLE = "DROP TABLE ${Table.SHOP_ADS}"
}
