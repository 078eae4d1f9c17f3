package com.oblera.android.search.listing.data

object FavoriteAdsMigrationQueries {
    const val CREATE_FAVORITE_ADS_NEW_TABLE = "CREATE TABLE `favorite_ads_new` " +
        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
        "`listId` TEXT NOT NULL, " +
        "`accountId` TEXT NOT NULL)"

    /**
     * No IF EXISTS, so whichever step runs this fails when favorite_ads is absent.
     */
    const val DROP_OLD_FAVORITE_ADS_TABLE = "DROP TABLE favorite_ads"

    /**
     * Copies the old ids so existing rows keep their keys; accountId gets an empty string for
     * every row.
     */
    const val INSERT_INTO_FAVORITE_ADS_NEW_TABLE = "INSERT INTO `favorite_ads_new` " +
        "(`id`, `listId`, `accountId`) SELECT `id`, `listId`, '' from favorite_ads"

    const val RENAME_NEW_FAVORITE_ADS_TABLE = "ALTER TABLE favorite_ads_new RENAME TO favorite_ads"

    /**
     * Keyed on listId, so a listing can appear only once in this table.
     */
    const val CREATE_FAVORITE_ADS_V8 = "CREATE TABLE `favorite_ads_v8` " +
        "(`listId` TEXT PRIMARY KEY NOT NULL, `accountId` TEXT NOT NULL)"

    /**
     * listId is the new key, so of the old rows with the same listId the last one is kept, as the
     * DAO's REPLACE insert does.
     */
    const val INSERT_INTO_FAVORITE_ADS_V8 = "INSERT OR REPLACE INTO `favorite_ads_v8` " +
        "(`listId`, `accountId`) SELECT `listId`, `accountId` from favorite_ads"

    /**
     * Composite rows are not allowed; one account_id per list_id because list_id is the key.
     */
    const val CREATE_HIDDEN_ADS = "CREATE TABLE `hidden_ads` " +
        "(`list_id` TEXT PRIMARY KEY NOT NULL, " +
        "`account_id` TEXT NOT NULL)"
}
