/*
 * SQL constants for the DAO's @Query annotations, built from fragments by string templates so they
 * stay compile-time constants.
 */
package com.oblera.android.search.listing.favorites.data.datasource.room.model

internal object Query {

    private const val BY_LIST_ID = "listId = :listId"
    private const val BY_ACCOUNT_ID = "accountId = :accountId"
    /**
     * Rows with an empty accountId match any account, in both the delete and the select.
     */
    private const val BY_ACCOUNT_ID_EMPTY = "accountId = \"\""
    const val DELETE_FAVORITE_ADS = "DELETE FROM favorite_ads_v8"
    const val DELETE_FAVORITE_AD_BY_LIST_ID_AND_ACCOUNT_ID =
        "$DELETE_FAVORITE_ADS WHERE $BY_LIST_ID AND  ( $BY_ACCOUNT_ID_EMPTY OR $BY_ACCOUNT_ID ) "
    const val SELECT_FAVORITE_ADS =
        "SELECT * FROM favorite_ads_v8 WHERE accountId = :accountId OR accountId = \"\""
}
