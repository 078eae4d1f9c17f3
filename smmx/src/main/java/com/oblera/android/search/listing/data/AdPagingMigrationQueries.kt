/*
 * Holds the SQLite CREATE TABLE statements a migration runs to build three paging tables:
 * flattened ads, paging items and page-key state. Each is a compile-time constant string. None has
 * an IF NOT EXISTS clause, so running one against a database that already has that table fails.
 * All three use an autoincrement integer `id` key and mark every column NOT NULL, so each insert
 * must supply every column.
 */
package com.oblera.android.search.listing.data

object AdPagingMigrationQueries {

    /**
     * Stores one ad per row. Grouped values are spread over prefixed columns such as `price_` and
     * `list_time_`, matching the fields of the price and list-time models. Columns like
     * `ad_label_map`, `images`, `region_tree` and `ad_location` are TEXT, so structured data must
     * be written as strings. Flags such as `is_favorite` use INTEGER because SQLite has no boolean
     * type.
     */
    const val CREATE_ADS_PAGING_NEW_TABLE =
        "CREATE TABLE `paging_ads` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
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
                "`ad_location` TEXT NOT NULL" +
                ")"


    /**
     * Each row links an item id to a TEXT `ad_id_list`. The integer `view_type` and `ad_type`
     * values get their meaning from the code that reads them.
     */
    const val CREATE_AD_ITEM_PAGING_NEW_TABLE =
        "CREATE TABLE `ad_item_paging` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "`ad_item_id` TEXT NOT NULL, " +
                "`ad_id_list` TEXT NOT NULL, " +
                "`view_type` INTEGER NOT NULL, " +
                "`is_favorite` INTEGER NOT NULL, " +
                "`ad_type` INTEGER NOT NULL" +
                ")"

    /**
     * Holds integer paging state. Positions, counts and flags are all stored as INTEGER, with
     * flags written as 0 or 1.
     */
    const val CREATE_PAGE_KEY_REMOTE_VALUES_NEW_TABLE =
        "CREATE TABLE `page_key_remote` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "`first_advertising_position` INTEGER NOT NULL, " +
                "`range_to_insert_advertising` INTEGER NOT NULL, " +
                "`view_type` INTEGER NOT NULL, " +
                "`requests_to_server_count` INTEGER NOT NULL, " +
                "`is_pole_position` INTEGER NOT NULL, " +
                "`is_highlight_item` INTEGER NOT NULL" +
                ")"

}
