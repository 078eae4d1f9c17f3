/*
 * Holds the SQL that drops the ads table and creates its replacement. The rebuild helper in
 * AdsRoomMigrationDatabase runs the drop first and the create second. Because of that order, the
 * migrations that use these strings leave ads empty instead of copying its rows.
 */
package com.oblera.android.search.listing.data

object AdsMigrationQueries {
    const val DROP_OLD_ADS_TABLE = "DROP TABLE ads"
    /**
     * Every column except the autoincrement id is NOT NULL. After the migration, Room checks this
     * table against AdEntity, so the columns and their nullability must match that entity's
     * fields.
     */
    const val CREATE_ADS_NEW_TABLE = "CREATE TABLE `ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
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
            "`account_uuid` TEXT NOT NULL)"
}
