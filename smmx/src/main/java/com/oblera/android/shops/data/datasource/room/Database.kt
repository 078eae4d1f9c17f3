/*
 * Room database name, schema version and SQL strings for the shops table, binding :accountId or
 * :shopId as named parameters.
 */
package com.oblera.android.shops.data.datasource.room

internal object Database {
    const val SHOPS = "shops.db"
    const val SHOPS_VERSION = 2

    const val TABLE_SHOPS = "shops"

    private const val BY_ACCOUNT_ID = "account_id = :accountId"
    private const val BY_SHOP_ID = "shop_id = :shopId"

    const val DELETE_SHOP = "DELETE FROM $TABLE_SHOPS"
    const val DELETE_SHOP_BY_ACCOUNT_ID = "DELETE FROM $TABLE_SHOPS WHERE $BY_ACCOUNT_ID"
    /**
     * LIMIT 1 returns at most one row even if shop_id repeats.
     */
    const val SELECT_SHOP_BY_SHOP_ID = "SELECT * FROM $TABLE_SHOPS WHERE $BY_SHOP_ID LIMIT 1 "

}
